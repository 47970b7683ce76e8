package com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus;

/**
 * Posted when the cart changes: type 1 for an item added (加), 0 for one taken off (减), at position.
 */
public class ShopJaJianbean {
    public final int type;
    public final int position;

    public ShopJaJianbean(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
