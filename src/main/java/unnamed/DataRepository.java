package unnamed;

import android.os.Build;

import java.util.List;

public class DataRepository {
    public static volatile DataRepository INSTANCE = null;

    public static DataRepository getInstance() {

        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository();
                }
            }
        }
        DataRepository dataRepository = INSTANCE;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return dataRepository;
    }


    public List<GarbageItem> loadItems() {
        try {
            List<GarbageItem> logilsts = DatabaseHelper.getInstance().getDatabase().queryBuilder(GarbageItem.class).query();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return logilsts;
        } catch (Throwable e) {
            e.printStackTrace();
            String TAG = StringDecryptor.decrypt("");
            String msg = StringDecryptor.decrypt("") + e.toString();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        }
        return null;
    }

    public List<WallpaperFilterItem> loadFilteredItems() {
        try {
            QueryBuilder<WallpaperFilterItem> fd = DatabaseHelper.getInstance().getDatabase().queryBuilder(WallpaperFilterItem.class);
            fd.addWhere(StringDecryptor.decrypt(""));
            List<WallpaperFilterItem> logilsts = fd.query();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return logilsts;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return null;
    }
}
