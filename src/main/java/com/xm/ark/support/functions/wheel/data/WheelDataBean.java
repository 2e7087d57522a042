package com.xm.ark.support.functions.wheel.data;

import java.io.Serializable;

/**
 * The lucky wheel's data as the server sends it.
 */
public class WheelDataBean implements Serializable {
}
