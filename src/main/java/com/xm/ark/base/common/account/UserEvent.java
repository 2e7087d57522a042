package com.xm.ark.base.common.account;

import com.xm.ark.base.common.BaseEvent;

/**
 * User info requests: 1/2/3, 11/12/13 and 21/22/23 are loading/ok/failed of the three request kinds.
 */
public class UserEvent extends BaseEvent<Object> {

    public UserEvent(int what) {
        super(what);
    }

    public UserEvent(int what, Object data) {
        super(what, data);
    }
}
