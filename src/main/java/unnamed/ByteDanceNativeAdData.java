/*
 * Adapts a ByteDance native ad to the SDK's NativeAd type: the text fields come from the wrapped
 * ad, the source from the loader that made it, and doRegister hooks a view so that the ad's show
 * and click callbacks reach the base class's notify methods. The fields it has no data for return
 * null, zero, false or an empty list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Collections;
import java.util.List;

/** A ByteDance native ad's material; its exposure and clicks come from the view it is registered with. */
public class ByteDanceNativeAdData extends NativeAd<TTNativeAd> {
    private final AdLoader loader;

    public ByteDanceNativeAdData(TTNativeAd nativeAdObj, IAdListener listener, AdLoader loader) {
        super(nativeAdObj, listener);
        this.loader = loader;
    }

    @Override
    public String getSourceType() {
        // Null when the loader has no source; getSource returns the same value.
        return loader.getSource() == null ? null : loader.getSource().getSourceType();
    }

    @Override
    public String getSource() {
        return getSourceType();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getBtnText() {
        return mNativeAdObj.getButtonText();
    }

    @Override
    public int getAdTag() {
        return 0;
    }

    @Override
    public String getAdTagUrl() {
        return null;
    }

    /** The plain view of the material: its title. */
    @Override
    public View getAdvancedView() {
        // Built in the loader's context, and each call makes a new view.
        Context context = loader.context;
        TextView view = new TextView(context);
        view.setText(getTitle());
        return view;
    }

    /**
     * Does nothing, so the registration stays on the ad.
     */
    @Override
    public void unRegisterView() {
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View clickView) {
        // Registers the container and the click view with the ad; its show callback counts as the
        // exposure and its click callback as the click.
        mNativeAdObj.registerViewForInteraction(container, clickView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                notifyAdClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                notifyAdShow();
            }
        });
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Only the first view becomes the click view, and an empty list throws from get(0).
        doRegister(container, clickViews.get(0));
    }

    @Override
    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    @Override
    public boolean isIsApp() {
        return false;
    }
}
