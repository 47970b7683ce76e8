/*
 * Immutable event object that carries one string, hbgh, to its subscribers.
 */
package com.velderel.bzcommunity.util;

public class MessageEventHBGH {
    public final String hbgh;

    public MessageEventHBGH(String hbgh) {
        this.hbgh = hbgh;
    }
}
