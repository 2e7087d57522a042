package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.ITuiaAdService;
import com.xm.ark.base.services.ModuleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    public static final Map<String, Class<? extends AdSource>> sourceClasses = new HashMap<>();
    public static volatile AdSourceManager instance;

    public final String[] requiredSourceTypes = {
            StringDecryptor.decrypt("")
    };
    public SceneAdParams params;
    public Map<String, AdSource> sources;
    public boolean initialized = false;
    public Set<String> sourceKeys;

    public AdSourceManager(SceneAdParams params) {

        this.params = params;
        sourceKeys = new HashSet<>();
        initSources();
    }

    public static AdSourceManager getInstance() {

        if (instance == null) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        }
        return instance;
    }

    public static AdSourceManager getOrCreate(SceneAdParams params) {

        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(params);
                }
            }
        }
        return instance;
    }

    public final boolean shouldUseInnerAttribution() {

        if (AdConfigManager.getSceneParams() == null) {
            return false;
        }

        if (AdConfigManager.getSceneParams().isEnableInnerAttribution()) {
            if (AttributionState.getInstance().isAttributionResolved()) {
                return false;
            }
            return true;
        } else {
            return !AdConfigManager.getSceneParams().isForceNatureUser();
        }
    }


    public final boolean registerSource(String sourceType) {
        AdSource adsource = tryCreateSource(sourceType);
        sources.put(sourceType, adsource);
        return !(adsource instanceof UnsupportedAdSource);
    }

    public final boolean anyEmpty(String... args) {
        if (args == null || args.length == 0) return false;
        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) return true;
        }
        return false;
    }

    public final boolean checkSourceVersion(String sourceType) {
        if (AdConfigManager.isDebug()) {
            AdSourceVersions.VersionInfo local = AdSourceVersions.getLocalVersion(sourceType);
            AdSourceVersions.VersionInfo required = AdSourceVersions.getRequiredVersion(sourceType);
            if (local != null && local.getVersion() < required.getVersion()) {
                throw new RuntimeException(StringDecryptor.decrypt("") + sourceType + StringDecryptor.decrypt("") + required.getVersionName());
            }
        }
        return true;
    }

    public final void instantiateSource(String sourceType, Class<? extends AdSource> sourceClass) {
        AdSource source = null;
        try {
            source = sourceClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            sources.put(source.getSourceType(), source);
            sourceKeys.add(sourceType.toUpperCase());
        }
    }

    public final void createSource(String sourceType, String... args) {
        Class<? extends AdSource> sourceClass = sourceClasses.get(sourceType);
        if (sourceClass == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (anyEmpty(args)) {
            return;
        }
        AdSource source = null;
        try {
            source = sourceClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            sources.put(source.getSourceType(), source);
            sourceKeys.add(sourceType.toUpperCase());
        }
    }

    public final void addIfConfigured(List<String> sourceTypeList, String sourceType, String... args) {
        if (registerIfAvailable(sourceType, args)) {
            sourceTypeList.add(sourceType);
        }
    }

    /**
     * 代码中手动初始化
     */
    public final void initSources() {
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }
        try {
            if (!TextUtils.isEmpty(params.getTuiaAppKey())) {
                Object obj = ModuleService.getService(ITuiaAdService.class).generateTuiaFoxAdSource();
                if (obj instanceof AdSource) {
                    AdSource adsource = (AdSource) obj;
                    sources.put(adsource.getSourceType(), adsource);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //安装的添加到统计（可再次集成到广告）
        List<String> sourceTypeList = new ArrayList<>();
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getGdtAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getCsjAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getCsjMediationAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getMobvistaAppId(), params.getMobvistaAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getTongWanAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getAdTalkAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getKuaiShouAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getSigmobAppId(), params.getSigmobAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getPlbAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getVloveplayerAppId(), params.getVloveplayerApiKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getHongYiAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getMercuryMediaId(), params.getMercuryMediaKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getOneWayAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getTuiaAppKey());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getBaiduAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getWangMaiAppKey(), params.getWangMaiApptoken());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getKleinAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getMustangAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getInmobiAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getBingomobiAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getIqiyiAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getUmAppKey(), params.getUmAppSecret());

        instantiateSource(StringDecryptor.decrypt(""), DefaultAdSource.class);
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getMobTechAppKey(), params.getMobTechAppSecret());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getOppoAppId());

        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), params.getVivoAppId());
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        addIfConfigured(sourceTypeList, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        AdStatsManager.getInstance(AdConfigManager.getApplication()).reportKeys(sourceTypeList);


        if (shouldUseInnerAttribution()) {
            initAllSources();
        }
    }

    /**
     * 根据配置添加
     */
    public void registerConfiguredSources() {
        AdSourceConfigManager configManager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> tempConfigs = configManager.getConfigs();
        for (String key : tempConfigs.keySet()) {
            AdSourceIDConfig config = tempConfigs.get(key);
            if (!sourceKeys.contains(key) && config != null) {
                List<String> params = new ArrayList<>();
                if (!TextUtils.isEmpty(config.appId)) {
                    params.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)) {
                    params.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)) {
                    params.add(config.appSecret);
                }
                String[] args = params.toArray(new String[0]);
                if (sourceClasses.containsKey(key)) {
                    createSource(config.platform, args);
                } else {
                    registerIfAvailable(config.platform, args);
                }
            }
        }
    }

    public final boolean registerIfAvailable(String sourceType, String... args) {
        if (!anyEmpty(args)) {
            boolean registered = registerSource(sourceType);
            if (registered && checkSourceVersion(sourceType)) {
                sourceKeys.add(sourceType.toUpperCase());
            }
            return registered;
        } else {
            return false;
        }
    }

    public AdSource getSource(String sourceType) {

        return sources.get(sourceType);
    }

    public void initAllSources() {

        if (initialized) {
            return;
        }
        for (String sourceType : requiredSourceTypes) {
            AdSource source = getSource(sourceType);
            if (source != null && !source.isReady()) {
                synchronized (sourceType) {
                    if (!source.isReady()) {
                        source.init(AdConfigManager.getApplication(), AdConfigManager.getSceneParams());
                    }
                }
            }
        }
        initialized = true;
    }

    public AdSource tryCreateSource(String sourceType) {
        AdSource ret;
        ret = AdComponentLoaderFactory.tryCreateAdSource(sourceType);
        if (ret != null) {
            return ret;
        }

        // no loader available for this platform: use a placeholder source
        return new UnsupportedAdSource(sourceType);
    }
}
