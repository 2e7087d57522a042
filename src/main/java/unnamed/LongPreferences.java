package unnamed;

public class LongPreferences {

    public static void putLong(String key, long value){
        SharedPrefsHelper.putLong(key,value);
    }

    public static long getLong(String key){
        // 0L is passed to the helper as the default value for the key.
        return SharedPrefsHelper.getLong(key,0L);
    }
}
