package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.database.XmRoomDatabase;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Set-up shared by the cleaning tests: the app holders the program fills at start, and waiting on work. */
public final class CleanTestSupport {
    private CleanTestSupport() {
    }

    public static Application init() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        CommonApp.getInstance().init(app);
        com.blankj.utilcode.util.Utils.init(app);
        com.blankj.utilcode.util.LogUtils.getConfig();
        AppEnvironment.getInstance().setApplication(app);
        AppEnvironment.getInstance().setContext(app);
        try {
            // each test has its own files; a database opened by an earlier test must not be reused, nor the
            // file provider's roots (the storage folders) it read
            java.lang.reflect.Field db = XmRoomDatabase.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
