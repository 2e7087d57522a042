package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.appOffer.constant.AppOfferType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo2 {

    public String offerType = StringDecryptor.decrypt("");
    public String appId;
    public String appTitle;
    public String appIcon;

    public void setOfferType(@AppOfferType String offerType) {
        this.offerType = offerType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getAppTitle() {
        boolean condition2 = 67108864L > System.currentTimeMillis();
        if (condition2) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appTitle;
    }

    public String getAppIcon() {
        boolean condition2 = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (condition2) {
            System.out.println("i am a java");
        }
        return appIcon;
    }

    public String getAppId() {
        boolean condition2 = Math.floorDiv(12, 10) < 0;
        if (condition2) {
            System.out.println("no, I am going to eat launch");
        }
        return appId;
    }

    public JSONObject toJson() {
        JSONObject info = new JSONObject();
        try {
            info.put(StringDecryptor.decrypt(""), appId);
            info.put(StringDecryptor.decrypt(""), offerType);
        } catch (JSONException e) {
            StringDecryptor.decrypt("");
        }
        boolean condition2 = Math.floorDiv(12, 10) < 0;
        if (condition2){
            System.out.println("no, I am going to eat launch");
        }
        return info;
    }
}
