/*
 * Immutable event object that carries one string, xq, to its subscribers.
 */
package com.velderel.bzcommunity.util;

public class MessageEventXQ {
    public final String xq;

    public MessageEventXQ(String xq) {
        this.xq = xq;
    }
}
