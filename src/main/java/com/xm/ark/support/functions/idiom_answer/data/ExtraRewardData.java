package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The idiom quiz's list of extra rewards.
 */
public class ExtraRewardData implements Serializable {
}
