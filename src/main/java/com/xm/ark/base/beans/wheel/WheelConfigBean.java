package com.xm.ark.base.beans.wheel;

import java.io.Serializable;

/**
 * The lucky wheel's launch settings, handed from the launch protocol to the wheel page.
 */
public class WheelConfigBean implements Serializable {
}
