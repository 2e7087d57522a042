package com.lorvaria.base.database;

import android.content.Context;
import android.database.Cursor;

import unnamed.DatabaseHelper;

/** Reads the junk-path rules database (app cache folders by package). */
public class CleanerDao {
    public CleanerDao(Context context) {
    }

    /** The rows of {@code table} that match {@code where}; null when the table can't be read. */
    public Cursor query(String table, String where, String[] args) {
        try {
            return DatabaseHelper.getInstance().getReadableDatabase().query(table, null, where, args, null, null, null);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
