package com.library.net;

// 接口返回: code 为 1 时成功, 否则 msg 是原因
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
