/*
 * Sorts boost app entries with the comparator and checks three things: a flagged entry ends last
 * even with the highest rank, the highest unflagged rank comes first, and equal ranks compare as
 * zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BoostAppInfoComparatorTest {

    private static BoostAppInfo app(String name, int rank, boolean flagged) {
        BoostAppInfo info = new BoostAppInfo();
        info.setPackageName(name);
        info.setRank(rank);
        info.setFlagged(flagged);
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void keptAppsGoLastAndHeavierAppsFirstEvenWithManyEqualRanks() {
        List<BoostAppInfo> apps = new ArrayList<>();
        // A hundred equal ranks make the list long enough for TimSort's merging, where an
        // inconsistent comparator can throw IllegalArgumentException.
        for (int i = 0; i < 100; i++) {
            apps.add(app("same" + i, 5, false));
        }
        apps.add(app("kept", 99, true));
        apps.add(app("heavy", 50, false));
        // A fixed seed gives the same starting order on every run.
        Collections.shuffle(apps, new java.util.Random(1));
        Collections.sort(apps, new BoostAppInfoComparator());
        assertEquals("heavy", apps.get(0).getPackageName());
        assertEquals("kept", apps.get(apps.size() - 1).getPackageName());
        assertEquals(0, new BoostAppInfoComparator().compare(app("a", 5, false), app("b", 5, false)));
    }
}
