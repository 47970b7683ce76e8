/*
 * Immutable event object that carries one string, fstsc, to its subscribers.
 */
package com.velderel.bzcommunity.util;

public class MessageEventFstsc {
    public final String fstsc;

    public MessageEventFstsc(String fstsc) {
        this.fstsc = fstsc;
    }
}
