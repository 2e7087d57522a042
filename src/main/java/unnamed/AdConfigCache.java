/*
 * Keeps ad configuration in a single MMKV file as JSON strings, so the last fetched config can be
 * read back when a request fails. Every typed getter and saver goes through read and write, which
 * serialize with fastjson. The position map is parsed with a TypeReference so its generic types
 * are kept, and the encoded sources string is stored as it is.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.Map;

/**
 * 广告配置的本地缓存：请求失败时的降级配置
 */
public class AdConfigCache {

    /**
     * MMKV id of the file; every key below lives in it.
     */
    private static final String STORE_ID = "ad_config_cache";

    /**
     * Prefix for per-position keys: position id 123 is stored under "position_123".
     */
    private static final String KEY_POSITION = "position_";

    private static final String KEY_UPLOAD = "upload_config";

    private static final String KEY_GLOBAL = "global_config";

    private static final String KEY_HIGH_ECPM = "high_ecpm_config";

    private static final String KEY_POS_ID_MAP = "pos_id_map";

    private static final String KEY_SOURCES = "encoded_sources";

    private static MMKV store() {
        return MMKV.mmkvWithID(STORE_ID);
    }

    /**
     * Returns null when nothing is stored under the key, and the parsed object otherwise; a
     * malformed stored string makes fastjson throw.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = store().decodeString(key, null);
        return json == null ? null : JSON.parseObject(json, type);
    }

    private static void write(String key, Object value) {
        // Saving null deletes the key, so a later read returns null rather than a stale config.
        if (value == null) {
            store().remove(key);
        } else {
            store().encode(key, JSON.toJSONString(value));
        }
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        return read(KEY_POSITION + positionId, PositionConfigBean.class);
    }

    public static void savePositionConfig(String positionId, PositionConfigBean config) {
        write(KEY_POSITION + positionId, config);
    }

    public static AdUploadConfig getCachedConfig() {
        return read(KEY_UPLOAD, AdUploadConfig.class);
    }

    public static void saveCachedConfig(AdUploadConfig config) {
        write(KEY_UPLOAD, config);
    }

    public static GlobalConfigBean getGlobalConfig() {
        return read(KEY_GLOBAL, GlobalConfigBean.class);
    }

    public static void saveGlobalConfig(GlobalConfigBean config) {
        write(KEY_GLOBAL, config);
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        return read(KEY_HIGH_ECPM, HighEcpmPositionConfigBean.class);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        write(KEY_HIGH_ECPM, config);
    }

    public static Map<String, String> getStringMap() {
        String json = store().decodeString(KEY_POS_ID_MAP, null);
        // The anonymous TypeReference subclass keeps Map<String, String> at runtime; a plain class
        // argument would lose the key and value types.
        return json == null ? null : JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        });
    }

    public static void saveStringMap(Map<String, String> map) {
        write(KEY_POS_ID_MAP, map);
    }

    public static String getEncodedSources() {
        return store().decodeString(KEY_SOURCES, null);
    }

    public static void saveEncodedSources(String sources) {
        // Bypasses write: the string is stored directly, with no JSON wrapping and no null-removal
        // step.
        store().encode(KEY_SOURCES, sources);
    }
}
