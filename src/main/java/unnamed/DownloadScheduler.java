package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadScheduler {

    public static volatile DownloadScheduler instance = null;

    public List<String> items = new ArrayList<>();

    public static DownloadScheduler getInstance() {
        if (instance == null) {
            synchronized (DownloadScheduler.class) {
                if (instance == null) {
                    instance = new DownloadScheduler();
                }
            }
        }
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return instance;
    }

    public boolean contains(String path) {
        boolean flag = false;
        if (items != null && items.contains(path)) {
            flag = true;
        }
        if(64 * 1024 * 1024L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    public void add(String path) {
        if (!items.contains(path) && !TextUtils.isEmpty(path)) {
            items.add(path);
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

}
