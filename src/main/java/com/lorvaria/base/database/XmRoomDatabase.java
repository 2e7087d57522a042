/*
 * Room database of clean and boost records, held as one lazily created process-wide instance.
 * getDatabase uses double-checked locking on the volatile field and builds from the application
 * context, so a passed activity is not retained. boostDao is generated by Room, while cleanDao is
 * built here once per database and then cached.
 */
package com.lorvaria.base.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BoostDao;
import unnamed.CleanDao;
import unnamed.CleanDaoImpl;

/** The clean and boost history. */
@Database(entities = {Clean.class, Boost.class}, version = 1, exportSchema = false)
public abstract class XmRoomDatabase extends RoomDatabase {
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(2);

    private static volatile XmRoomDatabase instance;

    private CleanDao cleanDao;

    public static XmRoomDatabase getDatabase(Context context) {
        // The unsynchronized first check skips locking once the instance exists. The second check,
        // made under the lock, stops two threads from each building a database.
        if (instance == null) {
            synchronized (XmRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), XmRoomDatabase.class,
                            "xm_room_database").build();
                }
            }
        }
        return instance;
    }

    /** clean_table's queries are the tree's CleanDaoImpl. */
    public synchronized CleanDao cleanDao() {
        // The synchronized method keeps two callers from each creating a CleanDaoImpl.
        if (cleanDao == null) {
            cleanDao = new CleanDaoImpl(this);
        }
        return cleanDao;
    }

    public abstract BoostDao boostDao();
}
