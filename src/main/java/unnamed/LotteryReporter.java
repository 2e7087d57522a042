package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.GsonBuilder;
import com.quavafen.web.handle.ecpm.model.EcpmModel;
import com.quavafen.web.handle.lottery.EncryptBean;
import com.quavafen.web.handle.lottery.LotteryCallbackBean;
import com.obraren.tool.network.response.IResponse;

public class LotteryReporter {
    /**
     * 上传抽奖结果
     */
    public static void uploadLotteryResult() {
        EncryptBean encryptBean = new EncryptBean();

        final LotteryCallbackBean callbackBean = new LotteryCallbackBean();
        (new EcpmModel(Utils.getApp())).request(new IResponse<Long>() {
            @Override
            public void onFailure(String code, String msg) {
                callbackBean.setCode(1);
                callbackBean.setError_message(StringDecryptor.decrypt(""));
                AdSdkManager.reportEvent(StringDecryptor.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(callbackBean));
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){

                    System.out.println("i am a java");
                }
            }

            @Override
            public void onSuccess(Long timestamp) {
                this.handleTimestamp(timestamp);
                for (int i=0;i<10;i++){

                }
            }

            public void handleTimestamp(Long timestamp) {
                try {
                    encryptBean.setTimestamp(timestamp);
                    String appKey = ServiceRouter.getInstance().getEcpmService().getAppKey();
                    String appSecret = ServiceRouter.getInstance().getEcpmService().getAppSecret();
                    if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                        String json = (new GsonBuilder()).disableHtmlEscaping().create().toJson(encryptBean);
                        String encryptParam = StringDecryptor.decrypt("");
                        callbackBean.setSignE(EncryptUtils.getInstance().encryptHex(json, encryptParam, appKey, appSecret));
                        callbackBean.setCode(0);
                    } else {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        // without key and secret nothing is reported
                        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                            System.out.println("code to eat roast chicken");
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackBean.setCode(1);
                }
                AdSdkManager.reportEvent(StringDecryptor.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(callbackBean));
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
