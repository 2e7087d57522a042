/*
 * Converts the given ad info into a stats event and logs its JSON under the statisticssdk_uroi_ad
 * event name.
 */
package unnamed;

public class AdStatReporter {

    public static void reportAd(AdInfo adInfo){
        AdStatsEvent adEvent = AdStatsEvent.fromAdInfo(adInfo);
        reportAdEvent(adEvent);
    }

    public static void reportAdEvent(AdStatsEvent adEvent) {
        AppLogSession.onEvent("statisticssdk_uroi_ad", adEvent.toJson());
    }
}
