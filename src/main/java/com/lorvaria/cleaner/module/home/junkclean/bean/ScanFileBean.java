/*
 * Serializable holder of one scan type's result: the junk type, the top-level items and a map from
 * each item to its children. All three are set through setters and have no getters here.
 */
package com.lorvaria.cleaner.module.home.junkclean.bean;

import com.lorvaria.cleaner.module.home.junkclean.IJunkType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** The result of one scan type: its items and each item's children. */
public class ScanFileBean implements Serializable {
    private IJunkType junkType;
    private ArrayList<JunkCleanInfo> itemList;
    /**
     * Keyed by JunkCleanInfo, which defines no equals or hashCode, so a lookup matches only the
     * same item object.
     */
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList;

    public void setJunkType(IJunkType junkType) {
        this.junkType = junkType;
    }

    public void setItemList(ArrayList<JunkCleanInfo> itemList) {
        this.itemList = itemList;
    }

    public void setSecondItemList(HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondItemList) {
        this.secondItemList = secondItemList;
    }
}
