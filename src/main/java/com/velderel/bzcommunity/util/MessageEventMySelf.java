package com.velderel.bzcommunity.util;

/**
 * "111" as mobile tells the home page to reload its city data.
 */
public class MessageEventMySelf {
    private final String mobile;
    private final String type;

    public MessageEventMySelf(String mobile) {
        this(mobile, null);
    }

    public MessageEventMySelf(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }
}
