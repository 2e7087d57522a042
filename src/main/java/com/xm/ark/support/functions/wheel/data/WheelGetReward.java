package com.xm.ark.support.functions.wheel.data;

import java.io.Serializable;

/**
 * A reward taken from the lucky wheel.
 */
public class WheelGetReward implements Serializable {
}
