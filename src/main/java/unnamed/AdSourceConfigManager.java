package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务端下发的广告平台配置，按平台取用（键为平台名的大写，与 AdSourceManager 的 sourceKeys 一致）
 */
public class AdSourceConfigManager {

    private static final AdSourceConfigManager INSTANCE = new AdSourceConfigManager();

    private final Map<String, AdSourceIDConfig> configs = new HashMap<>();

    public static AdSourceConfigManager getInstance() {
        return INSTANCE;
    }

    /** 清空后从缓存读出平台配置 */
    public static void reset() {
        INSTANCE.configs.clear();
        init();
    }

    /** 读出缓存的平台配置 */
    public static void init() {
        String sources = AdConfigCache.getEncodedSources();
        if (TextUtils.isEmpty(sources)) {
            return;
        }
        try {
            List<AdSourceIDConfig> list = JSON.parseArray(sources, AdSourceIDConfig.class);
            for (AdSourceIDConfig config : list) {
                if (config != null && config.platform != null) {
                    INSTANCE.configs.put(config.platform.toUpperCase(), config);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        return configs;
    }

    public AdSourceIDConfig getConfig(String platform) {
        return platform == null ? null : configs.get(platform.toUpperCase());
    }
}
