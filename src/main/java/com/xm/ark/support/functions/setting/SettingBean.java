package com.xm.ark.support.functions.setting;

import java.io.Serializable;

/**
 * What the host hands to the settings page.
 */
public class SettingBean implements Serializable {
}
