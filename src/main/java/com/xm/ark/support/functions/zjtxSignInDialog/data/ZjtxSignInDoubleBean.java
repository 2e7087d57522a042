package com.xm.ark.support.functions.zjtxSignInDialog.data;

import java.io.Serializable;

public class ZjtxSignInDoubleBean implements Serializable {
    private String coinName;
    private int doubleAwardCoin;

    public String getCoinName() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getDoubleAwardCoin() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return doubleAwardCoin;
    }

    public void setDoubleAwardCoin(int doubleAwardCoin) {
        this.doubleAwardCoin = doubleAwardCoin;
        for (int i = 0; i < 10; i++) {
        }
    }
}
