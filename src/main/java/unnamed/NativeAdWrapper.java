package unnamed;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * 原生广告包装对象
 */
public class NativeAdWrapper extends BaseAdWrapper<NativeAd<?>> {

    public String sourceType;

    public NativeAdWrapper(NativeAd<?> data) {
        super(data);
        if(data!=null){
            this.title = data.getTitle();
            this.packageName = data.getPackageName();
            this.iconUrl = data.getIconUrl();
            this.sourceType = data.getSourceType();
        }
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
