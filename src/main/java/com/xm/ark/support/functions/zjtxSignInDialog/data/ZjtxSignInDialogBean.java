package com.xm.ark.support.functions.zjtxSignInDialog.data;

import java.io.Serializable;

public class ZjtxSignInDialogBean implements Serializable {
    private String redPackUrl;
    private String coinFrom = "";
    private boolean showDouble = false;
    private String windowName;
    private String fromTitle;
    private String rmb;
    private int reward;
    private String rewardUnit;
    private int signDay = 1;

    public String getRedPackUrl() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return redPackUrl;
    }

    public void setRedPackUrl(String redPackUrl) {
        this.redPackUrl = redPackUrl;
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public String getCoinFrom() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return coinFrom;
    }

    public void setCoinFrom(String coinFrom) {
        this.coinFrom = coinFrom;
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public boolean showDouble() {
        for (int i = 0; i < 10; i++) {
        }
        return showDouble;
    }

    public boolean isShowDouble() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return showDouble;
    }

    public void setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public String getWindowName() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return windowName;
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getFromTitle() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return fromTitle;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getRmb() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getReward() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getRewardUnit() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getSignDay() {
        if (android.os.Build.BRAND.equals("noah")) {
            long time = System.currentTimeMillis();
            if (time < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
