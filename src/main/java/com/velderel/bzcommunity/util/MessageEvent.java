package com.velderel.bzcommunity.util;

/**
 * Posted by the goods page when its quantity changes: flag 1 when it rises, 0 when it falls.
 */
public class MessageEvent {
    public final int shuliang;
    public final String productId;
    public final int flag;

    public MessageEvent(int shuliang, String productId, int flag) {
        this.shuliang = shuliang;
        this.productId = productId;
        this.flag = flag;
    }
}
