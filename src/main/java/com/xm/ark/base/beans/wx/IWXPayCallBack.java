/*
 * A callback pair for a payment's outcome: success, or failure with a code and a message.
 */
package com.xm.ark.base.beans.wx;

public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int errCode, String errMsg);
}
