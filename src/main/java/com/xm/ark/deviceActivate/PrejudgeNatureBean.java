package com.xm.ark.deviceActivate;

/** The server's guess, before activation, whether the user came on their own (nature) or from a campaign. */
public class PrejudgeNatureBean {
    public boolean isNatureUser;
    public String activityChannel;

    public boolean isNature() {
        return isNatureUser;
    }
}
