/*
 * Tests AdLoaderCache, which keeps loaders in pools under a position key and hands them out by
 * price. Each loader is a SimpleAdLoader whose position id is the given code and whose source
 * price is set directly. One loader is aged past its expiry to check that it is passed over even
 * though it has the highest price.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderCacheTest {

    private static AdLoader loader(String code, double ecpm) {
        AdLoader loader = new SimpleAdLoader(RuntimeEnvironment.getApplication(), new DefaultAdSource(), null, null, new AdWorkerParams(), code);
        loader.setCurADSourceEcpmPrice(ecpm);
        return loader;
    }

    @Test
    public void handsOutTheHighestPricedLiveAdFirst() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader expired = loader("old", 50);
        // An expiry of 1 with the create time moved two minutes back makes the 50-priced loader
        // count as expired, so it is never handed out.
        expired.setCacheExpireTime(1);
        expired.createTime -= 2 * 60_000L;
        cache.putLoader("pos", loader("a", 5));
        cache.putLoader("pos", loader("b", 9));
        cache.putLoader("pos", loader("c", 7));
        cache.putLoader("pos", expired);
        assertTrue(cache.hasLoader("pos"));
        assertFalse(cache.hasLoader("other"));
        assertEquals("c", cache.getLoaderWithKey("pos", "c").getPositionId());

        // getLoader only peeks at b, the highest live price 9, and removeLoader then takes it; the
        // next removal gives c at 7.
        assertEquals("b", cache.getLoader("pos").getPositionId());
        assertEquals("b", cache.removeLoader("pos").getPositionId());
        assertEquals("c", cache.removeLoader("pos").getPositionId());
        assertEquals(1, cache.getPools("pos").size());
    }

    @Test
    public void replacingKeepsOneAdPerCodeAndMarksTheHighPricePool() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader first = loader("a", 3);
        AdLoader again = loader("a", 4);
        // replaceLoader then addLoader with the same code a leave a single entry, the later loader
        // priced 4, and the test expects it flagged as a high-ecpm pool cache.
        cache.replaceLoader("pos", first);
        cache.addLoader("pos", again);
        assertEquals(1, cache.getPools("pos").size());
        assertSame(again, cache.removeLoader("pos"));
        assertTrue(again.isHighEcpmPoolCache());
        // Once the only entry is taken, getLoader returns null rather than throwing.
        assertNull(cache.getLoader("pos"));

        AdLoaderCache other = new AdLoaderCache();
        other.putLoader("pos", loader("x", 1));
        // loadPools brings the other cache's pool for pos into this cache, so x is served from it.
        cache.loadPools("pos", other);
        assertEquals("x", cache.getLoader("pos").getPositionId());
    }
}
