package com.xm.ark.base.beans.qzxsign;

import java.io.Serializable;

/** The payload of the launch protocol's qzx sign-in dialog. */
public class QzxSignInDialogBean implements Serializable {
}
