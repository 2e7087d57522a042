package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The extra reward taken for one level of the idiom quiz.
 */
public class GetExtraRewardResultBean implements Serializable {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
