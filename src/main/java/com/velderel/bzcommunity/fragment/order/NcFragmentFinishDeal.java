/*
 * Order list fragment for status code "4": getSuccessView builds the list from NcinitAdapter, and
 * requestData or becoming visible fetches orders with that code.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

/**
 * 完成交易
 */

public class NcFragmentFinishDeal extends NcBaseOrderFragment {
    @Override
    public View getSuccessView() {
        return NcinitRecyclerView(NcinitAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus("4");
    }

    @Override
    protected String getStatus() {
        return "4";
    }

    @Override
    protected NcOrderRecyclerAdapter NcinitAdapter() {
        return new NcOrderRecyclerAdapter(null, mActivity,"4",getSubmitAction("4"),deleteOrder(),tuikuanOrder());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // A visibility hint that arrives before the adapter exists does nothing; after that,
            // each one reloads.
            if (NcmOrderRecyclerAdapter != null) {
                requestDataByStatus("4");

            }
        }
    }
}
