package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public final class SqlSelector {

    public DbSelector<?> selector;
    public String[] columns;
    public String groupByColumn;
    public DbWhereBuilder havingClause;

    public SqlSelector(DbSelector<?> selector, String[] columns) {
        this.selector = selector;
        this.columns = columns;
    }

    public DbModel findFirst() throws DbException{
        DbConnection<?> connection = selector.getConnection();
        if (!connection.tableExists()) return null;
        this.limit(1);
        Cursor cursor = connection.getDatabase().rawQuery(this.toString());
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    return CursorMapper.map(cursor);
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                CursorCloser.close(cursor);
            }
        }
        return null;
    }

    public List<DbModel> findAll() throws DbException {
        DbConnection<?> connection = selector.getConnection();
        if (!connection.tableExists()) return null;
        List<DbModel> result = null;
        Cursor cursor = connection.getDatabase().rawQuery(this.toString());
        if (cursor != null) {
            try {
                result = new ArrayList<DbModel>();
                while (cursor.moveToNext()) {
                    result.add(CursorMapper.map(cursor));
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                CursorCloser.close(cursor);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("SELECT ");
        if (columns != null && columns.length > 0) {
            for (String column : columns) {
                result.append(column).append(",");
            }
            result.deleteCharAt(result.length() - 1);
        } else {
            if (!TextUtils.isEmpty(groupByColumn)) {
                result.append(groupByColumn);
            } else {
                result.append("*");
            }
        }
        result.append(" FROM ").append("\"").append(selector.getConnection().getTableName()).append("\"");
        DbWhereBuilder whereBuilder = selector.getWhereBuilder();
        if (whereBuilder != null && whereBuilder.getCount() > 0) {
            result.append(" WHERE ").append(whereBuilder.toString());
        }
        if (!TextUtils.isEmpty(groupByColumn)) {
            result.append(" GROUP BY ").append("\"").append(groupByColumn).append("\"");
            if (havingClause != null && havingClause.getCount() > 0) {
                result.append(" HAVING ").append(havingClause.toString());
            }
        }
        List<DbSelector.OrderBy> orderBys = selector.getOrderBy();
        if (orderBys != null && orderBys.size() > 0) {
            // a single ORDER BY clause with comma-separated terms
            result.append(" ORDER BY ");
            for (int i = 0; i < orderBys.size(); i++) {
                result.append(orderBys.get(i).toString()).append(',');
            }
            result.deleteCharAt(result.length() - 1);
        }

        if (selector.getLimit() > 0) {
            result.append(" LIMIT ").append(selector.getLimit()).append(" OFFSET ").append(selector.getOffset());
        }
        return result.toString();
    }

    public SqlSelector limit(int count) {
        selector.setLimit(count);
        return this;
    }
}
