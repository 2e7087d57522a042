/*
 * Event for the extra-reward result. The what code gives the outcome and the optional bean carries
 * the level. The one-argument constructor leaves the data out.
 */
package com.xm.ark.support.functions.idiom_answer.event;

import com.xm.ark.base.common.BaseEvent;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;

/**
 * Extra reward of the idiom quiz: 1 ok, 2 failed.
 */
public class GetExtraRewardResultEvent extends BaseEvent<GetExtraRewardResultBean> {

    public GetExtraRewardResultEvent(int what) {
        super(what);
    }

    public GetExtraRewardResultEvent(int what, GetExtraRewardResultBean data) {
        super(what, data);
    }
}
