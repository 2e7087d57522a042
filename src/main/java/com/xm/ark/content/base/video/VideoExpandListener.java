package com.xm.ark.content.base.video;

/**
 * 视频内容的回调，由接入方经 {@link VideoParams.Builder} 传入
 */
public interface VideoExpandListener {
}
