/*
 * Order list fragment bound to status code "0", built on NcBaseOrderFragment: it wraps an
 * NcOrderRecyclerAdapter in a recycler view and fetches orders by that code on request and on
 * becoming visible.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

/**
 * 全部订单
 */

public class NCFragmentAllOrder extends NcBaseOrderFragment {

    @Override
    protected String getStatus() {
        return "0";
    }

    @Override
    public View getSuccessView() {
        return NcinitRecyclerView(NcinitAdapter());
    }


    @Override
    public void requestData() {
        requestDataByStatus("0");
    }


    @Override
    protected NcOrderRecyclerAdapter NcinitAdapter() {
        return new NcOrderRecyclerAdapter(null, mActivity,"0",getSubmitAction("0"),deleteOrder(),tuikuanOrder());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // No reload happens while the adapter is still null.
            if (NcmOrderRecyclerAdapter != null) {
                requestDataByStatus("0");

            }
        }
    }
}
