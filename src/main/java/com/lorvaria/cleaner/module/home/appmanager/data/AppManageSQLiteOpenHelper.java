package com.lorvaria.cleaner.module.home.appmanager.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import unnamed.StringDecryptor;

/**
 * 应用管理本地数据库
 */

public class AppManageSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = StringDecryptor.decrypt("");
    private static final int DB_VERSION = 2;

    public AppManageSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        Context appContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createAppManageTableSQL = StringDecryptor.decrypt("");
        db.execSQL(createAppManageTableSQL);

        String createApkFileTableSQL = StringDecryptor.decrypt("");
        db.execSQL(createApkFileTableSQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int v = oldVersion + 1; v <= newVersion; v++) {
            switch (v) {
                case 2:
                    upgradeToVersion2(db);
                    break;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void upgradeToVersion2(SQLiteDatabase db) {
        String alterTableSQL = StringDecryptor.decrypt("");
        db.execSQL(alterTableSQL);
    }

}
