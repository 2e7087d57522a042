/*
 * Public fields filled from the server's activation reply; applyCancelTime is a boxed Long, so it
 * may be null.
 */
package com.xm.ark.deviceActivate;

/** The server's answer to the device activation. */
public class DeviceActivateBean {
    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
    public String winningIdea;
    public boolean isShowNotice;
    public String noticeTitle;
    public String noticeContent;
    public boolean isCancelAccount;
    public boolean isCanCancel;
    public Long applyCancelTime;
}
