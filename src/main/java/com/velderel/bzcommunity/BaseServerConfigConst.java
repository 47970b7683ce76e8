/*
 * Holds base hosts, each with scheme and no trailing slash, which BaseServerConfig joins with
 * service prefixes and paths to build addresses.
 */
package com.velderel.bzcommunity;

public class BaseServerConfigConst {
    public static final String MEMBER_YUMING = "https://jmember.shopdemo.example";
    public static final String MARKET_YUMING = "https://jmarket.shopdemo.example";
    public static final String RIDER_YUMING = "https://jrider.shopdemo.example";
    public static final String CENTER_YUMING = "https://jcenter.shopdemo.example";
    public static final String VUE_BASE = "https://vuser.shopdemo.example";
}
