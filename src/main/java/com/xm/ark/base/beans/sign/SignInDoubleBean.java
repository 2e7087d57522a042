package com.xm.ark.base.beans.sign;

import com.xm.ark.support.functions.zjtxSignInDialog.data.ZjtxSignInDoubleBean;

/**
 * The server's answer to a sign-in double: the same shape as the zjtx dialog's.
 */
public class SignInDoubleBean extends ZjtxSignInDoubleBean {
}
