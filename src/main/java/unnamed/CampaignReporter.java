package unnamed;

import com.bx.xmsdk.AdSourceType2;
import com.bx.xmsdk.CampaignFragment;
import com.bx.xmsdk.bean.NFAdBean;
import com.bx.xmsdk.bean.ResponsBean;

import java.util.HashMap;

public class CampaignReporter {
    public static AdSourceType2 campaignMode;
    public static CampaignFragment campaignFragment;

    public static void reportLog(String adPosId, int logType, NFAdBean adBean) {
        reportEvent(adPosId, logType, adBean, 0, "");
    }

    public static void notifyCampaign(String adPosId, int logType, NFAdBean adBean) {
        try {
            switch (campaignMode) {
                case SONGJIA:
                    if (logType == 6) {
                        if (null == campaignFragment) {
                            break;
                        }
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("logType",1);
                        String message = JsonHelper.getInstance().toJson(map);
                        campaignFragment.webView.callJs(adBean.callBack,message);
                    } else {
                        if (logType != 8 && logType != 11) {
                            break;
                        }
                        if (null == campaignFragment) {
                            break;
                        }
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("logType",0);
                        String message = JsonHelper.getInstance().toJson(map);
                        campaignFragment.webView.callJs(adBean.callBack, message);
                    }
                    campaignFragment.adBean = null;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestCampaignData(String adPosId, int position_type, final CampaignFragment.CallBack callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appKey", AppInfo.getAppKey());
        params.put("consumerId", UserSession.getConsumerId());
        params.put("placeId", adPosId);
        params.put("positionValue", position_type);

        HttpUtils.get(ApiPaths.advertInfoPath, params, new ResponseCallback2() {
            @Override
            public void handleResponse(ResponsBean responsBean) {
                super.handleResponse(responsBean);
                callback.onSuccess(responsBean.data);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                callback.onFailure(code, message);
            }
        });
    }

    public static void reportEvent(String adPosId, int logType, final NFAdBean adBean, int errorCode, String errorMsg) {
        try {
            if (null != adBean) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("placeId", adPosId);
                params.put("appKey", AppInfo.getAppKey());
                params.put("consumerId", UserSession.getConsumerId());
                params.put("logType", logType);
                params.put("eventReportJson", adBean.eventReportJson);
                params.put("errorCode", errorCode);
                params.put("errorMsg", errorMsg);
                params.put("cookie", ApiPaths.placeholderPath);

                HttpUtils.post(ApiPaths.reportAdvertEventPath, params, new ResponseCallback2() {
                    @Override
                    public void handleResponse(ResponsBean responsBean) {
                        super.handleResponse(responsBean);
                    }

                    @Override
                    public void onError(String code, String message) {
                        super.onError(code, message);
                    }
                });
                notifyCampaign(adPosId, logType, adBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
