package com.obraren.tool.network.response;

/** The answer of a request: its data, or an error code and message. */
public interface IResponse<T> {
    void onFailure(String code, String msg);

    void onSuccess(T data);
}
