/*
 * Serializable holder for the quiz's home data: one int field with a getter and setter, 0 until
 * set.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The idiom quiz's home data.
 */
public class HomeDataBean implements Serializable {
    private int adShowIntervalAnswerTimes;

    public int getAdShowIntervalAnswerTimes() {
        return adShowIntervalAnswerTimes;
    }

    public void setAdShowIntervalAnswerTimes(int adShowIntervalAnswerTimes) {
        this.adShowIntervalAnswerTimes = adShowIntervalAnswerTimes;
    }
}
