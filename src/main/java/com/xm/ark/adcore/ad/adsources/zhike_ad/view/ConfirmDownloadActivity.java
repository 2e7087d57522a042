/*
 * Shows a confirmation screen before an ad's app is downloaded. It reads one serializable extra,
 * which is either a whole plan or bare download info, and shows the app name. Confirming hands the
 * work to AdDownloadManager and closes the screen, while cancelling only closes it.
 */
package com.xm.ark.adcore.ad.adsources.zhike_ad.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

import java.io.Serializable;

import unnamed.AdDownloadManager;
import unnamed.StringDecryptor;

/** Asks before an ad's app is downloaded (the launch handlers pass its plan or its download info). */
public class ConfirmDownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_download);
        Serializable extra = getIntent().getSerializableExtra(StringDecryptor.decrypt(""));
        // A plan is unwrapped to its download info, so the name shown and the null check below use
        // the same source on both paths.
        CommonAdDownloadInfo info = extra instanceof AdPlanDto ? ((AdPlanDto) extra).getCommonAdDownloadInfo()
                : (CommonAdDownloadInfo) extra;
        // With no info there is nothing to show or download, so the screen closes at once.
        if (info == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.confirm_download_app_name)).setText(info.getAppName());
        findViewById(R.id.confirm_download_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.confirm_download_ok).setOnClickListener(v -> {
            AdDownloadManager manager = AdDownloadManager.getInstance(this);
            // A plan is passed whole to startDownload, while bare info is spread into
            // launchOrDownload's URL, name, package and notify arguments, with null as the last
            // argument.
            if (extra instanceof AdPlanDto) {
                manager.startDownload((AdPlanDto) extra);
            } else {
                manager.launchOrDownload(info.getDownloadUrl(), info.getAppName(), info.getPackageName(), info.isNeedNotify(), null);
            }
            finish();
        });
    }
}
