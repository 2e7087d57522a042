/*
 * Writes and clears clean records, and gives recent and full lists as LiveData for screens to
 * observe.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.database.Clean;

import java.util.List;

/** Queries on clean_table; CleanDaoImpl runs them. */
public interface CleanDao {
    void insert(Clean clean);

    void deleteAll();

    LiveData<List<Clean>> getRecentCleans();

    LiveData<List<Clean>> getAllCleans();
}
