package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.util.Map;

public final class BaiduInfoPlugin implements IPluginWithViewState {

    public final CpuRequestParams config;

    public IPluginViewState viewState;

    public FrameLayout container;

    public CpuAdView adView;

    public boolean pendingShow;

    public BaiduInfoPlugin(CpuRequestParams config) {
        this.config = config;
    }

    public View createView(Context context) {
        container = new FrameLayout(context);
        initAdView(context);
        return container;
    }

    public void destroyAd() {
        if (adView != null) {
            adView.onDestroy();
        }
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (adView != null) {
            return adView.onKeyBackDown(keyCode, event);
        }
        return false;
    }

    public void loadAd() {
        if (adView != null) {
            adView.requestData();
        }
    }

    public void resumeAd() {
        if (adView != null) {
            adView.onResume();
        }
    }

    public CpuAdView getAdView(){
        return adView;
    }

    public void pauseAd() {
        if (adView != null) {
            adView.onPause();
        }
    }

    public final void initAdView(final Context context) {
        // the "show" event is reported only once per created view
        pendingShow = true;

        CpuAdView.CpuAdViewInternalStatusListener listener = new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(String msg) {
                ContentLog.e("info_baidu_InfoView", "loadDataError: " + msg);
                if (viewState != null) {
                    viewState.changeError(View.VISIBLE);
                }

                InfoExpandListener infoExpandListener = config.getInfoExpandListener();
                if (infoExpandListener != null) {
                    infoExpandListener.loadDataError(msg);
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {

            }

            @Override
            public void onContentClick() {
                ContentLog.developD("info_baidu_InfoView", "onContentClick: ");
                ContentStatistics.newRequest("Hummer_info_click")
                        .config(config.getContentConfig())
                        .request23();

                ActivityBrowseTracker.setConfig(config.getContentConfig());

                InfoExpandListener infoExpandListener = config.getInfoExpandListener();
                if (infoExpandListener != null) {
                    infoExpandListener.onContentClick();
                }
            }

            @Override
            public void onAdClick() {
                ContentLog.developD("info_baidu_InfoView", "onAdClick: ");

                ActivityBrowseTracker.setConfig(config.getContentConfig());

                InfoExpandListener infoExpandListener = config.getInfoExpandListener();
                if (infoExpandListener != null) {
                    infoExpandListener.onAdClick();
                }
            }

            @Override
            public void onAdImpression(String nums) {
                if (viewState != null) {
                    viewState.changeLoading(View.INVISIBLE);
                }
                ContentLog.developD("info_baidu_InfoView","impressionAdNums =  " + nums);

                InfoExpandListener infoExpandListener = config.getInfoExpandListener();
                if (infoExpandListener != null) {
                    infoExpandListener.onAdImpression(nums);
                }
            }

            @Override
            public void onContentImpression(String nums) {
                if (viewState != null) {
                    viewState.changeLoading(View.INVISIBLE);
                }
                ContentLog.developD("info_baidu_InfoView", "impressionContentNums =  " + nums);

                int realNums;
                try {
                    realNums = Integer.parseInt(nums);
                } catch (Exception e) {
                    realNums = 1;
                }
                if (pendingShow) {
                    ContentStatistics.newRequest("Hummer_info_show")
                            .config(config.getContentConfig())
                            .request23();
                    pendingShow = false;
                }
                for (int i = 0; i < realNums; i++) {
                    ContentStatistics.newRequest("Hummer_info_impression")
                            .config(config.getContentConfig())
                            .request23();
                }

                InfoExpandListener infoExpandListener = config.getInfoExpandListener();
                if (infoExpandListener != null) {
                    infoExpandListener.onContentImpression(nums);
                }
            }
        };

        String adPlacementId = config.getSourceId();
        String tuwen = config.parseChannelId();

        adView = new CpuAdView(context, adPlacementId, tuwen, config.buildWebAdRequestParam(), listener);
        adView.requestData();

        if (container != null) {
            container.addView(adView);
        }
    }

    @Override
    public void setLoading(IPluginViewState loading) {
        viewState = loading;
    }

}
