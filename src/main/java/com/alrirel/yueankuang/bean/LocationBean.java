package com.alrirel.yueankuang.bean;

/**
 * One location of the watch.
 */
public class LocationBean {
    //yyyy-MM-dd HH:mm:ss
    private String createdDate;

    /**
     * Returned as text, so parse it with the pattern above before comparing times.
     */
    public String getCreatedDate() {
        return createdDate;
    }
}
