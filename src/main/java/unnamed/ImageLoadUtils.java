package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvaria.base.CommonApp;

import java.io.File;

public class ImageLoadUtils {


    public static void loadRoundedImage(Context context, float radius, File file, ImageView imageView) {
        if (context == null || file == null || !file.exists() || imageView == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(radius)));
        Glide.with(context).asBitmap().load(file).apply(requestOptions).into(imageView);
    }




    /**
     * 加载动画
     * @param context
     * @param animView
     * @param animUrl 可以是远程的json,也可以是本地的json
     */
    public static void loadAnimation(Context context, LottieAnimationView animView, Object animUrl) {
        loadLottieComposition(context, animView, animUrl, true);
    }

    /**
     * 加载图片
     * @param context
     * @param imgView
     * @param imgUrl
     */
    public static void loadImage(Context context, ImageView imgView, String imgUrl) {
        if (isContextDestroyed(context)) {
            return;
        }
        if (TextUtils.isEmpty(imgUrl) || imgView == null) {
            return;
        }

        //gif特殊处理
        if (imgUrl.toLowerCase().endsWith(".gif")) {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(imgUrl).apply(requestOptions).into(imgView);
        } else {
            Glide.with(context).load(imgUrl).into(imgView);
        }
    }

    /**
     *
     * @param context
     * @param imgView
     * @param imgUrl 可以是远程的图片地址或者本地的json路径, 也可以是本地资源id(带数字的) ，例如 R.drawable.xxxxx
     */
    public static void loadImageOrAnimation(Context context, LottieAnimationView imgView, Object imgUrl) {
        if (isContextDestroyed(context)) {
            return;
        }
        if (imgUrl instanceof Integer) {
            Glide.with(context).load(imgUrl).into(imgView);
            return;
        }

        String url = imgUrl == null ? null : imgUrl.toString();
        if (TextUtils.isEmpty(url) || imgView == null) {
            return;
        }

        if (url.toLowerCase().endsWith(".json")) {
            imgView.setAnimationFromUrl(url);
            imgView.setRepeatCount(ValueAnimator.INFINITE);
            imgView.playAnimation();
        } else if (url.toLowerCase().endsWith(".zip")) {
            imgView.setAnimationFromUrl(url);
            imgView.setRepeatCount(ValueAnimator.INFINITE);
            imgView.playAnimation();
        } else {
            loadImage(context, imgView, url);
        }
    }

    /**
     * 判断毁用
     * @param context
     * @return
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    public static void loadLottieComposition(Context context, LottieAnimationView animView, Object animUrl, boolean isRepeat) {
        try {
            if (animUrl instanceof Integer) {
                Glide.with(context).load(animUrl).into(animView);
                return;
            }

            String url = animUrl.toString();
            if (TextUtils.isEmpty(url) || animView == null) {

                return;
            }

            LottieCompositionFactory.fromUrl(CommonApp.getInstance().getContext(), url)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            if (isRepeat) {
                                animView.setRepeatCount(ValueAnimator.INFINITE);
                            }
                            animView.setComposition(composition);
                            animView.playAnimation();
                        }
                    })
                    .addFailureListener(new LottieListener<Throwable>() {
                        @Override
                        public void onResult(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
