package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class SourceAdLoader extends AdLoader {
    public AdSource adSource;
    public String sourceType;
    public String platform;


    public SourceAdLoader(Context context, final AdSource adSource,
                          final PositionConfigBean.PositionConfigItem configItem, IAdListener adListener,
                          AdWorkerParams bridgeParams, final String adType) {
        super(context, adSource, configItem, adListener, bridgeParams, adType);

        this.sourceType = adSource == null ? "" : adSource.getSourceType();
        this.platform = configItem.getAdPlatform();
        this.adSource = adSource == null ? new EmptyAdSource() : adSource;
    }

    @Override
    public AdSourceType getAdSourceType() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return AdSourceType.ERROR;
    }

    @Override
    public AdSource getSource() {
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return adSource;
    }

    @Override
    public void loadAfterInit() {

        String templateId = StringDecryptor.decrypt("");
        templateId += adType;
        loadFailStat(templateId + StringDecryptor.decrypt("") + sourceType + StringDecryptor.decrypt("") + platform + StringDecryptor.decrypt("") );

        loadNext();
        for(int i = 0; i < 10; i++){

        }
    }


    @Override
    public void doShow(final Activity activity) {
        for(int i = 0; i < 10; i++){

        }
    }

}
