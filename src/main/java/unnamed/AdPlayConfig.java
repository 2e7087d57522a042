package unnamed;

public class AdPlayConfig {

    public transient GameApi adInstance;

    public static class Builder{

        public Class<? extends GameApi> adClass;

        public boolean autoPlay;

        public Class<? extends GameApi> getAdClass() {
            Preconditions.checkNotNull(adClass, "adPlayListener不能为空！");

            return adClass;
        }

        public Builder setAdClass(Class<? extends GameApi> adClass) {
            this.adClass = adClass;
            return this;
        }

        public AdPlayConfig build() {
            AdPlayConfig config = new AdPlayConfig();
            config.setAdClass(getAdClass());
            config.setAutoPlay(isAutoPlay());
            return config;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }
    }

    /**
     * 广告类，getAdInstance() 时通过反射创建实例
     */
    public Class<? extends GameApi> adClass;

    /**
     * 自动播放。默认为：false
     */
    public boolean autoPlay;

    public Class<? extends GameApi> getAdClass() {
        return adClass;
    }

    public AdPlayConfig setAdClass(Class<? extends GameApi> adClass) {
        this.adClass = adClass;
        return this;
    }

    public AdPlayConfig setAutoPlay(boolean autoPlay){
        this.autoPlay = autoPlay;
        return this;
    }

    public synchronized GameApi getAdInstance() {
        if (adInstance == null) {
            try {
                adInstance = adClass.newInstance();
            }catch (Exception e){
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return adInstance;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
