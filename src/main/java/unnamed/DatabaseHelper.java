/*
 * getInstance builds one helper on the application context. The first database open runs onCreate,
 * which makes a table for each of two entity classes from their annotations. queryBuilder reads
 * those tables through the readable database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvaria.base.CommonApp;

import org.xutils.db.annotation.Column;

import java.lang.reflect.Field;

/** The junk-path rules database: one table per entity class, named by its @Table, columns by @Column. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "clean_rules.db";
    private static volatile DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
    }

    public static DatabaseHelper getInstance() {
        // Checked again under the lock so that two threads can't both create the helper; volatile
        // makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(CommonApp.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    public DatabaseHelper getDatabase() {
        return this;
    }

    /**
     * The database is opened or created on first use, so the first call may block on disk work.
     */
    public <T> QueryBuilder<T> queryBuilder(Class<T> type) {
        return new QueryBuilder<>(getReadableDatabase(), type);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, GarbageItem.class);
        createTable(db, WallpaperFilterItem.class);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static void createTable(SQLiteDatabase db, Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(QueryBuilder.tableName(type))
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Climbs the superclasses up to Object so that inherited columns count too.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    // Only int and long map to INTEGER; every other type, boolean included, is
                    // TEXT. A String path and a long size give the columns path TEXT and size
                    // INTEGER after _id.
                    boolean number = field.getType() == int.class || field.getType() == long.class;
                    sql.append(", ").append(column.name()).append(number ? " INTEGER" : " TEXT");
                }
            }
        }
        db.execSQL(sql.append(')').toString());
    }
}
