package com.xm.ark.support.functions.zjtxSignInDialog.data;

import java.io.Serializable;

public class ZjtxSignInShowAdBean implements Serializable {
    private int isShow;

    public int getIsShow() {
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
        for (int i = 0; i < 10; i++) {
        }
    }
}
