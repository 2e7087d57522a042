package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meishu.sdk.core.loader.PlaceholderAds;
import com.xm.ark.meishucore.MeishuSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner in a container: the position config comes from the stand-in backend on 127.0.0.1, the
 * banner from the Meishu stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdHolderTest {
    private final AdWorkerTest backend = new AdWorkerTest();

    @Before
    public void setUp() throws Exception {
        backend.setUp();
        AdSourceManager.getInstance().registerSource(MeishuSource.SOURCE_TYPE);
    }

    @After
    public void tearDown() throws Exception {
        PlaceholderAds.setEcpm("ms-holder", null);
        backend.tearDown();
    }

    @Test
    public void theBannerLoadsIntoItsContainerAndItsCloseIsHandedOn() throws Exception {
        backend.answers.put("/position/pos-banner", "{\"stgId\":\"s-banner\",\"adPositionType\":17,\"adConfig\":["
                + "{\"adId\":\"ms-holder\",\"adPlatform\":\"Meishu\",\"adType\":" + MeishuSource.AD_TYPE_BANNER
                + ",\"priorityS\":1}]}");
        PlaceholderAds.setEcpm("ms-holder", "800");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> closed = new ArrayList<>();
        BannerAdHolder holder = new BannerAdHolder(container, new StringValue("pos-banner"));
        holder.setListener(value -> closed.add(value.getValue()));

        holder.refresh();
        AdWorkerTest.await(() -> holder.getBannerView() != null);
        assertEquals(1, container.getChildCount());
        assertSame(container.getChildAt(0), holder.getBannerView());

        ((ViewGroup) holder.getBannerView()).getChildAt(1).performClick();
        assertEquals(List.of("pos-banner"), closed);
    }
}
