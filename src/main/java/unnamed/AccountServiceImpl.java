package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.lorvaria.base.router.account.IAccountService;

@Route(path = "/account/provider/AccountServiceImp")
public class AccountServiceImpl implements IAccountService {

    @Override
    public void init(Context context) {

    }

    @Override
    public UserInfoBean getUserInfo() {
        UserInfoBean userInfoBean = LoginManager.getInstance().getUserInfo();
        for (int i = 0; i < 10; i++) {
        }
        return userInfoBean;
    }


    @Override
    public String getAccessToken() {
        UserInfoBean userInfo = LoginManager.getInstance().getUserInfo();
        String accessToken = (userInfo != null && userInfo.accessToken != null) ? userInfo.accessToken : null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return accessToken;
    }

    @Override
    public String getWxAccessToken() {
        UserInfoBean userInfo = LoginManager.getInstance().getUserInfo();
        String wxAccessToken = (userInfo != null && userInfo.wxAccessToken != null) ? userInfo.wxAccessToken : null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return wxAccessToken;
    }

    @Override
    public void refreshLogin(ILoginCallBack iLoginCallBack) {
        LoginManager.getInstance().refreshLogin(iLoginCallBack);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void weixinLogin(WeixinLoginBean weixinLoginBean, ILoginCallBack iLoginCallBack) {
        LoginManager.getInstance().failWeixinLogin(weixinLoginBean, iLoginCallBack);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        LoginManager.getInstance().setUserInfo(userInfoBean);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void loginWeixin(Context context, WeixinLoginCallback weixinLoginCallback) {
        LoginManager.getInstance().loginWeixin(context, weixinLoginCallback);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void loginAliPay(Activity activity, String s, AliPayLoginCallback aliPayLoginCallback) {
        LoginManager.getInstance().loginAliPay(activity, s, aliPayLoginCallback);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
