package com.velderel.bzcommunity.util;

/**
 * "1" makes the shop page empty its cart and close.
 */
public class MessageEventQK {
    private final String qk;

    public MessageEventQK(String qk) {
        this.qk = qk;
    }

    public String getQk() {
        return qk;
    }
}
