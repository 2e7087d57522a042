package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 插屏广告
 */
public class InteractionAdWorker extends BaseAdWorker {
    public TTInteractionAd interactionAd;
    public TTInteractionAd.AdInteractionListener interactionListener;

    public InteractionAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener loadListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, loadListener, adWorkerParams, sceneAdId);
    }

    @Override
    public String getBiddingToken3() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getAdPosIdForBidding(), true, 2);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return biddingToken;
    }

    @Override
    public void doShow(Activity act) {
        if (interactionAd != null && act != null) {
            interactionAd.setAdInteractionListener(interactionListener);
            interactionAd.showInteractionAd(act);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void loadAd() {
        getTTAdNative().loadInteractionAd(getAdPosIdForBidding(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                String logName = getAdLogTagForError(InteractionAdWorker.this);
                String logContent = StringDecryptor.decrypt("") + getSceneAdIdForShow(InteractionAdWorker.this)
                        + StringDecryptor.decrypt("") + getPositionId(InteractionAdWorker.this)
                        + StringDecryptor.decrypt("") + errCode + StringDecryptor.decrypt("") + errMessage;
                triggerLoadNext(InteractionAdWorker.this);
                triggerLoadFailStat(InteractionAdWorker.this, errCode + StringDecryptor.decrypt("") + errMessage);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                String logName = getAdLogTagForLoad(InteractionAdWorker.this);
                String logContent = StringDecryptor.decrypt("")
                        + getSceneAdIdForClick(InteractionAdWorker.this) + StringDecryptor.decrypt("")
                        + getPositionIdForInteraction(InteractionAdWorker.this);
                interactionAd = ad;
                handleMediaExtraInfo(interactionAd.getMediaExtraInfo());
                interactionAd.setDownloadListener(new AdDownloadListener(InteractionAdWorker.this));
                interactionListener = new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        String logName = getAdLogTagForClick(InteractionAdWorker.this);
                        String logContent = StringDecryptor.decrypt("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onAdDismiss() {
                        String logName = getAdLogTag(InteractionAdWorker.this);
                        String logContent = StringDecryptor.decrypt("");
                        if (getAdListenerForClose(InteractionAdWorker.this) != null) {
                            getAdListenerForClosed(InteractionAdWorker.this).onAdClosed();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onAdShow() {
                        String logName = getAdLogTagForShow(InteractionAdWorker.this);
                        String logContent = StringDecryptor.decrypt("") + getSceneAdId(InteractionAdWorker.this)
                                + StringDecryptor.decrypt("") + getPositionIdForShow(InteractionAdWorker.this);
                        if (getAdListenerForShow(InteractionAdWorker.this) != null) {
                            getAdListenerForShowed(InteractionAdWorker.this).onAdShowed();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                };
                ad.setAdInteractionListener(interactionListener);
                if (getAdListenerForTap(InteractionAdWorker.this) != null) {
                    getAdListenerForLoaded(InteractionAdWorker.this).onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {}
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static IAdListener getAdListenerForClicked(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return iAdListener;
    }

    public static String getSceneAdId(InteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sceneAdId;
    }

    public static void triggerLoadNext(InteractionAdWorker worker) {
        worker.loadNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getAdLogTag(InteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return logTag;
    }

    public static void triggerLoadFailStat(InteractionAdWorker worker, String s) {
        worker.loadFailStat(s);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static TTInteractionAd getInteractionAd(InteractionAdWorker worker) {
        TTInteractionAd interactionAd = worker.interactionAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return interactionAd;
    }

    public static IAdListener getAdListenerForClose(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return iAdListener;
    }

    public static String getPositionId(InteractionAdWorker worker) {
        String positionId = worker.positionId;
        for (int i = 0; i < 10; i++) {}
        return positionId;
    }

    public static IAdListener getAdListenerForShow(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return iAdListener;
    }

    public static TTInteractionAd.AdInteractionListener getInteractionListener(InteractionAdWorker worker) {
        TTInteractionAd.AdInteractionListener interactionListener = worker.interactionListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return interactionListener;
    }

    public static String getAdLogTagForClick(InteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return logTag;
    }

    public static String getSceneAdIdForClick(InteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sceneAdId;
    }

    public static String getAdLogTagForShow(InteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logTag;
    }

    public static String getSceneAdIdForShow(InteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sceneAdId;
    }

    public static IAdListener getAdListenerForClick(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForShowed(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        for (int i = 0; i < 10; i++) {}
        return iAdListener;
    }

    public static TTInteractionAd.AdInteractionListener setInteractionListener(InteractionAdWorker worker, TTInteractionAd.AdInteractionListener interactionListener) {
        worker.interactionListener = interactionListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return interactionListener;
    }

    public static String getPositionIdForInteraction(InteractionAdWorker worker) {
        String positionId = worker.positionId;
        for (int i = 0; i < 10; i++) {}
        return positionId;
    }

    public static String getAdLogTagForError(InteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logTag;
    }

    public static IAdListener getAdListenerForLoaded(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return iAdListener;
    }

    public static IAdListener getAdListenerForTap(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        for (int i = 0; i < 10; i++) {}
        return iAdListener;
    }

    public static String getAdLogTagForLoad(InteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logTag;
    }

    public static TTInteractionAd setInteractionAd(InteractionAdWorker worker, TTInteractionAd interactionAd) {
        worker.interactionAd = interactionAd;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return interactionAd;
    }

    public static String getPositionIdForShow(InteractionAdWorker worker) {
        String positionId = worker.positionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return positionId;
    }

    public static IAdListener getAdListenerForClosed(InteractionAdWorker worker) {
        IAdListener iAdListener = worker.adListener;
        for (int i = 0; i < 10; i++) {}
        return iAdListener;
    }
}
