package unnamed;

import java.util.HashMap;

/**
 * 需要全局变量的存储
 */
public class ParamStore {
    public static HashMap<String, Object> store;

    public static HashMap<String, Object> getStore() {
        return store;
    }
    static {
        store = new HashMap<>();
    }
}
