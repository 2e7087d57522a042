package com.elravo.keeplivedemo;

/** The foreground notification the keep-alive service shows. */
public class NotificationConfig {
    public String title;
    public String content;
    public int iconRes;
}
