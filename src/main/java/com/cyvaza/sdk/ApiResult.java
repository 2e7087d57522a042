/*
 * Generic reply wrapper. code starts at -1, so a reply whose code is never set reports isSuccess()
 * as false.
 */
package com.cyvaza.sdk;

/**
 * 游戏服务端的应答：{code, msg, data}，code 为 0 时成功
 */
public class ApiResult<T> {
    public int code = -1;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
