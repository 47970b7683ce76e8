package com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus;

/**
 * The goods (spid) and its category (lftid) picked in the shop search.
 */
public class ShopSpsuosuEven {
    public final String spid;
    public final String lftid;

    public ShopSpsuosuEven(String spid, String lftid) {
        this.spid = spid;
        this.lftid = lftid;
    }
}
