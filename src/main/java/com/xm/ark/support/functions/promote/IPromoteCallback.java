package com.xm.ark.support.functions.promote;

/**
 * Told the promote link of a position, or that there is none.
 */
public interface IPromoteCallback {
    void getLinkResult(boolean isSuccess, String link);
}
