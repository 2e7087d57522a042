package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCountManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
    }

    /** A loader for the position type; a null source type gives a loader without source. */
    private SimpleAdLoader loader(String sourceType, int positionType) {
        AdSource source = sourceType == null ? null : new AdSource() {
            @Override
            public void init(Context context, SceneAdParams params) {
            }

            @Override
            public String getSourceType() {
                return sourceType;
            }
        };
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPositionType(positionType);
        return new SimpleAdLoader(context, source, item, null, new AdWorkerParams(), "code-1");
    }

    @Test
    public void recordLoadCountsPerPositionTypeAndSourceAndKeepsThem() {
        AdCountManager manager = new AdCountManager();
        manager.recordLoad(loader("CSJ", 4));
        manager.recordLoad(loader("CSJ", 4));
        manager.recordLoad(loader("", 4));
        manager.recordLoad(loader("GDT", 6));

        assertEquals(3, manager.getPositionCount(4));
        assertEquals(3, manager.getPositionLoadCount(4));
        // the default (blank) source is not counted as a network load
        assertEquals(2, manager.getPositionSourceCount(4));
        assertEquals(2, manager.getSourceRequestCount("CSJ"));
        assertEquals(1, manager.getPositionCount(6));

        AdCountManager reloaded = new AdCountManager();
        assertEquals(3, reloaded.getPositionCount(4));
        assertEquals(1, reloaded.getSourceRequestCount("GDT"));
    }

    @Test
    public void aLoaderWithoutSourceIsStillCountedForItsPosition() {
        AdCountManager manager = new AdCountManager();
        manager.recordLoad(loader(null, 8));

        assertEquals(1, manager.getPositionCount(8));
        assertEquals(1, manager.getPositionSourceCount(8));
    }

    @Test
    public void dailyCountsStartAgainOnANewDay() {
        AdCountManager manager = new AdCountManager();
        manager.recordLoad(loader("CSJ", 4));
        manager.recordSourceCount("CSJ");
        manager.getPositionStats().timestamp -= 2 * 24 * 3600 * 1000L;
        manager.getPositionCounters().timestamp -= 2 * 24 * 3600 * 1000L;
        manager.getSourceCounters();
        manager.sourceCounters.timestamp -= 2 * 24 * 3600 * 1000L;

        assertEquals(0, manager.getPositionCount(4));
        assertEquals(0, manager.getSourceRequestCount("CSJ"));
        assertEquals(0, manager.getSourceCount("CSJ"));
    }
}
