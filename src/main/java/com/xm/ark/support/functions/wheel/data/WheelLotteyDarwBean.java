package com.xm.ark.support.functions.wheel.data;

import java.io.Serializable;

/**
 * The result of one lucky-wheel draw.
 */
public class WheelLotteyDarwBean implements Serializable {
}
