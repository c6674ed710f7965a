package com.library.net;

/**
 * 接口返回的统一结构: code 为 1 时成功, 否则 msg 是服务器给出的原因
 */
public class BaseHttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
