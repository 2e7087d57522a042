/*
 * Event for the zjtx sign-in double request. what holds the state code, and the optional
 * ZjtxSignInDoubleBean is the payload; the one-argument constructor sends none.
 */
package com.xm.ark.support.functions.zjtxSignInDialog.event;

import com.xm.ark.base.common.BaseEvent;
import com.xm.ark.support.functions.zjtxSignInDialog.data.ZjtxSignInDoubleBean;

/**
 * Zjtx sign-in double: 0 loading, 1 ok, 2 failed.
 */
public class ZjtxSignInDataEvent extends BaseEvent<ZjtxSignInDoubleBean> {

    public ZjtxSignInDataEvent(int what) {
        super(what);
    }

    public ZjtxSignInDataEvent(int what, ZjtxSignInDoubleBean data) {
        super(what, data);
    }
}
