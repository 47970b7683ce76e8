/*
 * Tab for status "2". For shop orders each row gets the ship action, which posts status "3" and
 * removes the order locally. Buyer orders get a null action.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

import com.velderel.bzcommunity.util.LogUtil;

public class FragmentPaid extends BaseOrderFragment {
    @Override
    public View getSuccessView() {
        return initRecyclerView(initAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus(UNSENT_ORDER);
    }

    @Override
    protected String getStatus() {
        return UNSENT_ORDER;
    }

    @Override
    protected OrderRecyclerAdapter initAdapter() {
        return new OrderRecyclerAdapter(null, mActivity, UNSENT_ORDER, getSubmitAction(UNSENT_ORDER), deleteOrder());
    }

    /**
     * Fetches again whenever the tab becomes visible after its adapter exists. The first load
     * comes from onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser && mOrderRecyclerAdapter != null){
            LogUtil.e("setUserVisibleHint",getClass().getSimpleName()+"---"+mOrderRecyclerAdapter.getmOrderlist().size());
            requestDataByStatus(UNSENT_ORDER);
        }
    }
}
