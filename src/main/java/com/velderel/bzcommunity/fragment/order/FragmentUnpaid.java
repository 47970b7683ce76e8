/*
 * Order list fragment bound to status code "1": getSuccessView wraps the adapter from initAdapter
 * in a recycler view, and requestData and visibility changes both fetch orders by that same code.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

import com.velderel.bzcommunity.util.LogUtil;

/**
 * 未付款订单
 */

public class FragmentUnpaid extends BaseOrderFragment {


    @Override
    public View getSuccessView() {
        return initRecyclerView(initAdapter());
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
    protected OrderRecyclerAdapter initAdapter() {
        // Code "1" here must match getStatus and requestData; the adapter starts with null as its
        // first argument.
        return new OrderRecyclerAdapter(null, mActivity,"1",getSubmitAction("1"),deleteOrder());

    }

    //改变view可见的方法，可见时重新加载订单
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (mOrderRecyclerAdapter != null) {
                LogUtil.e("setUserVisibleHint",getClass().getSimpleName()+"---"+mOrderRecyclerAdapter.getmOrderlist().size());
                requestDataByStatus("1");
            }
        }
    }
}
