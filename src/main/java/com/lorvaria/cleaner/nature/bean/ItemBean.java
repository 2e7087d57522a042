package com.lorvaria.cleaner.nature.bean;

/** A file category of the file manager's home: its type, its name and how many files it holds. */
public class ItemBean {
    private final String type;
    private final int nameRes;
    private final int count;

    public ItemBean(String type, int nameRes, int count) {
        this.type = type;
        this.nameRes = nameRes;
        this.count = count;
    }

    public String gettype() {
        return type;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getCount() {
        return count;
    }
}
