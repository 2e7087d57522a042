/*
 * Event for the sign-in double request. The state code travels in what, and the SignInDoubleBean
 * is the payload when there is one.
 */
package com.xm.ark.support.functions.signInDialog.event;

import com.xm.ark.base.common.BaseEvent;
import com.xm.ark.base.beans.sign.SignInDoubleBean;

/**
 * Sign-in double: 0 loading, 1 ok, 2 failed.
 */
public class SignInDataEvent extends BaseEvent<SignInDoubleBean> {

    public SignInDataEvent(int what) {
        super(what);
    }

    public SignInDataEvent(int what, SignInDoubleBean data) {
        super(what, data);
    }
}
