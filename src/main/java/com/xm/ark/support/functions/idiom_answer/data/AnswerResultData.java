package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The result of one submitted idiom answer.
 */
public class AnswerResultData implements Serializable {
    private int awardCoin;

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }
}
