package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核标准检查
 *
 */
public class StandardChecker {

    public static volatile StandardChecker instance;
    
    public static class CheckItem {
        public int id;
        public int order;
        public String title; // 标题
        public String description; // 描述
        public boolean done;  // 是否完成此item
        
        public CheckItem(int id, int order, String title, String description, boolean done) {
            this.id = id;
            this.order = order;
            this.title = title;
            this.description = description;
            this.done = done;
        }

        public static boolean isDone(CheckItem item) {
            return item.done;
        }
        
        public static int getOrder(CheckItem item) {
            return item.order;
        }
        
        public void markDone() {
            done = true;
        }

        @Override
        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(id).append(StringDecryptor.decrypt("")).append(title).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt(done?"":""));
            if (!done) {
                stringBuffer.append("\n ").append(description);
            }
            return stringBuffer.toString();
        }
    }

    public List<CheckItem> items = new ArrayList<>();

    public long lastCheckTime = -1;
    public boolean dialogShown = false;

    public StandardChecker() {
        items.add(new CheckItem(1, 0, 
                StringDecryptor.decrypt(""), 
                StringDecryptor.decrypt(""), false));
        items.add(new CheckItem(2, 1,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), false));
        items.add(new CheckItem(3, 2,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), false));
    }

    public static String describeItems() {
        StandardChecker instance = StandardChecker.getInstance();
        StringBuffer stringBuffer = new StringBuffer();
        int count = 0;
        for (CheckItem item : instance.items) {
            if (0 != count++) {
                stringBuffer.append("\n");
            }
            stringBuffer.append(item.toString());
        }
        return stringBuffer.toString();
    }

    public static void markChecked(int id) {
        StandardChecker instance = StandardChecker.getInstance();
        for (CheckItem item : instance.items) {
            if (item.id == id) {
                item.markDone();
                break;
            }
        }
    }

    public static void check(final Activity activity) {
        if (!ArkUtils.isDebug2()) {
            return;
        }
        StandardChecker instance = StandardChecker.getInstance();
        if (instance.dialogShown) {
            return;
        }

        // 统计时长
        if (instance.lastCheckTime <= 0) {
            instance.lastCheckTime = SystemClock.elapsedRealtime();
        } else {
            long elapse = SystemClock.elapsedRealtime() - instance.lastCheckTime;
            if (elapse > 1000 * 20) {
                SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(activity.getApplicationContext(), StringDecryptor.decrypt(""));
                instance.dialogShown = sharePrefenceUtils.getBoolean(StringDecryptor.decrypt(""));
                if (!instance.dialogShown) {

                    instance.dialogShown = true;

                    boolean bool = instance.allChecked();
                    if (!bool) {
                        // 弹窗提示
                        new CheckStandardDialog(activity).show(describeItems());
                    }

                    sharePrefenceUtils.putBoolean(StringDecryptor.decrypt(""), true);
                }
            }
        }
    }

    public boolean allChecked() {
        for(CheckItem item:instance.items){
            if(!CheckItem.isDone(item))
                return false;
        }
        return true;
    }


    public static StandardChecker getInstance(){
        if(instance==null){
            synchronized (StandardChecker.class){
                if(instance==null){
                    instance=new StandardChecker();
                }
            }
        }
        return instance;
    }
}
