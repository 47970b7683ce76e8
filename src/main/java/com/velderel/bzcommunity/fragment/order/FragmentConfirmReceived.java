/*
 * Tab for status "3". It fetches those orders and, for buyer orders only, gives each row the
 * confirm-receipt action that moves the order to "4". Shop orders get a null action.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

import com.velderel.bzcommunity.util.LogUtil;

public class FragmentConfirmReceived extends BaseOrderFragment {
    @Override
    public View getSuccessView() {
        return initRecyclerView(initAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus(UNRECEIVED_ORDER);
    }

    @Override
    protected String getStatus() {
        return UNRECEIVED_ORDER;
    }

    @Override
    protected OrderRecyclerAdapter initAdapter() {
        return new OrderRecyclerAdapter(null, mActivity, UNRECEIVED_ORDER, getSubmitAction(UNRECEIVED_ORDER), deleteOrder());
    }

    /**
     * Fetches again whenever the tab becomes visible after its adapter exists. The first load is
     * left to onCreateView's requestData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser && mOrderRecyclerAdapter != null){
            LogUtil.e("setUserVisibleHint",getClass().getSimpleName()+"---"+mOrderRecyclerAdapter.getmOrderlist().size());
            requestDataByStatus(UNRECEIVED_ORDER);
        }
    }
}
