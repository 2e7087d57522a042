/*
 * Room queries on the boost records, read as LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvaria.base.database.Boost;

import java.util.List;

@Dao
public interface BoostDao {
    /**
     * A row with an existing key replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Boost boost);

    @Query("SELECT * FROM boost_table ORDER BY date ASC")
    LiveData<List<Boost>> getAll();

    /**
     * The five newest by date, while getAll returns every row, oldest first.
     */
    @Query("SELECT * FROM boost_table ORDER BY date DESC LIMIT 5")
    LiveData<List<Boost>> loadAll();
}
