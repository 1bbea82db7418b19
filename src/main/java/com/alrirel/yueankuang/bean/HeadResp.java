package com.alrirel.yueankuang.bean;

/**
 * Every answer of the server: its result code, message and the call's own content.
 */
public class HeadResp<T> {
    /**
     * The code is a String: TxStatusEnum.SUCCESS is "0", not the number 0.
     */
    private String code;
    private String message;
    /**
     * Null when the answer carries no content key.
     */
    private T content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
