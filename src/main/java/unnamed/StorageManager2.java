package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 存储管理
 *
 */
public class StorageManager2 {

    public Context context;

    public static final String keySeparator = StringDecryptor.decrypt("");
    public static StorageManager2 instance;
    public HashMap<String, AlarmScheduler> cache = new HashMap<>();

    public StorageManager2(Context context) {
        Context temp = context.getApplicationContext();
        // 最终 只拿 application context
        this.context = null != temp ? temp : context;
    }

    public static StorageManager2 getInstance(Context context) {
        // 单例模式
        if (null == instance) {
            instance = new StorageManager2(context);
        }
        return instance;
    }

    /**
     * 按名称获取（并缓存）存储
     * @param name name
     * @return AlarmScheduler
     */
    public AlarmScheduler getStorage(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        AlarmScheduler storageManager;
        synchronized (cache) {
            storageManager = cache.get(name);
            if (null == storageManager) {
                // 传递了 context 以及 name
                storageManager = new AlarmScheduler(context, context.getPackageName() + keySeparator + name);
                cache.put(name, storageManager);
            }
        }
        return storageManager;
    }


}
