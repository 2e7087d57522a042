package com.xm.ark.base.common.events;

import com.xm.ark.base.common.BaseEvent;

/**
 * Lucky-wheel requests: 1/2/3 data loading/failed/ok, 4/5/6 lottery, 7/8/9 reward, 10/11/12 coin double.
 */
public class WheelEvent extends BaseEvent<Object> {

    public WheelEvent(int what) {
        super(what);
    }

    public WheelEvent(int what, Object data) {
        super(what, data);
    }
}
