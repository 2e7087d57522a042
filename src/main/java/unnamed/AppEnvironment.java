package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * @desc : app 应用内部环境
 */
public class AppEnvironment {

    public Context context;
    public Application application;

    public static AppEnvironment getInstance() {
        AppEnvironment appEnvironment = Holder.getInstance();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appEnvironment;
    }

    public static final class Holder {
        public static final AppEnvironment INSTANCE = new AppEnvironment();

        public static AppEnvironment getInstance() {
            AppEnvironment appEnvironment = INSTANCE;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return appEnvironment;
        }
    }

    public Context getContext() {
        Context context = this.context;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return context;
    }

    public Application getApplication() {
        Application application = this.application;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return application;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
