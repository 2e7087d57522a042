package com.xm.ark.base.common.events;

import com.xm.ark.base.common.BaseEvent;

/**
 * Third-party double report of the winning dialog: 0 loading, 1 ok, 2 failed.
 */
public class ThirdPartyDataEvent extends BaseEvent<Object> {

    public ThirdPartyDataEvent(int what) {
        super(what);
    }

    public ThirdPartyDataEvent(int what, Object data) {
        super(what, data);
    }
}
