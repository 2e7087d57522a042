package com.quavafen.base_clean.newclean.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringDecryptor;

@Retention(RetentionPolicy.SOURCE)
public @interface Constants$FinishStyle {
    String STYLE_CLEAN = StringDecryptor.decrypt("");

    String FINISH_STYLE_OUT_FROM_PUSH = StringDecryptor.decrypt("");

    String STYLE_SPEED = StringDecryptor.decrypt("");

    String STYLE_SPEED_LOCK = StringDecryptor.decrypt("");

    String STYLE_SHADU_LOCK = StringDecryptor.decrypt("");

    String STYLE_LAJI_LOCK = StringDecryptor.decrypt("");

    String STYLE_COOLING = StringDecryptor.decrypt("");

    String STYLE_DEPTH_SPEED = StringDecryptor.decrypt("");

    String STYLE_CHECK = StringDecryptor.decrypt("");

    String STYLE_VIRUS = StringDecryptor.decrypt("");

    String STYLE_PIC_CLEAN = StringDecryptor.decrypt("");

    String STYLE_WX = StringDecryptor.decrypt("");

    String STYLE_VIDEO_CLEAN = StringDecryptor.decrypt("");

    String STYLE_OPTIMIZATION = StringDecryptor.decrypt("");

    String STYLE_DYNAMIC_FUNC = StringDecryptor.decrypt("");

    String STYLE_SAVING = StringDecryptor.decrypt("");

    String STYLE_STRONG = StringDecryptor.decrypt("");

    String STYLE_WIFI_SPEED = StringDecryptor.decrypt("");

    String STYLE_SPEED_FROM_NOTIFY = StringDecryptor.decrypt("");

    String STYLE_SPEED_FROM_NORMAL_FLOAT = StringDecryptor.decrypt("");

    String STYLE_SPEED_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    String STYLE_NOTIFY_CLEAN = StringDecryptor.decrypt("");

    String STYLE_WX_FROM_PUSH = StringDecryptor.decrypt("");

    String STYLE_WX_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    String STYLE_CLEAN_FROM_PUSH = StringDecryptor.decrypt("");

    String STYLE_SPEED_FROM_PUSH = StringDecryptor.decrypt("");

    String STYLE_CLEAN_FROM_DESKTOP_CLICK = StringDecryptor.decrypt("");

    String STYLE_SPEED_FROM_DESKTOP_CLICK = StringDecryptor.decrypt("");

    String STYLE_CLEAN_FROM_BUBBLE_FLOAT = StringDecryptor.decrypt("");

    String STYLE_NET_ANALYSIS_FROM_NOTIFY = StringDecryptor.decrypt("");

    String STYLE_OUTCLEAN_FROM_NOTIFY = StringDecryptor.decrypt("");

    String STYLE_OUTSPEED_FROM_NOTIFY = StringDecryptor.decrypt("");

    String STYLE_WEATHER_FORECAST = StringDecryptor.decrypt("");

}
