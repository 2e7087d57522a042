package unnamed;

import com.tencent.mmkv.MMKV;
import com.xm.ark.base.utils.MMKVUtils;

public class ReportPrefs {

    public final MMKV mmkv;

    public ReportPrefs() {
        mmkv = MMKVUtils.mmkvWithID(StringDecryptor.decrypt(""));
    }

    public void storeLongValue(Long aLong) {
        mmkv.putLong(StringDecryptor.decrypt(""), aLong);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public Long loadLong() {
        Long aLong = mmkv.getLong(StringDecryptor.decrypt(""), 0L);
        for (int i = 0; i < 10; i++) {
        }
        return aLong;
    }

    public void storeString(String string) {
        mmkv.putString(StringDecryptor.decrypt(""), string);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void storeLong(Long aLong) {
        mmkv.putLong(StringDecryptor.decrypt(""), aLong);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String loadString() {
        String aString = mmkv.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {
        }
        return aString;
    }

    public Long loadLongChecked() {
        Long aLong = mmkv.getLong(StringDecryptor.decrypt(""), 0L);
        if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return aLong;
    }
}
