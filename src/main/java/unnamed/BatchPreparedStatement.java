package unnamed;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;

import org.sqlite.core.DB;
import org.sqlite.date.FastDateFormat;

public abstract class BatchPreparedStatement extends StatementBase {
    /**
     * Number of batch entries in the prepared statement.
     */
    public int batchSize;

    /**
     * Number of parameters in the prepared statement.
     */
    public int parameterCount;

    /**
     * Number of columns in result.
     */
    public int columnCount;

    public BatchPreparedStatement(ConnectionHolder connection, String sql) throws SQLException {
        super(connection);

        this.sql = sql;

        DB db = connection.getDatabase();
        db.oOO0O0oo(this);
        this.resultSet.columnNames = db.o0OOO000(this.pointer);
        this.columnCount = db.column_count(this.pointer);
        this.parameterCount = db.bind_parameter_count(this.pointer);
        this.batchSize = 0;
        this.batch = null;
        this.batchPos = 0;
    }

    @Override
    public void clearBatch() throws SQLException {
        super.clearBatch();
        this.batchSize = 0;
    }

    @Override
    public int[] executeBatch() throws SQLException {
        if (this.batchSize == 0) {
            return new int[0];
        }

        try {
            return this.conn.getDatabase().o00OO0O0(this.pointer,
                    this.batchSize, this.batch, this.conn.getAutoCommit());
        } finally {
            this.clearBatch();
        }
    }

    @Override
    public int getUpdateCount() throws SQLException {
        if ((this.pointer == 0 || this.resultsWaiting || this.resultSet
                .isOpen())) {
            return -1;
        }

        return this.conn.getDatabase().changes();
    }

    /**
     * Binds the given date to the underlying statement. This is achieved by converting the date to the format specified
     * by the connection. The time information is only used if the output format supports it.
     *
     * @param index     The index of the parameter to set.
     * @param mDate     The date to set.
     * @param mCalendar The calendar to use when converting the driver date to a storage date.
     * @throws SQLException If the date cannot be formatted.
     */
    public void bindDate(int index, Long mDate, Calendar mCalendar) throws SQLException {
        ColumnInfo columnInfo = conn.getColumnInfo();

        switch (columnInfo.getDateClass()) {
            case TEXT:
                bindObject(index, FastDateFormat
                        .getInstance(columnInfo.getDateStringFormat(),
                                mCalendar.getTimeZone()).format(
                                new Date(mDate)));
                break;
            case REAL:
                // julian day
                bindObject(index, new Double(
                        ((double) mDate / (double) 86400000 + (double) 2440587.5)));
                break;
            default:
                bindObject(index, new Long(
                        mDate / columnInfo.getDateMultiplier()));
                break;
        }
    }


    public void bindObject(int index, Object mValue) throws SQLException {
        checkOpen();

        if (this.batch == null) {
            this.batch = new Object[this.parameterCount];
        }

        this.batch[this.batchPos + index - 1] = mValue;
    }

}
