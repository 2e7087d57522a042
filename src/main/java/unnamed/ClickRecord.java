package unnamed;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    @SerializedName("adAppPackageName")
    private String adPackageName;
    @SerializedName("clickTime")
    private long clickTime;


    public boolean isExpired() {
        // expired once three days have passed since the click
        boolean expired = (System.currentTimeMillis() - clickTime) >= 3 * 24 * 3600 * 1000L;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return expired;


    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public String adName;

    public void setAdName(String adName) {
        this.adName = adName;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getAdName() {
        String name = adName;
        for (int i = 0; i < 10; i++) {
        }
        return name;
    }

    public void setAdPackageName(String adPackageName) {
        this.adPackageName = adPackageName;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") +
               adPackageName + '\'' +
               StringDecryptor.decrypt("") + clickTime + '}';
    }
}
