package com.lorvaria.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One memory boost: when it ran and the share of memory it freed. */
@Entity(tableName = "boost_table")
public class Boost {
    @PrimaryKey
    @NonNull
    private final String date;
    private final double percentage;

    public Boost(@NonNull String date, double percentage) {
        this.date = date;
        this.percentage = percentage;
    }

    @NonNull
    public String getDate() {
        return date;
    }

    public double getPercentage() {
        return percentage;
    }
}
