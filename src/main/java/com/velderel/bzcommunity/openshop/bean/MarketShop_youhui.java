/*
 * Holds one full-reduction tier as two strings; nothing here parses them as numbers, and toString
 * prints both quoted.
 */
package com.velderel.bzcommunity.openshop.bean;

/**
 * 满减：满 full 减 reduce，金额为文本
 */
public class MarketShop_youhui {

    public String full;
    public String reduce;

    @Override
    public String toString() {
        return "MarketShop_youhui{" +
                "full='" + full + '\'' +
                ", reduce='" + reduce + '\'' +
                '}';
    }
}
