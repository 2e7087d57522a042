/*
 * A callback for a request's typed result on success, or for a message on failure.
 */
package com.xm.ark.base.net;

public interface ICommonRequestListener<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
