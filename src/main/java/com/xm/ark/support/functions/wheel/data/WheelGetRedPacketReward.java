package com.xm.ark.support.functions.wheel.data;

import java.io.Serializable;

/**
 * The red packet the lucky wheel gives.
 */
public class WheelGetRedPacketReward implements Serializable {
}
