package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.adsources.zhike_ad.view.ConfirmDownloadActivity;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.xm.ark.base.utils.device.AppUtils;

import org.json.JSONObject;

public class DownloadActionHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String targetUrl) {
        try {
            JSONObject json = new JSONObject(targetUrl);
            String biz = json.optString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(biz) && biz.equals(StringDecryptor.decrypt(""))) {
                String infoStr = json.optString(StringDecryptor.decrypt(""));
                CommonAdDownloadInfo downloadInfo = JSON.parseObject(infoStr, CommonAdDownloadInfo.class);
                if (downloadInfo != null) {
                    //先检查是否已安装
                    if (AppUtils.isAppInstall(context, downloadInfo.getPackageName())) {
                        AppUtils.launchApp(context, downloadInfo.getPackageName());
                        AdDownloadManager.getInstance(context).reportInstallEvent(StringDecryptor.decrypt(""), downloadInfo.getPackageName());
                        //打开应用市场
                    } else if (downloadInfo.isJumpMarket()) {
                        try {
                            Uri uri = Uri.parse(StringDecryptor.decrypt("") + downloadInfo.getPackageName());
                            Intent intent = new Intent(StringDecryptor.decrypt(""), uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            startDownloadOrConfirm(context, downloadInfo);
                        }
                    } else {
                        startDownloadOrConfirm(context, downloadInfo);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void startDownloadOrConfirm(Context context, CommonAdDownloadInfo downloadInfo) {
        if (!DownloadHelper.isDownloaded(downloadInfo.getDownloadUrl()) && downloadInfo.isNeedNotify()) {
            if (!DownloadHelper.isInProgress(downloadInfo.getDownloadUrl())) {
                //跳转下载确认页面
                Intent intent2 = new Intent();
                intent2.setClass(context, ConfirmDownloadActivity.class);
                intent2.putExtra(StringDecryptor.decrypt(""), downloadInfo);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.startActivitySafely(context, intent2);
            }
        } else {
            //走下载
            AdDownloadManager.getInstance(context).launchOrDownload(downloadInfo.getDownloadUrl(), downloadInfo.getAppName(), downloadInfo.getPackageName(), downloadInfo.isNeedNotify(), null);
        }
    }
}
