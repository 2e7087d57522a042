package unnamed;

import android.database.Cursor;

import org.xutils.db.sqlite.ColumnDbType;

public class DoubleColumnConverter implements ColumnConverter<Double> {
    @Override
    public Double fromCursor(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.REAL;
    }

    @Override
    public Object toDatabaseValue(Double value) {
        return value;
    }
}
