package com.xm.ark.base.beans.sign;

import com.xm.ark.support.functions.zjtxSignInDialog.data.ZjtxSignInShowAdBean;

/**
 * Whether the sign-in dialog shows an ad when closed: the same shape as the zjtx dialog's.
 */
public class SignInShowAdBean extends ZjtxSignInShowAdBean {
}
