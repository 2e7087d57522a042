/*
 * Does two separate jobs. The static build assembles a query string from the app key, place id,
 * consumer id and channel-based device id, plus extData and adSources when given. An instance
 * reads every row of one entity's table: addWhere collects clauses that are joined with AND, then
 * query creates one object per row through its no-arg constructor and fills @Column fields by
 * reflection. The table name comes from the nearest @Table annotation up the class chain, else the
 * simple class name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.bx.xmsdk.DeviceInfo;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动首页地址的查询串 (build); an instance reads the rows of one entity's table into objects,
 * filtered by the where clauses added.
 */
public class QueryBuilder<T> {

    public static String build(Context context, String placeId, String extData, String adSources) {
        Uri.Builder b = new Uri.Builder()
                .appendQueryParameter("appKey", String.valueOf(AppInfo.getAppKey()))
                .appendQueryParameter("placeId", String.valueOf(placeId))
                .appendQueryParameter("consumerId", String.valueOf(UserSession.getConsumerId()))
                .appendQueryParameter("deviceId", DeviceInfo.getChannelId(context));
        // Optional parameters are appended only when non-null, so a missing extData leaves no key,
        // unlike the ids above, which String.valueOf turns into the text "null".
        if (extData != null) {
            b.appendQueryParameter("extData", extData);
        }
        if (adSources != null) {
            b.appendQueryParameter("adSources", adSources);
        }
        return b.build().toString();
    }

    private final SQLiteDatabase db;
    private final Class<T> type;
    /**
     * Each clause is stored in parentheses so joining with AND keeps its own OR grouping; e.g.
     * "a=1 OR b=2" and "c=3" give "(a=1 OR b=2) AND (c=3)". Clauses are raw SQL with no bound
     * arguments.
     */
    private final List<String> where = new ArrayList<>();

    public QueryBuilder(SQLiteDatabase db, Class<T> type) {
        this.db = db;
        this.type = type;
    }

    /** Adds a where clause; a blank clause filters nothing. */
    public QueryBuilder<T> addWhere(String clause) {
        if (!TextUtils.isEmpty(clause)) {
            where.add("(" + clause + ")");
        }
        return this;
    }

    public List<T> query() throws ReflectiveOperationException {
        List<T> rows = new ArrayList<>();
        // With no clauses the selection is null, which returns every row.
        String selection = where.isEmpty() ? null : TextUtils.join(" AND ", where);
        // All columns are read; try-with-resources closes the cursor even when reflection throws.
        try (Cursor cursor = db.query(tableName(type), null, selection, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // The entity needs a no-argument constructor, otherwise a
                // ReflectiveOperationException reaches the caller.
                T row = type.getDeclaredConstructor().newInstance();
                // Superclasses are walked too, so inherited @Column fields get filled; the walk
                // stops at Object.
                for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        Column column = field.getAnnotation(Column.class);
                        int index = column == null ? -1 : cursor.getColumnIndex(column.name());
                        // Fields without @Column, columns absent from the result and SQL NULLs are
                        // skipped, leaving the constructor's value in place.
                        if (index < 0 || cursor.isNull(index)) {
                            continue;
                        }
                        field.setAccessible(true);
                        // Only int and long get typed reads; any other field must be able to hold
                        // a String, since it is set from getString.
                        if (field.getType() == int.class) {
                            field.setInt(row, cursor.getInt(index));
                        } else if (field.getType() == long.class) {
                            field.setLong(row, cursor.getLong(index));
                        } else {
                            field.set(row, cursor.getString(index));
                        }
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    static String tableName(Class<?> type) {
        // The nearest @Table going up wins; e.g. a subclass without one uses its parent's table
        // name.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            Table table = c.getAnnotation(Table.class);
            if (table != null) {
                return table.name();
            }
        }
        return type.getSimpleName();
    }
}
