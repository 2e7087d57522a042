package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class EcpmReporterImpl implements EcpmReporter {

    public final static String LOG_TAG = StringDecryptor.decrypt("");

    @Override
    public void reset(Listener listener) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void reportEcpm(AdLoader loader,Listener listener) {
        if (loader == null) {
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (loader.getPositionType() == 5) {
            final String positionId = loader.getPositionId();

            CachedAdPriceManager.getInstance().resolvePrice(loader.getPositionType(),
                    loader.getSource().getSourceType(), positionId,
                    loader.getEcpm(), price -> {
                        String tip = StringDecryptor.decrypt("") + positionId;
                        String priceStr = StringDecryptor.decrypt("") + price.toString();
                        listener.onArpuChanged(price.toString());
                        if(67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });
        }
        if(Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getPriority() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 6;
    }
}
