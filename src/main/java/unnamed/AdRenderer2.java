package unnamed;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface AdRenderer2 {
    void render(NativeAd<?> nativeAd);
}
