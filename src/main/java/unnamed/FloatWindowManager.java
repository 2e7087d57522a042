package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.debug.floatwindow.TestLogFloatBallView;

import java.util.ArrayList;

/**
 * @Desc: 测试悬浮框管理类
 */
public class FloatWindowManager {

    public static volatile FloatWindowManager instance;

    public Context context;
    public TestLogFloatBallView floatBall;
    public WindowManager windowManager;

    public FloatWindowManager() {
        new ArrayList<>();
        context = Utils.getApp();
        initView();
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                try {
                    if (instance == null) {
                        instance = new FloatWindowManager();
                    }
                } catch (Throwable e) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    throw e;
                }
            }
        }
        FloatWindowManager result = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public void trace(String str) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void dismiss() {
        try {
            if (floatBall != null) {
                floatBall.dismiss();
            }
        } catch (Exception e) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void initView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatBall = new TestLogFloatBallView(context);
        floatBall.setPadding(DensityUtil.dpToPx(3), DensityUtil.dpToPx(3), DensityUtil.dpToPx(3),DensityUtil.dpToPx(3));
        floatBall.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dpToPx(250), DensityUtil.dpToPx(250)));
        floatBall.attachToWindow(windowManager);
        floatBall.setOnCloseListener(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }
}
