package com.lorvaria.cleaner.module.home.wallpaper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import unnamed.AppFlags;
import unnamed.WallpaperDataManager;
import unnamed.CoinBalance;
import unnamed.FeatureToggles;
import unnamed.ProcessForegroundHolder;
import unnamed.RewardRules;
import unnamed.WallpaperGestureTip;
import unnamed.DateUtils;
import unnamed.EventReporter;
import com.xm.ark.utils.PxUtils;
import unnamed.UserProfile;
import unnamed.EventTracker3;
import unnamed.StringDecryptor;

/**
 * 桌面壁纸
 */
public class LiveWallpaperService extends WallpaperService {

    public static final String configKey;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        configKey = StringDecryptor.decrypt("");
    }

    public WallpaperGestureTip loader;
    public static Disposable idleTimerDisposable;
    public static final int touchPadding = PxUtils.dip2px(8f);
    public static Disposable collectTimerDisposable;

    /**
     * 预览动画是否正在绘制
     */
    public AtomicBoolean drawing = new AtomicBoolean(false);
    /**
     * 文字宽度是否已测量
     */
    public AtomicBoolean textMeasured = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        String threadLog = StringDecryptor.decrypt("") + Thread.currentThread().getName();

        loader = new WallpaperGestureTip();
        loader.init();


        // 提前初始化背景
        wallpaperBitmap = WallpaperDataManager.getInstance().getPreviewBitmap();

    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(this);
    }

    public Bitmap wallpaperBitmap;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.dismiss();
            loader = null;
        }
        StringDecryptor.decrypt("");
    }

    /**
     * 打开动画页的 PendingIntent 请求码
     */
    private static final int NOTIFICATION_ID = 100099;

    public final Bitmap decodeBitmap(@DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = PxUtils.dip2px(52);
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public class LiveEngine extends Engine {
        public final Context context;
        public Rect panelRect = new Rect();
        public RectF sliderRect = new RectF();
        public Rect iconRect = new Rect();
        public Rect line1Rect = new Rect(); // 标题行
        public Rect line2Rect = new Rect(); // 副标题行
        public Paint titlePaint, subtitlePaint, framePaint, counterPaint;
        public boolean destroyed = false;
        public SurfaceViewTemplate templateView;
        public boolean collapsed = true;     // 是否处于收起状态
        public boolean expanded = false;     // 是否处于展开状态
        public boolean animating = false;
        public final int randomOffset = new Random().nextInt(200) + 300;
        public final String label1 = randomOffset + StringDecryptor.decrypt("");
        public final String label2 = StringDecryptor.decrypt("");
        public float line1Width, line2Width;
        public float char1Width, char2Width; // 每个字所占的宽度


        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            recreateTemplateView();

            initLayout();

            /**
             * 预览的时候 不会走到这里
             */
            if (!isPreview()) {
                WallpaperDataManager.getInstance().register(LiveWallpaperService.this);

                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                scheduleAutoShow();
            }
        }

        public LiveEngine(Context context) {
            this.context = context;
        }

        private Disposable autoShowDisposable;

        @Override
        public void onDestroy() {
            if (autoShowDisposable != null) {
                autoShowDisposable.dispose();
                if (idleTimerDisposable == autoShowDisposable) {
                    idleTimerDisposable = null;
                }
                autoShowDisposable = null;
            }
            super.onDestroy();
        }

        public int iconSize = PxUtils.dip2px(52);
        // 文字显示的右边界
        public int sliderEndX = ScreenUtils.getScreenWidth() - iconSize / 2;

        public final void initLayout() {
            panelRect = new Rect();
            panelRect.left = ScreenUtils.getScreenWidth() - iconSize;
            panelRect.top = ScreenUtils.getScreenHeight() - PxUtils.dip2px(200);
            panelRect.right = panelRect.left + iconSize;
            panelRect.bottom = panelRect.top + iconSize;

            sliderRect = new RectF();
            sliderRect.right = panelRect.right - PxUtils.dip2px(10);
            sliderRect.left = sliderRect.right - PxUtils.dip2px(150);
            sliderRect.top = panelRect.top + PxUtils.dip2px(3);
            sliderRect.bottom = panelRect.bottom - PxUtils.dip2px(4);

            iconRect = new Rect();
            iconRect.left = (int) (sliderRect.left + PxUtils.dip2px(12));
            iconRect.right = iconRect.left + PxUtils.dip2px(16);
            iconRect.top = (int) (sliderRect.top + PxUtils.dip2px(15));
            iconRect.bottom = iconRect.top + PxUtils.dip2px(16);

            line1Rect = new Rect();
            line1Rect.left = iconRect.right + PxUtils.dip2px(6);
            line1Rect.top = (int) (sliderRect.top + PxUtils.dip2px(18));

            line2Rect.left = line1Rect.left + PxUtils.dip2px(4);
            line2Rect.top = (int) (sliderRect.bottom - PxUtils.dip2px(8));

            titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setTextSize(PxUtils.dip2px(14));
            titlePaint.setColor(Color.parseColor(StringDecryptor.decrypt("")));
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

            subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            subtitlePaint.setTypeface(Typeface.DEFAULT);
            subtitlePaint.setTextSize(PxUtils.dip2px(12));
            subtitlePaint.setColor(Color.parseColor(StringDecryptor.decrypt("")));

            framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            framePaint.setColor(Color.parseColor(StringDecryptor.decrypt("")));

            counterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            counterPaint.setTextSize(PxUtils.dip2px(14));
            counterPaint.setColor(Color.parseColor(StringDecryptor.decrypt("")));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            StringDecryptor.decrypt("");
            String visibilityLog = StringDecryptor.decrypt("") + visible;
            ThreadUtils.runOnUiThread(() -> setVisibleState(visible));
        }


        public final boolean isFeatureEnabled() {
            return FeatureToggles.getInstance().isEnabled();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            destroyed = true;
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            if (loader != null) {
                loader.dismiss();
                loader = null;
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (!isPreview()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        float startTouchX = event.getX();
                        touchStartY = event.getY();
                        touchOnHandle = isTouchingPanel(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchOnHandle) {
                            float deltaY = event.getY() - touchStartY;
                            int h = panelRect.height();
                            int newTop = (int) event.getY();
                            dragging = true;
                            if (Math.abs(deltaY) < PxUtils.dip2px(5)) {
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                dragging = false;
                                return;
                            }
                            if (newTop < ScreenUtils.getScreenHeight() / 3)
                                newTop = ScreenUtils.getScreenHeight() / 3;
                            if (newTop > ScreenUtils.getScreenHeight() - PxUtils.dip2px(100))
                                newTop = ScreenUtils.getScreenHeight() - PxUtils.dip2px(100);
                            panelRect.top = newTop;
                            panelRect.bottom = newTop + h;
                            sliderRect.top = panelRect.top + PxUtils.dip2px(2);
                            sliderRect.bottom = panelRect.bottom - PxUtils.dip2px(3);
                            iconRect.top = (int) (sliderRect.top + PxUtils.dip2px(16));
                            iconRect.bottom = iconRect.top + PxUtils.dip2px(16);
                            line1Rect.top = (int) (sliderRect.top + PxUtils.dip2px(18));
                            line2Rect.top = (int) (sliderRect.bottom - PxUtils.dip2px(8));
                            SurfaceHolder holder = getSurfaceHolder();
                            if (holder != null) {
                                Canvas canvas = holder.lockCanvas();
                                if (canvas != null) {
                                    StringDecryptor.decrypt("");
                                    String panelLog = StringDecryptor.decrypt("") + panelRect.toString();
                                    drawPanel(canvas);
                                    try {
                                        holder.unlockCanvasAndPost(canvas);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            float endTouchX = event.getX();
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        if (!dragging) {
                            if (isTouchingIcon(event)) {
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                hideHandle();
                                EventTracker3.INSTANCE.track(StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""));
                            } else if (isTouchingPanel(event)) {
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                                hideHandle();
                                EventReporter.report(StringDecryptor.decrypt(""));

                                ProcessForegroundHolder.getInstance().getController().setSource(3);

                                Intent intent = new Intent(LiveWallpaperService.this.getApplicationContext(), WallpaperAnimActivity.class);

                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                intent.putExtra(StringDecryptor.decrypt(""), Float.valueOf(panelRect.centerY()).floatValue() - PxUtils.dip2px(52));

                                try {
                                    Context appContext = LiveWallpaperService.this.getApplicationContext();
                                    PushAutoTrackHelper.hookIntentGetActivity(appContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                                    PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, appContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                                    pendingIntent.send();
                                } catch (Exception e) {
                                    LiveWallpaperService.this.getApplicationContext().startActivity(intent);
                                }

                                // 滑块区域上报
                                if (isTouchingSlider(event)) {
                                    EventTracker3.INSTANCE.track(StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""));
                                } else {
                                    EventTracker3.INSTANCE.track(StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""),
                                            StringDecryptor.decrypt(""));
                                }
                            }
                        }
                        touchOnHandle = false;
                        dragging = false;
                        break;
                }
            }
        }

        public float touchStartY = 0;
        public boolean touchOnHandle = false;
        public boolean dragging = false;

        // 触摸图标区域判断（面板在显示状态下）
        public final boolean isTouchingIcon(MotionEvent event) {
            if (collapsed) return false;
            return event.getY() >= (iconRect.top - touchPadding) &&
                    event.getY() <= (iconRect.bottom + touchPadding) &&
                    event.getX() >= (iconRect.left - touchPadding) &&
                    event.getX() <= (iconRect.right + touchPadding);
        }

        // 触摸面板区域判断，点击面板进入壁纸动画Activity
        public final boolean isTouchingPanel(MotionEvent event) {
            return event.getY() >= (panelRect.top - touchPadding) &&
                    event.getY() <= (panelRect.bottom + touchPadding) &&
                    event.getX() >= (sliderRect.left - touchPadding) &&
                    event.getX() <= (panelRect.right + touchPadding);
        }

        // 触摸滑块区域判断
        public final boolean isTouchingSlider(MotionEvent event) {
            return event.getY() >= (sliderRect.top - touchPadding) &&
                    event.getY() <= (sliderRect.bottom + touchPadding) &&
                    event.getX() >= (sliderRect.left - touchPadding) &&
                    event.getX() <= (sliderRect.right + touchPadding);
        }

        // 展开动画：从右侧完整展开滑块
        public final void showHandle() {
            if (!collapsed || animating) return;

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            float endLeft = panelRect.right - iconSize / 2 - PxUtils.dip2px(150);

            float startLeft = panelRect.right - iconSize / 2;

            ValueAnimator animator = ValueAnimator.ofFloat(startLeft, endLeft);
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            collapsed = false;

            expanded = true;

            animator.addUpdateListener(this::onShowAnimationUpdate);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                    recordTrigger();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // 展开动画结束后延时 10 秒后自动收回
                    if (collectTimerDisposable != null) {
                        collectTimerDisposable.dispose();
                        collectTimerDisposable = null;
                    }
                    Single.timer(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    collectTimerDisposable = disposable;
                                }

                                @Override
                                public void onSuccess(@NotNull Long aLong) {
                                    hideHandleAfterDelay(aLong);
                                }

                                @Override
                                public void onError(Throwable error) {
                                }

                                private void hideHandleAfterDelay(@NotNull Long va) {
                                    hideHandle();
                                }
                            });
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();

            EventTracker3.INSTANCE.track(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }

        // 收起动画：向右收起滑块
        public final void hideHandle() {
            if (collapsed || animating) return;
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            float startLeft = sliderRect.left;
            float endLeft = ScreenUtils.getScreenWidth() - iconSize / 2;
            ValueAnimator animator = ValueAnimator.ofFloat(startLeft, endLeft);
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(this::onHideAnimationUpdate);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                    if (collectTimerDisposable != null) {
                        collectTimerDisposable.dispose();
                        collectTimerDisposable = null;
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    collapsed = true;
                    expanded = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }

        /**
         * recreate
         */
        public final void recreateTemplateView() {
            if (templateView != null) {
                templateView.releaseAnimation();
                templateView = null;
            }
            templateView = new SurfaceViewTemplate(context);
        }

        private void setVisibleState(boolean visible) {
            if (templateView != null && visible && !destroyed) {
                templateView.drawFrame();
            }
            if (isPreview() && loader != null) {
                if (visible) {
                    loader.start();
                } else {
                    loader.hideToast();
                }
            }
        }

        public final void scheduleAutoShow() {
            if (idleTimerDisposable != null) {
                idleTimerDisposable.dispose();
                idleTimerDisposable = null;
            }
            int delayMinutes = AppFlags.isDebug() ? 2 : 10;
            Single.timer(delayMinutes, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            idleTimerDisposable = disposable;
                            autoShowDisposable = disposable;
                        }

                        @Override
                        public void onSuccess(@NotNull Long aLong) {
                            if (isPreview() || !shouldAutoShow()) {
                                StringDecryptor.decrypt("");
                                StringDecryptor.decrypt("");
                            } else {
                                showHandle();
                            }
                            scheduleAutoShow();
                        }

                        @Override
                        public void onError(Throwable error) {
                        }
                    });
        }

        /**
         * 是否该显示
         */
        public final boolean shouldAutoShow() {
            if (isScreenOffOrLocked()) return false;
            if (!isFeatureEnabled()) return false;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            long lastTime;

            if (hour >= 8 && hour <= 11) {
                lastTime = SPUtils.getInstance().getLong(StringDecryptor.decrypt(""), 0);
            } else if (hour >= 18 && hour <= 21) {
                lastTime = SPUtils.getInstance().getLong(StringDecryptor.decrypt(""), 0);
            } else {
                return false;
            }
            return lastTime <= 0 || !DateUtils.isToday(lastTime);
        }

        /**
         * 记录触发记录
         */
        public final void recordTrigger() {
            long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 8 && hour <= 11) {
                SPUtils.getInstance().put(StringDecryptor.decrypt(""), now);
            } else if (hour >= 18 && hour <= 21) {
                SPUtils.getInstance().put(StringDecryptor.decrypt(""), now);
            }
        }

        /**
         * 屏幕是否关闭或锁定
         */
        public final boolean isScreenOffOrLocked() {
            PowerManager pm = (PowerManager) LiveWallpaperService.this.getSystemService(StringDecryptor.decrypt(""));
            boolean screenOn = pm != null && pm.isScreenOn();
            KeyguardManager km = (KeyguardManager) LiveWallpaperService.this.getSystemService(StringDecryptor.decrypt(""));
            boolean locked = km != null && km.isKeyguardLocked();
            return !screenOn || locked;
        }

        /**
         * 画面板图标
         */
        public final void drawPanel(Canvas canvas) {
            Bitmap wallpaper = WallpaperDataManager.getInstance().getWallpaperBitmap();

            if (wallpaper == null) {
                Drawable wd = WallpaperManager.getInstance(getApplicationContext()).getDrawable();
                wallpaper = ((BitmapDrawable) wd).getBitmap();
            }
            canvas.drawBitmap(wallpaper, 0, 0, null);

            if (!collapsed && expanded) {
                if (sliderRect.left < panelRect.left) {
                    canvas.drawRoundRect(sliderRect, PxUtils.dip2px(26), PxUtils.dip2px(26), framePaint);
                }
                Bitmap iconBitmap = decodeBitmap(R.drawable.ic_wallpaper_collect);
                canvas.drawBitmap(iconBitmap, null, iconRect, framePaint);
                if (line1Rect.left < panelRect.left) {

                    if (!textMeasured.get() || char1Width == 0 || char2Width == 0) {
                        line1Width = titlePaint.measureText(label1);
                        line2Width = subtitlePaint.measureText(label2);
                        char1Width = line1Width / label1.length();
                        char2Width = line2Width / label2.length();
                        StringDecryptor.decrypt("");
                        String line1Log = StringDecryptor.decrypt("") + label1 + StringDecryptor.decrypt("") + line1Width + StringDecryptor.decrypt("") + char1Width;
                        StringDecryptor.decrypt("");
                        String line2Log = StringDecryptor.decrypt("") + line2Width + StringDecryptor.decrypt("") + char2Width;
                        textMeasured.set(true);
                    }

                    int screenEndX = sliderEndX;
                    float remainingDistance1 = screenEndX - line1Rect.left;
                    float remainingDistance2 = screenEndX - line2Rect.left;
                    int charactersToShow1 = (int) (remainingDistance1 / char1Width);
                    int charactersToShow2 = (int) (remainingDistance2 / char2Width);

                    StringDecryptor.decrypt("");
                    String showLog1 = StringDecryptor.decrypt("") + label1 + StringDecryptor.decrypt("") + remainingDistance1 + StringDecryptor.decrypt("") + charactersToShow1 + StringDecryptor.decrypt("") + label1.substring(0, Math.min(Math.max(charactersToShow1, 0), label1.length()));
                    StringDecryptor.decrypt("");
                    String showLog2 = StringDecryptor.decrypt("") + remainingDistance2 + StringDecryptor.decrypt("") + charactersToShow2 + StringDecryptor.decrypt("") + label2.substring(0, Math.min(Math.max(charactersToShow2, 0), label2.length()));

                    String partialLabel1 = label1.substring(0, Math.min(Math.max(charactersToShow1, 0), label1.length()));
                    canvas.drawText(partialLabel1, line1Rect.left, line1Rect.top, titlePaint);
                    String partialLabel2 = label2.substring(0, Math.min(Math.max(charactersToShow2, 0), label2.length()));
                    canvas.drawText(partialLabel2, line2Rect.left, line2Rect.top, subtitlePaint);
                }
            }
            Bitmap ballBitmap = decodeBitmap(R.drawable.ic_blue_ball);
            int result = CoinBalance.INSTANCE.getBalance().compareTo(new BigDecimal(StringDecryptor.decrypt("")));

            if ((result == 1 || result == 0) && RewardRules.INSTANCE.isReached(UserProfile.getInstance().getJunkCleanTime(), RewardRules.INSTANCE.getTarget())) {
                ballBitmap = decodeBitmap(R.drawable.ic_red_ball);
            } else {
                ballBitmap = decodeBitmap(R.drawable.ic_blue_ball);
            }
            canvas.drawBitmap(ballBitmap, panelRect.left, panelRect.top, counterPaint);
            canvas.drawText(CoinBalance.INSTANCE.getBalance().intValue() + StringDecryptor.decrypt(""), panelRect.right - PxUtils.dip2px(38), panelRect.centerY() + PxUtils.dip2px(5), counterPaint);
        }

        // 展开动画更新：只更新左坐标和子元素位置，不改变面板的右边界
        private void onShowAnimationUpdate(ValueAnimator animation) {
            float newLeft = (float) animation.getAnimatedValue();
            sliderRect.left = newLeft;
            // 图标 Rect：左置于滑块左侧偏移 12dp，固定尺寸 16dp
            iconRect.left = (int) (sliderRect.left + PxUtils.dip2px(12));
            iconRect.right = iconRect.left + PxUtils.dip2px(16);
            // Label 区域位置随之更新
            line1Rect.left = iconRect.right + PxUtils.dip2px(6);
            line2Rect.left = line1Rect.left + PxUtils.dip2px(4);
            SurfaceHolder holder = getSurfaceHolder();
            if (holder != null) {
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    drawPanel(canvas);
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        // 收起动画更新：只更新左坐标，保持面板右边界不变
        private void onHideAnimationUpdate(ValueAnimator animation) {
            float newLeft = (float) animation.getAnimatedValue();
            sliderRect.left = newLeft;
            iconRect.left = (int) (sliderRect.left + PxUtils.dip2px(12));
            iconRect.right = iconRect.left + PxUtils.dip2px(16);
            line1Rect.left = iconRect.right + PxUtils.dip2px(6);
            line2Rect.left = line1Rect.left + PxUtils.dip2px(4);
            SurfaceHolder holder = getSurfaceHolder();
            if (holder != null) {
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    drawPanel(canvas);
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {
            /**
             * @param context 上下文
             * @param attrs   属性
             */
            public SurfaceViewTemplate(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            /**
             * 代码中生成的时候 走到了这里
             *
             * @param context 上下文
             */
            public SurfaceViewTemplate(Context context) {
                this(context, null);
            }

            public Canvas canvas;
            public SurfaceHolder holder;
            public LottieDrawable animation;

            public SurfaceViewTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }


            public void drawFrame() {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                try {
                    holder = getHolder();
                    holder.addCallback(this);
                    canvas = holder.lockCanvas();
                    if (isPreview()) {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        drawWallpaperBackground();
                        startAnimation();
                    }
                    if (!isPreview() && !shouldAutoShow()) {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        expanded = false;
                        drawPanel(canvas);
                    } else if (!isPreview()) {
                        drawPanel(canvas);
                    }
                } catch (Exception ignored) {
                } finally {
                    if (canvas != null) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            public void releaseAnimation() {
                super.onDetachedFromWindow();
                // 释放 Lottie 动画资源
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.clearComposition();
                    animation = null;
                }

            }

            /**
             * 画背景
             */
            public final void drawWallpaperBackground() {
                wallpaperBitmap = WallpaperDataManager.getInstance().getPreviewBitmap();
                canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
            }

            /**
             * 画中心动画
             */
            public final void startAnimation() {
                canvas.save();
                canvas.translate(PxUtils.dip2px(55), PxUtils.dip2px(80));
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.clearComposition();
                }
                animation = new LottieDrawable();
                animation.enableMergePathsForKitKatAndAbove(true);
                animation.setCallback(this);
                animation.setImagesAssetsFolder(StringDecryptor.decrypt(""));
                animation.setBounds(0, 0, PxUtils.dip2px(260), PxUtils.dip2px(359));
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(), StringDecryptor.decrypt(""));
                animation.setComposition(result.getValue());
                animation.setRepeatCount(ValueAnimator.INFINITE);
                final SurfaceHolder h = holder;
                animation.addAnimatorUpdateListener(va -> drawAnimationFrame(h, va));
                animation.draw(canvas);
                canvas.restore();
                animation.start();
            }

            private void drawAnimationFrame(SurfaceHolder holder, ValueAnimator va) {
                if (isPreview() && isVisible() && !destroyed && drawing.compareAndSet(false, true)) {
                    Canvas frame = null;
                    try {
                        // 锁定画布并在新的 canvas 上绘制
                        frame = holder.lockCanvas();
                        wallpaperBitmap = WallpaperDataManager.getInstance().getPreviewBitmap();
                        frame.drawBitmap(wallpaperBitmap, 0, 0, null);
                        frame.save();
                        frame.translate(PxUtils.dip2px(55), PxUtils.dip2px(80));
                        animation.draw(frame);
                        frame.restore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (frame != null) {
                            holder.unlockCanvasAndPost(frame);
                        }
                        drawing.set(false);
                    }
                }
            }

            @Override
            public SurfaceHolder getHolder() {
                return LiveEngine.this.getSurfaceHolder();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // 释放 Lottie 动画资源
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.clearComposition();
                    animation = null;
                }
            }
        }
    }

}
