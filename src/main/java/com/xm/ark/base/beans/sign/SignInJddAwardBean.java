package com.xm.ark.base.beans.sign;

import java.io.Serializable;

/**
 * The award for three days of sign-in.
 */
public class SignInJddAwardBean implements Serializable {
    private int coinCount;

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }
}
