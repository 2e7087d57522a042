/*
 * Saves six clean records and one boost record through the repository and reads them back as
 * LiveData. It checks the full list in saved order, the recent list as the five newest with the
 * newest first, and the boost percentage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.Clean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanBoostRepositoryTest {

    /**
     * Each emission replaces the list, so it always holds the latest value. The wait ends when the
     * list reaches the expected size, and a timeout reports how many items were seen.
     */
    private static <T> List<T> observe(LiveData<List<T>> data, int size) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        data.observeForever(list -> {
            seen.clear();
            seen.addAll(list);
        });
        try { CleanTestSupport.await(() -> seen.size() == size); } catch (AssertionError e) { throw new AssertionError("saw " + seen.size()); }
        return seen;
    }

    @Test
    public void savedCleansAndBoostsComeBackNewestFirstInTheRecentList() throws Exception {
        CleanTestSupport.init();
        CleanBoostRepository repository = new CleanBoostRepository();
        // Sizes are day times ten, so the sixth day's record, first in the recent list, has size
        // 60.
        for (int day = 1; day <= 6; day++) {
            repository.saveClean(new Clean("2024-01-0" + day, day * 10.0));
        }
        repository.saveBoost(new Boost("2024-01-01", 42.0));

        List<Clean> all = observe(repository.getCleans(), 6);
        assertEquals("2024-01-01", all.get(0).getDate());
        List<Clean> recent = observe(repository.loadCleans(), 5);
        assertEquals("2024-01-06", recent.get(0).getDate());
        assertEquals(60.0, recent.get(0).getSize(), 0);
        assertEquals(42.0, observe(repository.getBoosts(), 1).get(0).getPercentage(), 0);
    }
}
