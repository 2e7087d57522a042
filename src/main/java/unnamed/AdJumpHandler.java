/*
 * Handles a launch request given as a JSON string. When its action field matches the expected
 * value, the data field is parsed with fastjson into an AdPlanDto, and its download info picks a
 * route. An installed package is launched and an install event is reported. Otherwise the app
 * market is opened; if market jump is off or opening it throws, handleDownload either starts the
 * download or shows a confirmation activity. tryLaunch returns true once a matching action has
 * been handled, and false on a non-matching action or any exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.adsources.zhike_ad.view.ConfirmDownloadActivity;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.xm.ark.base.utils.device.AppUtils;

import org.json.JSONObject;

public class AdJumpHandler extends ChainLaunchHandler{
    @Override
    public boolean tryLaunch(Context context, String launchParams) {

        boolean isNice = false;

        try {
            // Malformed JSON throws here and the outer catch turns it into false; an absent or
            // different action leaves the result false without an exception.
            JSONObject jsonObject = new JSONObject(launchParams);
            String action = jsonObject.optString(StringDecryptor.decrypt(""));
            if(!TextUtils.isEmpty(action)
                    && action.equals(StringDecryptor.decrypt(""))){

                String data = jsonObject.optString(StringDecryptor.decrypt(""));
                // If parsing gives no plan, the next line throws and the outer catch makes the
                // result false.
                AdPlanDto adPlanDto = JSON.parseObject(data,AdPlanDto.class);
                CommonAdDownloadInfo downloadInfo = adPlanDto.getCommonAdDownloadInfo();

                if(downloadInfo != null){
                    if(AppUtils.isAppInstall(context,downloadInfo.getPackageName())){//如果已安装

                        AppUtils.launchApp(context,downloadInfo.getPackageName());

                        //上报安装数据
                        AdDownloadManager.getInstance(context).reportInstallEvent(StringDecryptor.decrypt(""),downloadInfo.getPackageName());

                    }else{

                        if(downloadInfo.isJumpMarket()){//跳转到应用市场

                            try{
                                // The market URI is a fixed prefix followed by the package name;
                                // if no activity can handle the intent, startActivity throws and
                                // the catch falls back to handleDownload.
                                Uri uri = Uri.parse(StringDecryptor.decrypt("")+ downloadInfo.getPackageName());
                                Intent it = new Intent(StringDecryptor.decrypt(""), uri);
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(it);
                            }catch (Exception e){
                                e.printStackTrace();
                                handleDownload(context,adPlanDto);
                            }

                        }else{
                            handleDownload(context,adPlanDto);
                        }
                    }
                }

                // Set whenever the action matched, including when the plan had no download info
                // and nothing was launched.
                isNice = true;
            }
        }catch (Exception e){
            isNice = false;
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isNice;
    }


    /** 处理app下载数据. */
    public final void handleDownload(Context context,AdPlanDto adPlanDto) {
        // tryLaunch only calls this after checking that the plan's download info is non-null.
        CommonAdDownloadInfo downloadInfo = adPlanDto.getCommonAdDownloadInfo();

        // A file that is already downloaded, or a plan that does not need a notification, goes
        // straight to startDownload with no confirmation.
        if(DownloadHelper.isDownloaded(downloadInfo.getDownloadUrl())
                || !downloadInfo.isNeedNotify()){
            AdDownloadManager.getInstance(context).startDownload(adPlanDto);
        }else{

            // While this URL is still downloading, nothing happens, so no second confirmation
            // screen opens for it.
            if(!DownloadHelper.isInProgress(downloadInfo.getDownloadUrl()))
            {//确认下载弹框

                Intent intent = new Intent();
                intent.setClass(context, ConfirmDownloadActivity.class);
                // The whole plan is passed to ConfirmDownloadActivity as an extra, and NEW_TASK
                // lets a non-Activity context start it.
                intent.putExtra(StringDecryptor.decrypt(""), adPlanDto);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.startActivitySafely(context,intent);


            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
