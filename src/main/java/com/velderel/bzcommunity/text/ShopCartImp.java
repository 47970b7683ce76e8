/*
 * Callbacks for adding or removing the item at a list position.
 */
package com.velderel.bzcommunity.text;

import android.view.View;

public interface ShopCartImp {
    void add(View v,int position);
    void remove(View v,int position);
}
