/*
 * Holds a request's parsed parts, its raw text, any exception and a callback reference, all as
 * plain public fields.
 */
package com.bx.xmsdk.bean;

import unnamed.ResponseCallback2;

/**
 * 一次请求的结果：{code, desc, data}，或原始文本 responsStr
 */
public class ResponsBean {
    public ResponseCallback2 mCallback;
    public String code;
    public String desc;
    public String data;
    public String responsStr;
    public Exception mException;
}
