/*
 * Static helpers that store and read long values through KeyValueStore2, with 0 as the default.
 */
package unnamed;

public class LongPreferences {

    public static void putLong(String key, long value){
        KeyValueStore2.putLong(key,value);
    }

    public static long getLong(String key){
        // A key that has never been stored reads as 0L.
        return KeyValueStore2.getLong(key,0L);
    }
}
