/*
 * Gives access to clean and boost records stored in the app's Room database. The constructor takes
 * both DAOs from XmRoomDatabase and captures their live lists once; getCleans and getBoosts return
 * those same lists on every call. loadCleans and loadBoosts instead ask the DAO for a new LiveData
 * each time. saveClean and saveBoost hand the insert to the database's shared write executor, so
 * the write runs off the calling thread.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.Clean;
import com.lorvaria.base.database.XmRoomDatabase;

import java.util.List;

public class CleanBoostRepository {
    public CleanDao cleanDao;
    public BoostDao boostDao;
    public LiveData<List<Clean>> cleans;
    public LiveData<List<Boost>> boosts;

    /**
     * Needs CommonApp to have an instance already, since the application context used to open the
     * database comes from it.
     */
    public CleanBoostRepository() {
        XmRoomDatabase db = XmRoomDatabase.getDatabase(CommonApp.getInstance().getContext());
        cleanDao = db.cleanDao();
        boostDao = db.boostDao();
        cleans = cleanDao.getAllCleans();
        boosts = boostDao.getAll();
    }

    public LiveData<List<Boost>> loadBoosts() {
        LiveData<List<Boost>> result = boostDao.loadAll();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Private, and called only from the executor task in saveClean, so the DAO write never runs on
     * the caller's thread.
     */
    private void insertClean(Clean clean) {
        cleanDao.insert(clean);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void saveBoost(final Boost boost) {
        // The insert runs later on the executor, so the boost may not be stored yet when saveBoost
        // returns. Observers of the boost LiveData see the new row after Room commits it.
        XmRoomDatabase.databaseWriteExecutor.execute(() -> {
            insertBoost(boost);
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    public void saveClean(final Clean clean) {
        XmRoomDatabase.databaseWriteExecutor.execute(() -> {
            insertClean(clean);
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public LiveData<List<Boost>> getBoosts() {
        LiveData<List<Boost>> result = boosts;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    private void insertBoost(Boost boost) {
        boostDao.insert(boost);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public LiveData<List<Clean>> getCleans() {
        LiveData<List<Clean>> result = cleans;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns the DAO's recent-cleans query, not the all-cleans list held in cleans.
     */
    public LiveData<List<Clean>> loadCleans() {
        LiveData<List<Clean>> result = cleanDao.getRecentCleans();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
