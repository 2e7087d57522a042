package com.xm.ark.content.xiaoman.scene;

/** An ad request of the Xiaoman campaign page, as its JS sends it: the id the page's video callbacks answer to. */
public class XiaomanParam {
    public String requestId;
}
