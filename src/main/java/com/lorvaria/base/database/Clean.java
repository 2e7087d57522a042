package com.lorvaria.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One junk clean: when it ran and how much it freed. */
@Entity(tableName = "clean_table")
public class Clean {
    @PrimaryKey
    @NonNull
    private final String date;
    private final double size;

    public Clean(@NonNull String date, double size) {
        this.date = date;
        this.size = size;
    }

    @NonNull
    public String getDate() {
        return date;
    }

    public double getSize() {
        return size;
    }
}
