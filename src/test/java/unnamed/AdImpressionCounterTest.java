/*
 * Checks that AdImpressionCounter.reportEcpm passes a running count to its callback only for some
 * position types, and that the count is kept in MMKV so a new counter reads it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorkerParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdImpressionCounterTest {

    @Test
    public void countsOnlyInterstitialAndVideoPositionsAndKeepsTheCount() {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        List<String> counts = new ArrayList<>();
        AdImpressionCounter counter = new AdImpressionCounter();
        // Of the types 4, 2 and 6, two produce a callback, and the second callback carries "2",
        // the count after two counted loaders.
        for (int type : new int[]{4, 2, 6}) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdPositionType(type);
            counter.reportEcpm(new SimpleAdLoader(context, new DefaultAdSource(), item, null, new AdWorkerParams(), "c"), counts::add);
        }
        assertEquals(2, counts.size());
        assertEquals("2", counts.get(1));
        // A new counter starts from the stored total of 2, not from zero.
        assertEquals(2, new AdImpressionCounter().count);
    }
}
