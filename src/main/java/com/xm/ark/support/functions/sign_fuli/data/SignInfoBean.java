package com.xm.ark.support.functions.sign_fuli.data;

import java.io.Serializable;

/**
 * The user's sign-in state on the sign-and-welfare page.
 */
public class SignInfoBean implements Serializable {
}
