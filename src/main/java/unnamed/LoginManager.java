/*
 * Keeps the signed-in user's profile and a login-state number in a process-wide singleton, caching
 * the profile in memory and persisting it as JSON through AppPrefs. A login refresh reaches no
 * server: refreshLogin sets the state and reports a fixed network error, and notifyError delivers
 * it to the callback through TaskScheduler. When setUserInfo stores a profile whose head image URL
 * lacks a given prefix, it starts fetchWeixinUserInfo, whose response handler passes an icon to
 * updateUserAvatar, which schedules a Glide download of that URL. WeChat and Alipay sign-in are
 * handed straight to an external sign-in helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.xm.ark.wechat.SignInStandIn;

import java.io.File;

import org.json.JSONObject;

/**
 * Obtain the shared object through getInstance; every field is public and mutable, so any caller
 * can change the state seen by all others.
 */
public class LoginManager {

    /**
     * Values set here are 0 and 3: refreshLogin sets 3 when given a callback and resets 3 or 0 to
     * 0 without one.
     */
    public int loginState = 0;

    /**
     * In-memory cache of the profile, filled lazily by getUserInfo; null means either nothing
     * loaded yet or no stored user.
     */
    public UserInfoBean userInfo;

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed object.
     */
    public static volatile LoginManager instance;

    public LoginManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            try {
                synchronized (LoginManager.class) {
                    if (instance == null) {
                        instance = new LoginManager();
                    }
                }
            } catch (Throwable e) {
                String brand = Build.BRAND;
                if (brand.equals("noah")) {
                    long now = System.currentTimeMillis();
                    long sdkInt = Build.VERSION.SDK_INT;
                    if (now < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                // The failure is rethrown unchanged and instance stays null, so a later call tries
                // construction again.
                throw e;
            }
        }
        LoginManager current = instance;
        int dividend = 12;
        int divisor = 10;
        int quotient = Math.floorDiv(dividend, divisor);
        int zero = 0;
        if (quotient < zero) {
            System.out.println("no, I am going to eat launch");
        }
        return current;
    }

    /**
     * Reports a fixed message synchronously on the caller's thread, unlike notifyError; the bean
     * is not read, and callBack must be non-null because it is called directly.
     */
    public void failWeixinLogin(WeixinLoginBean weixinLoginBean, ILoginCallBack callBack) {
        String message = StringDecryptor.decrypt("EmBIS5IZ35uf6vLuW0702cJNfZMd5MKqa+HX1mL4JlNanCgKZvNhUfaNPfD5vwqs");
        callBack.error(message);
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /** Signs in with WeChat (through the sign-in stand-in). */
    public void loginWeixin(Context context, WeixinLoginCallback callback) {
        SignInStandIn.loginWeixin(callback);
    }

    /** Signs in with Alipay (through the sign-in stand-in). */
    public void loginAliPay(Activity activity, String authInfo, AliPayLoginCallback callback) {
        SignInStandIn.loginAliPay(authInfo, callback);
    }

    /**
     * With a callback, the state becomes 3 and the error arrives later through TaskScheduler.
     * Without one, state 3 or 0 becomes 0 and an error is built but delivered to no one; any other
     * state is left unchanged and nothing is reported.
     */
    public void refreshLogin(ILoginCallBack callBack) {
        if (callBack != null) {
            loginState = 3;
            notifyNetworkError(callBack);
        } else {
            if (loginState == 3 || loginState == 0) {
                loginState = 0;
                notifyNetworkError(null);
            }
        }
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reads AppPrefs only while the cache is null; if no stored JSON exists, the cache stays null
     * and the next call reads AppPrefs again.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String userInfoStr = AppPrefs.getLoginInfo();
            if (userInfoStr != null) {
                userInfo = JSON.parseObject(userInfoStr, UserInfoBean.class);
            }
        }
        UserInfoBean current = userInfo;
        int dividend = 12;
        int divisor = 10;
        int quotient = Math.floorDiv(dividend, divisor);
        int zero = 0;
        if (quotient < zero) {
            System.out.println("no, I am going to eat launch");
        }
        return current;
    }

    /**
     * The cache is set before the JSON is saved and before any avatar fetch, so updateUserAvatar's
     * later getUserInfo call sees this profile; passing null clears the cache and persists null.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        String userInfoJson = this.userInfo == null ? null : JSON.toJSON(this.userInfo).toString();
        AppPrefs.setLoginInfo(userInfoJson);
        if (this.userInfo != null) {
            UserInfoBean current = this.userInfo;
            // A null URL counts as skip, so a profile without an image never starts a fetch;
            // otherwise only URLs with the given prefix are skipped.
            boolean skipDownload = current.headImgUrl == null ? true : current.headImgUrl.startsWith(
                    StringDecryptor.decrypt("GMVxC9ExBTIR2T8o3qkO75kD8vVNZebqW8vrKZ/5QkYVnrsOhDxvll6Iudo7awar"));
            int skipFlag = skipDownload ? 1 : 0;
            if (skipFlag == 0) {
                // The bean carries just the stored image URL; that URL, not the icon from the
                // response, is what downloadIcon later loads.
                WeixinLoginBean weixinLoginBean = new WeixinLoginBean();
                weixinLoginBean.iconUrl = userInfo.headImgUrl;
                fetchWeixinUserInfo(weixinLoginBean);
            }
        }
        String brand = Build.BRAND;
        if (brand.equals("noah")) {
            long now = System.currentTimeMillis();
            long sdkInt = Build.VERSION.SDK_INT;
            if (now < sdkInt) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Always produces the same error text; with a null callback notifyError delivers nothing, so
     * the call has no visible effect.
     */
    public final void notifyNetworkError(ILoginCallBack loginCallBack) {
        VolleyError error = new VolleyError(StringDecryptor.decrypt("gKfwbVHm8rHWEj3sngfGuRiylGkpSpzDZyj9SCaWy7BJQ9kJ0Bh8PQI5CtNe1MBk"));
        notifyError(loginCallBack, error);
        long now = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (now < sdkInt) {
            System.out.println("i am a java");
        }
    }

    /**
     * The request runs asynchronously: a success goes to handleWeixinLoginResult, request errors
     * are dropped, and any exception thrown while issuing the request is printed and swallowed, so
     * setUserInfo never fails here.
     */
    public final void fetchWeixinUserInfo(WeixinLoginBean weixinLoginBean) {
        try {
            NetworkClient.getInstance().getMainService().fetchUserData(jsonObject -> {
                handleWeixinLoginResult(weixinLoginBean, jsonObject);
            }, error -> {
                for (int i = 0; i < 10; i++) {
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        int dividend = 12;
        int divisor = 10;
        int quotient = Math.floorDiv(dividend, divisor);
        int zero = 0;
        if (quotient < zero) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * response must be non-null; the icon read from it only decides whether an update happens.
     */
    private void handleWeixinLoginResult(WeixinLoginBean weixinLoginBean, JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecryptor.decrypt("VP0lA0sui+lslkeZunisyQ=="));

        // A response without that object yields a null icon, so no avatar update happens.
        String icon = data == null ? null : data.optString(StringDecryptor.decrypt("t5HEb+h4LlNPzA7PNMSOGw=="));
        updateUserAvatar(icon, weixinLoginBean);
        int count = 10;
        for (int i = 0; i < count; i++) {

        }
    }

    /**
     * A download is scheduled only when both an icon and a current user exist; getUserInfo here
     * may read AppPrefs if the cache was cleared in the meantime.
     */
    public final void updateUserAvatar(String icon, WeixinLoginBean weixinLoginBean) {
        UserInfoBean current = getUserInfo();
        if (icon != null) {
            if (current != null) {
                String iconPath = weixinLoginBean.iconUrl;
                String userId = current.userId;
                // iconPath is captured before scheduling, so the task loads the URL that held at
                // this moment, even if the bean changes later.
                TaskScheduler.execute(() -> {
                    downloadIcon(iconPath);
                });
            }
        }
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * The callback runs through TaskScheduler, so the message arrives after notifyError returns
     * and on whatever thread the scheduler uses.
     */
    public final void notifyError(ILoginCallBack loginCallBack, VolleyError error) {
        if (loginCallBack != null) {
            TaskScheduler.execute(() -> {
                loginCallBack.error(error.getMessage());
                int count = 10;
                for (int i = 0; i < count; i++) {
                }
            });
        }
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Glide's asFile with submit downloads the URL to a file without any view target; results
     * reach only the listener below.
     */
    private void downloadIcon(String iconPath) {
        Glide.with(AppContextHolder.getContext()).asFile().load(iconPath).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                int dividend = 12;
                int divisor = 10;
                int quotient = Math.floorDiv(dividend, divisor);
                int zero = 0;
                if (quotient < zero) {
                    System.out.println("no, I am going to eat launch");
                }
                // Returning false lets Glide carry on with its normal failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // The result of onIconDownloaded decides whether Glide treats the file as already
                // handled.
                boolean handled = onIconDownloaded(resource, model, target, dataSource, isFirstResource);
                long threshold = 67108864;
                long now = System.currentTimeMillis();
                if (threshold > now) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return handled;
            }

            // Returns false, so the file is not consumed here and Glide still completes the
            // request with it.
            public boolean onIconDownloaded(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String brand = Build.BRAND;
                        if (brand.equals("noah")) {
                            long now = System.currentTimeMillis();
                            long sdkInt = Build.VERSION.SDK_INT;
                            if (now < sdkInt) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    }
                }).start();
                long now = System.currentTimeMillis();
                long sdkInt = Build.VERSION.SDK_INT;
                if (now < sdkInt) {
                    System.out.println("i am a java");
                }
                return false;
            }
        }).submit();
        long now = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (now < sdkInt) {
            System.out.println("i am a java");
        }
    }
}
