/*
 * Tab for status "4". Buyer orders get the evaluate action, which starts its screen with request
 * code 666 because this tab's status is not "0". Shop orders get no action.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

import com.velderel.bzcommunity.util.LogUtil;

public class FragmentFinishDeal extends BaseOrderFragment {
    @Override
    public View getSuccessView() {
        return initRecyclerView(initAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus(FINISHED_ORDER);
    }

    @Override
    protected String getStatus() {
        return FINISHED_ORDER;
    }

    @Override
    protected OrderRecyclerAdapter initAdapter() {
        return new OrderRecyclerAdapter(null, mActivity, FINISHED_ORDER, getSubmitAction(FINISHED_ORDER), deleteOrder());
    }

    /**
     * Fetches again whenever the tab becomes visible after its adapter exists, so a finished
     * evaluation also appears when the user returns to this tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser && mOrderRecyclerAdapter != null){
            LogUtil.e("setUserVisibleHint",getClass().getSimpleName()+"---"+mOrderRecyclerAdapter.getmOrderlist().size());
            requestDataByStatus(FINISHED_ORDER);
        }
    }
}
