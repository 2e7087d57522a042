package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.util.List;

import org.xutils.ex.DbException;

public interface DbOperations extends Closeable {
    Cursor rawQuery(String raw) throws DbException;

    <T> List<T> findAll(Class<T> clz) throws DbException;

    <T> DbSelector<T> getSelector(Class<T> clz) throws DbException;

    <T> DbConnection<T> getTable(Class<T> clz) throws DbException;

    DbConfig getDaoConfig();

    SQLiteDatabase getDatabase();

    void createTable(TableInfo table) throws DbException;

    void execSql(String str) throws DbException;

    void beginTransaction() throws DbException;

    void update(Object o, String... strings) throws DbException;

    void saveOrUpdate(Object o) throws DbException;

    int delete(Class<?> clz, DbWhereBuilder ws) throws DbException;

    void delete(Class<?> clz) throws DbException;

    void delete(Object o) throws DbException;

    int update(Class<?> clz, DbWhereBuilder ws, Column2... columns) throws DbException;

    interface OpenListener {
        void onOpen(DbOperations db);
    }

    interface TableCreatedListener {
        void onTableCreated(DbOperations db, DbConnection<?> table);
    }

    interface UpgradeListener {
        void onUpgrade(DbOperations db, int oldVersion, int newVersion);
    }

    class DbConfig {
        public String dbName = "xUtils.db"; // default db name
        public int dbVersion = 1;
        public boolean allowTransaction = true;
        public OpenListener dbOpenListener;
        public UpgradeListener upgradeListener;
        public TableCreatedListener tableCreatedListener;
        public File dbDir;

        public File getDbDir() {
            return dbDir;
        }

        public DbConfig setDbDir(File dbDir) {
            this.dbDir = dbDir;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        public int getDbVersion() {
            return dbVersion;
        }

        public DbConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DbConfig setDbName(String dbName) {
            if (!TextUtils.isEmpty(dbName)) {
                this.dbName = dbName;
            }
            return this;
        }

        public OpenListener getDbOpenListener() {
            return dbOpenListener;
        }

        public DbConfig setDbOpenListener(OpenListener dbOpenListener) {
            this.dbOpenListener = dbOpenListener;
            return this;
        }

        public UpgradeListener getUpgradeListener() {
            return upgradeListener;
        }

        public DbConfig setUpgradeListener(UpgradeListener upgradeListener) {
            this.upgradeListener = upgradeListener;
            return this;
        }

        public TableCreatedListener getTableCreatedListener() {
            return tableCreatedListener;
        }

        public boolean isAllowTransaction() {
            return allowTransaction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DbConfig.class != o.getClass()) return false;

            DbConfig dbConfig = (DbConfig) o;

            return dbName.equals(dbConfig.dbName) && !(dbDir == null ? dbConfig.dbDir != null : !dbDir.equals(dbConfig.dbDir));
        }

        @Override
        public int hashCode() {
            int result = dbName.hashCode();
            result = 31 * result + (dbDir != null ? dbDir.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return dbDir + "/" + dbName;
        }
    }
}
