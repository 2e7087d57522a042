package com.xm.ark.adcore.installReminder.data;

/** The install-reminder configuration the server sends; no caller in the tree reads a field of it. */
public class ConfigData {
}
