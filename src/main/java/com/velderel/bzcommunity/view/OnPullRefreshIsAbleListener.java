/*
 * One-method callback interface whose implementers answer the boolean query canPullDown.
 */
package com.velderel.bzcommunity.view;

public interface OnPullRefreshIsAbleListener {


    boolean canPullDown();
}
