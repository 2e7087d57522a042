/*
 * A Serializable holder of the user's coins, balance and last award. The coins come nested as a
 * CoinBean, which stays null until set.
 */
package com.xm.ark.base.common.account;

import java.io.Serializable;

/**
 * The user as the SDK's server knows them: coins, balance and the award of the last action.
 */
public class UserInfoBean implements Serializable {
    private CoinBean userCoin;
    /**
     * balance is a double, so amounts are binary floating point: 0.1 + 0.2 is not exactly 0.3, and
     * comparisons need care.
     */
    private double balance;
    private int awardCoin;
    private long awarDtime;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public long getAwarDtime() {
        return awarDtime;
    }

    public void setAwarDtime(long awarDtime) {
        this.awarDtime = awarDtime;
    }
}
