package com.alrirel.yueankuang.enums;

/**
 * Result codes of the server's answers.
 */
public enum TxStatusEnum {
    /**
     * The code is the text "0", so compare codes as strings, not numbers.
     */
    SUCCESS("0");

    private final String code;

    TxStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
