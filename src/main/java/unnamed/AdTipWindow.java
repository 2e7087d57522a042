package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.obraren.tool.base.R;

import java.lang.ref.WeakReference;

public class AdTipWindow {

    public static final int TIP_OFFSET_Y = SizeUtils.dp2px(100);

    public static volatile AdTipWindow instance;

    public WeakReference<View> tipView;

    public static AdTipWindow getInstance() {
        if (instance == null) {
            synchronized (AdTipWindow.class) {
                if (instance == null) {
                    instance = new AdTipWindow();
                }
            }
        }
        return instance;
    }

    public void dismiss() {
        if (tipView == null) {
            return;
        }
        final WindowManager windowManager = getWindowManager();
        if (tipView.get() != null
                && tipView.get().getParent() != null
                && windowManager != null) {
            try {
                windowManager.removeView(tipView.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tipView.clear();
        MainThreadPoster.removeCallbacks(this::dismiss);
    }

    /**
     * 显示文字和图片
     *
     * @param tip 文字
     * @param img 图片（ url ）
     */
    public void show(CharSequence tip, String img) {
        showInternal(true, tip, img, -1);
    }

    /**
     * 只显示文字和图标
     *
     * @param tip     文字
     * @param iconRes 图标
     */
    public void show(CharSequence tip, @DrawableRes int iconRes) {
        showInternal(false, tip, "", iconRes);
    }

    public final void showInternal(boolean isImage, CharSequence tip, String img, @DrawableRes int iconRes) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        if (isImage && TextUtils.isEmpty(img)) {
            return;
        }

        dismiss();
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        tipView = new WeakReference<>(LayoutInflater.from(topActivity).inflate(R.layout.huyi_window_video_tip, null));
        TextView tvMessage = tipView.get().findViewById(R.id.tv_message);
        tvMessage.setText(tip);
        ImageView ivIcon = tipView.get().findViewById(R.id.iv_icon);
        if (isImage) {
            Glide.with(topActivity)
                    .load(img)
                    .into(ivIcon);
        } else {
            if (iconRes != -1) {
                ivIcon.setImageResource(iconRes);
            }
        }
        tipView.get().setLayoutParams(createLayoutParams());

        try {
            final WindowManager windowManager = getWindowManager();
            if (windowManager == null) {
                return;
            }
            windowManager.addView(tipView.get(), createLayoutParams());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final WindowManager getWindowManager() {
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return null;
        }
        final WindowManager windowManager = (WindowManager) topActivity.getSystemService(StringDecryptor.decrypt(""));

        return windowManager;
    }

    public final WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = TIP_OFFSET_Y;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.windowAnimations = 0;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | // 不获得焦点
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | // 不响应触摸
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; // 不拦截窗口外的触摸
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        return layoutParams;
    }
}
