/*
 * Order list fragment for status code "1" on NcBaseOrderFragment; it mirrors FragmentUnpaid, but
 * its adapter also takes the tuikuanOrder callback.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

/**
 * 未付款订单
 */

public class NcFragmentUnpaid extends NcBaseOrderFragment {


    @Override
    public View getSuccessView() {
        return NcinitRecyclerView(NcinitAdapter());
    }

    @Override
    public void requestData() {

        requestDataByStatus("1");
    }

    @Override
    protected String getStatus() {
        return "1";
    }

    @Override
    protected NcOrderRecyclerAdapter NcinitAdapter() {
        return new NcOrderRecyclerAdapter(null, mActivity,"1",getSubmitAction("1"),deleteOrder(),tuikuanOrder());

    }

    //改变view可见的方法，可见时重新加载订单
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // This check holds back the reload until an adapter exists; unlike FragmentUnpaid,
            // nothing is logged here.
            if (NcmOrderRecyclerAdapter != null) {

                requestDataByStatus("1");
            }
        }
    }
}
