/*
 * Implements the ad core's IAdListener2 callback set, which covers load, show, show failure,
 * click, close, video, skip and reward events. No callback stores state, reads its argument or
 * returns a result, so registering this listener leaves the ad flow as the ad core runs it.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

public class AdLogListener implements IAdListener2 {
    /**
     * The extra-reward object is received but not read.
     */
    @Override
    public void onAdExtraReward(AdExtraReward adInfo2) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdLoaded() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two onAdShowFailed overloads exist, one taking ErrorInfo and one without, so either form the
     * interface declares is implemented.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdShowFailed() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdShowed() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onVideoFinish() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onSkippedVideo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The failure message string is received but never inspected or kept.
     */
    @Override
    public void onAdFailed(String str) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onRewardFinish() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onAdClicked() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClosed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
