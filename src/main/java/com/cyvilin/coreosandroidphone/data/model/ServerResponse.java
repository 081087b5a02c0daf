package com.cyvilin.coreosandroidphone.data.model;

/**
 * JSON envelope of every server answer: status ("success" on success), code (0 on success) and the payload in data.
 */
public class ServerResponse<T> {
    public String status;
    public int code;
    public T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
