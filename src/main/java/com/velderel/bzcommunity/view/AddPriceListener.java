/*
 * Paired add and decrease callbacks taking a position, View and string.
 */
package com.velderel.bzcommunity.view;

import android.view.View;

public interface AddPriceListener {
    void addGoods(int position, View view,String giveAwayNum);
    void decreaseGoods(int position, View view,String giveAwayNum);
}
