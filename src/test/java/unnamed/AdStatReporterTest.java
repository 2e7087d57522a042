/*
 * Checks that AdStatReporter.reportAd turns an AdInfo into one pending AppLog event named
 * statisticssdk_uroi_ad, with the app id and placement id placed under params and event_info, and
 * with the builder's extras merged with ParamStore globals into event_ext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdStatReporterTest {

    @Test
    public void reportsTheAdAsOneUroiEventWithItsExtrasAndGlobals() throws Exception {
        // The pending list is static and shared, so it is cleared first to make the single event
        // at index 0 this test's own.
        AppLogSession.pendingEvents.clear();
        ParamStore.getStore().put("global_key", "g");
        AdInfo.Builder builder = new AdInfo.Builder().setAppId("event-1").setPlacementId("pos-9");
        builder.extras.put("ad_key", 3);

        AdStatReporter.reportAd(builder.build());

        assertEquals(1, AppLogSession.pendingEvents.size());
        JSONObject event = AppLogSession.pendingEvents.get(0);
        assertEquals("statisticssdk_uroi_ad", event.getString("event"));
        JSONObject params = event.getJSONObject("params");
        assertEquals("event-1", params.getString("event_id_cp"));
        assertEquals("ad", params.getString("event_type"));
        assertEquals("pos-9", params.getJSONObject("event_info").getString("statisticssdk_ad_id"));
        assertEquals(3, params.getJSONObject("event_ext").getInt("ad_key"));
        // global_key, stored in ParamStore before the report, lands in event_ext beside the ad's
        // own ad_key.
        assertEquals("g", params.getJSONObject("event_ext").getString("global_key"));
    }
}
