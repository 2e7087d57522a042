package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.coin.controller.UserNetController;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserInfoManager {
    public static volatile UserInfoManager instance;
    public Context context;
    public UserNetController userNetController;

    public UserInfoManager(Context context) {
        this.context = context.getApplicationContext();
        this.userNetController = new UserNetController(this.context);
    }

    public final void updateCoinState(UserInfoBean bean) {
        if (bean != null) {
            synchronized (CoinBean.class) {

            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void handleUserInfoCallback(UserInfoCallback callback, JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        updateCoinState(bean);
        EventBus.getDefault().post(new UserEvent(12, bean));
        if (callback != null) {
            ThreadUtils.runInUIThread(() -> {
                callback.onSuccess(bean);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void handleUserInfoListener(ICommonRequestListener iCommonRequestListener, JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        updateCoinState(bean);
        NetRequestNotify.success(iCommonRequestListener, bean);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void handleSceneAwardInfo(SceneAdPath adPath, JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        updateCoinState(bean);
        EventBus.getDefault().post(new UserEvent(12, bean));
        if (bean != null && bean.getAwardCoin() > 0) {
            ModuleService.getService(ISupportService.class).openJddDialog(context, bean.getAwardCoin(), bean.getAwarDtime(), adPath);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void handleUserInfoDefault(JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        updateCoinState(bean);
        EventBus.getDefault().post(new UserEvent(2, bean));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void handleUserInfoEvent(JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        updateCoinState(bean);
        EventBus.getDefault().post(new UserEvent(22, bean));
        for (int i = 0; i < 10; i++) {
        }
    }

    public static UserInfoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                try {
                    if (instance == null) {
                        instance = new UserInfoManager(context);
                    }
                } catch (Throwable e) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    throw e;
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return instance;
    }

    public void requestUserInfo() {
        EventBus.getDefault().post(new UserEvent(1));
        this.userNetController.requestUserInfo((jsonObject) -> {
            handleUserInfoDefault(jsonObject);
        }, (error) -> {
            EventBus.getDefault().post(new UserEvent(3));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestUserInfoByParams(int code, int amount, String adExtrasInfo) {
        EventBus.getDefault().post(new UserEvent(21));
        this.userNetController.syncUserInfo(code, amount, adExtrasInfo, (jsonObject) -> {
            handleUserInfoEvent(jsonObject);
        }, (error) -> {
            EventBus.getDefault().post(new UserEvent(23));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestSceneAward(final SceneAdPath adPath) {
        EventBus.getDefault().post(new UserEvent(11));
        this.userNetController.requestUserInfoWithAction(10036, 0, StringDecryptor.decrypt(""), (jsonObject) -> {
            handleSceneAwardInfo(adPath, jsonObject);
        }, (error) -> {
            EventBus.getDefault().post(new UserEvent(13));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void requestUserInfoWithListener(ICommonRequestListener<UserInfoBean> iCommonRequestListener) {
        this.userNetController.requestUserInfo((jsonObject) -> {
            handleUserInfoListener(iCommonRequestListener, jsonObject);
        }, (error) -> {
            NetRequestNotify.error(iCommonRequestListener, error.getMessage());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void requestWithCallback(int code, int amount, String adExtrasInfo, UserInfoCallback userInfoCallback) {
        EventBus.getDefault().post(new UserEvent(11));
        this.userNetController.requestUserInfoWithAction(code, amount, adExtrasInfo, (jsonObject) -> {
            handleUserInfoCallback(userInfoCallback, jsonObject);
        }, (error) -> {
            EventBus.getDefault().post(new UserEvent(13, error.getMessage()));
            if (userInfoCallback != null) {
                ThreadUtils.runInUIThread(() -> {
                    userInfoCallback.onFail(error.getMessage());
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                });
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
