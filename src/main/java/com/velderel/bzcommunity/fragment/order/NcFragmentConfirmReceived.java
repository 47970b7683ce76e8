/*
 * Order list fragment for status code "3": the same code feeds getStatus, the adapter and each
 * requestDataByStatus call, so all of them must change together.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

/**
 * 待收货
 */

public class NcFragmentConfirmReceived extends NcBaseOrderFragment {
    @Override
    public View getSuccessView() {
        return NcinitRecyclerView(NcinitAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus("3");
    }

    @Override
    protected String getStatus() {
        return "3";
    }

    @Override
    protected NcOrderRecyclerAdapter NcinitAdapter() {
        // Besides the code and submit action, the adapter receives the deleteOrder and
        // tuikuanOrder callbacks.
        return new NcOrderRecyclerAdapter(null, mActivity,"3",getSubmitAction("3"),deleteOrder(),tuikuanOrder());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (NcmOrderRecyclerAdapter != null) {
                requestDataByStatus("3");

            }
        }
    }
}
