/*
 * Carries a new upload configuration to listeners; the reference is fixed at construction.
 */
package unnamed;

/**
 * 上报配置更新的事件
 */
public class GlobalConfigEvent {

    private final AdUploadConfig config;

    public GlobalConfigEvent(AdUploadConfig config) {
        this.config = config;
    }

    public AdUploadConfig getConfig() {
        return config;
    }
}
