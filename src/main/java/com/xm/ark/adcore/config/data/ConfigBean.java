/*
 * Four plain properties with getters and setters and no logic; any property that is never set
 * stays null or 0.
 */
package com.xm.ark.adcore.config.data;

/** The SDK's configuration as the server sends it (parsed with fastjson). */
public class ConfigBean {
    private String curCity;
    /**
     * This number and the two pop intervals are ints stored exactly as given, with no range check,
     * so 0 and negative values pass through.
     */
    private int downloadRateNumber;
    private int idiomPopInterval;
    private int turnTablePopInterval;

    public String getCurCity() {
        return curCity;
    }

    public void setCurCity(String curCity) {
        this.curCity = curCity;
    }

    public int getDownloadRateNumber() {
        return downloadRateNumber;
    }

    public void setDownloadRateNumber(int downloadRateNumber) {
        this.downloadRateNumber = downloadRateNumber;
    }

    public int getIdiomPopInterval() {
        return idiomPopInterval;
    }

    public void setIdiomPopInterval(int idiomPopInterval) {
        this.idiomPopInterval = idiomPopInterval;
    }

    public int getTurnTablePopInterval() {
        return turnTablePopInterval;
    }

    public void setTurnTablePopInterval(int turnTablePopInterval) {
        this.turnTablePopInterval = turnTablePopInterval;
    }
}
