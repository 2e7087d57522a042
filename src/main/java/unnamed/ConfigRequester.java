package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.controller.PositionConfigNetController;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.QuavafenServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述: 请求广告位配置
 */
public class ConfigRequester {
    public PositionConfigNetController netController;
    public Context context;
    public static volatile ConfigRequester instance = null;

    static {
        StringDecryptor.decrypt("");
    }

    public static ConfigRequester getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigRequester.class) {
                if (instance == null) {
                    instance = new ConfigRequester(context);
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public ConfigRequester(Context context) {
        this.context = context.getApplicationContext();
        netController = new PositionConfigNetController(this.context);
        initialize();
    }

    public final void initialize() {}

    /**
     * 请求高 ecpm 广告位配置
     *
     * @param requestListener listener
     */
    public void fetchHighEcpmConfig(final ICommonRequestListener<HighEcpmPositionConfigBean> requestListener) {
        netController.requestHighEcpmPositionConfig(data -> {
            HighEcpmPositionConfigBean highEcpmConfig =
                    JSON.parseObject(data.toString(), HighEcpmPositionConfigBean.class);
            if (highEcpmConfig != null) {
                if (highEcpmConfig.successConfigItems != null) {
                    for (HighEcpmPositionConfigBean.SuccessPositionConfigItem item : highEcpmConfig.successConfigItems) {
                        item.setCpAdPosId(item.getAdPoolId());
                        item.setVAdPosId(item.getAdPoolId());
                        item.setAdPosName(item.getAdPoolName());
                        applyBeanToItems(null, item.getAdPoolId(), item, item.getAdConfig());
                        applyBeanToItems(null, item.getAdPoolId(), item, item.getBidConfigs());

                    }
                }

                if (highEcpmConfig.errorConfigItems != null) {
                    for (HighEcpmPositionConfigBean.ErrorPositionConfigItem item : highEcpmConfig.errorConfigItems) {
                        item.setCpAdPosId(item.getAdPoolId());
                        item.setVAdPosId(item.getAdPoolId());
                        item.setAdPosName(item.getAdPoolName());
                        applyBeanToItems(null, item.getAdPoolId(), item, item.getAdConfig());
                        applyBeanToItems(null, item.getAdPoolId(), item, item.getBidConfigs());
                    }
                }
            }

            requestListener.onSuccess(highEcpmConfig);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }, error -> {
            requestListener.onFail(error.getMessage());
            for (int i = 0; i < 10; i++) {}
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 请求 positionKey 对应的广告位配置
     *
     * @param positionKey adPositionID
     * @param callback    callback
     */
    public void fetchPositionConfig(final String productKey, final String positionKey, final PositionCallback callback) {
        netController.requestPositionConfig(positionKey, data -> {
            PositionConfigBean cachedConfig = null;
            PositionConfigBean positionConfig = null;
            if (data != null) {
                positionConfig = JSON.parseObject(data.toString(), PositionConfigBean.class);
                positionConfig.setLocalCacheConfig(false);
                // 若配置返回预拉取，则使用预拉取前一次的配置
                if (positionConfig.isUsePreStg()) {
                    StringDecryptor.decrypt("");
                    String logMessage = StringDecryptor.decrypt("") + positionKey;
                    cachedConfig = AdConfigCache.getPositionConfig(positionKey);
                    if (cachedConfig != null && AdConfigManager.isDebug2()) {
                        StringDecryptor.decrypt("");
                        String debugMessage = StringDecryptor.decrypt("") + JSON.toJSONString(cachedConfig);
                    }
                }
            }

            dispatchConfigResult(productKey, positionKey, callback,
                    cachedConfig == null ? positionConfig : cachedConfig);

            if (positionConfig != null && !positionConfig.isUsePreStg()) {
                // 缓存最新配置
                AdConfigCache.savePositionConfig(positionKey, positionConfig);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }, error -> handePositionConfigError(positionKey, productKey, callback, error));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void fetchAdProdIdMapping(final ICommonRequestListener<List<AdProdID2PosAdIDBean>> listener) {
        netController.requestAdProdIdMapping(data -> {
            JSONArray confArray = data.optJSONArray(StringDecryptor.decrypt(""));
            if (confArray == null) {
                listener.onFail(null);
            } else {
                List<AdProdID2PosAdIDBean> list =
                        JSON.parseArray(confArray.toString(), AdProdID2PosAdIDBean.class);
                listener.onSuccess(list);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }, error -> {
            listener.onFail(null);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void applyBeanToItems(
            String productKey,
            String positionID,
            PositionConfigBean positionConfigBean,
            ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems) {
        if (positionConfigItems == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItems) {
            positionConfigItem.setVAdPosId(positionConfigBean.getVAdPosId());
            positionConfigItem.setVadPosName(positionConfigBean.getVadPosName());
            positionConfigItem.setAdProductID(productKey);
            positionConfigItem.setAdPositionID(positionID);
            positionConfigItem.setStgId(positionConfigBean.getStgId());
            positionConfigItem.setStgName(positionConfigBean.getStgName());
            positionConfigItem.setCrowdId(positionConfigBean.getCrowdId());
            positionConfigItem.setModuleId(positionConfigBean.getModuleId());
            positionConfigItem.setModuleName(positionConfigBean.getModuleName());
            positionConfigItem.setCpAdPosId(positionConfigBean.getCpAdPosId());
            positionConfigItem.setAdPosName(positionConfigBean.getAdPosName());
            positionConfigItem.setAdPositionType(positionConfigBean.getAdPositionType());
            positionConfigItem.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            positionConfigItem.setMaxShowCount(positionConfigBean.getShowLimit());
            positionConfigItem.setEcpmLimit(positionConfigBean.getEcpmLimit());
            positionConfigItem.setMuted(positionConfigBean.getMuted());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void handePositionConfigError(String positionId, String adProductId, PositionCallback callback, VolleyError error) {
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            positionConfig.setLocalCacheConfig(true);
            dispatchConfigResult(adProductId, positionId, callback, positionConfig);
            for (int i = 0; i < 10; i++) {}
            return;
        }
        int code = -1;
        String errInfo = error.getMessage();
        if (error instanceof QuavafenServerError) {
            errInfo = StringDecryptor.decrypt("") + errInfo;
            code = ((QuavafenServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder errorMsg = new StringBuilder();
            for (StackTraceElement stackTraceElement : error.getStackTrace()) {
                errorMsg.append(StringDecryptor.decrypt("")).append(stackTraceElement.toString());
            }
            errInfo += errorMsg.toString();
        }
        if (callback != null) {
            callback.onFail(code, errInfo);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void dispatchConfigResult(String productKey, String positionKey,
                                      PositionCallback callback, PositionConfigBean positionConfig) {
        if (callback == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        if (positionConfig == null) {
            callback.onFail(-1, StringDecryptor.decrypt(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (positionConfig.isEmpty()) {
            if (!TextUtils.isEmpty(positionConfig.getStgId())) {
                callback.onSuccess(positionConfig);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            callback.onFail(-1, StringDecryptor.decrypt(""));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        applyBeanToItems(productKey, positionKey, positionConfig, positionConfig.getAdConfig());
        applyBeanToItems(productKey, positionKey, positionConfig, positionConfig.getBidConfigs());

        callback.onSuccess(positionConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取网络配置
     *
     * @param listener listener
     */
    public void fetchSettingsConfig(final ICommonRequestListener<AdUploadConfig> listener) {
        netController.requestAdUploadConfig(data -> {
            AdUploadConfig settingsConfig =
                    JSON.parseObject(data.toString(), AdUploadConfig.class);
            listener.onSuccess(settingsConfig);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }, error -> {
            listener.onFail(error.getMessage());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取预加载配置
     *
     * @param listener listener
     */
    public void fetchPreLoadConfig(final ICommonRequestListener<PreLoadBean> listener) {
        netController.requestPreLoadConfig(data -> {
            PreLoadBean preLoadConfig = JSON.parseObject(data.toString(), PreLoadBean.class);
            if (preLoadConfig != null) {
                listener.onSuccess(preLoadConfig);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else {
                listener.onFail(StringDecryptor.decrypt(""));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

        }, error -> {
            listener.onFail(error.getMessage());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void fetchCommonConfig(final ICommonRequestListener<EcpmConfig> listener) {
        netController.requestEcpmConfig(data -> {
            EcpmConfig commonConfig =
                    JSON.parseObject(data.toString(), EcpmConfig.class);
            listener.onSuccess(commonConfig);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }, error -> {
            listener.onFail(error.getMessage());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void fetchGlobalConfig(final ICommonRequestListener<GlobalConfigBean> listener) {
        netController.requestGlobalConfig(data -> {
            GlobalConfigBean globalConfig =
                    JSON.parseObject(data.toString(), GlobalConfigBean.class);
            listener.onSuccess(globalConfig);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }, error -> {
            listener.onFail(error.getMessage());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
