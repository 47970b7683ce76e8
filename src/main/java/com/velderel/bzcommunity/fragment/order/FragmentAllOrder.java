/*
 * All-orders tab. It gives status "0" to the base fetch and action code, and the base's all-orders
 * action forwards each button press to the clicked order's own status action.
 */
package com.velderel.bzcommunity.fragment.order;

import android.view.View;

import com.velderel.bzcommunity.util.LogUtil;

public class FragmentAllOrder extends BaseOrderFragment {

    @Override
    protected String getStatus() {
        return ALL_ORDER;
    }

    @Override
    public View getSuccessView() {
        return initRecyclerView(initAdapter());
    }

    @Override
    public void requestData() {
        requestDataByStatus(ALL_ORDER);
    }

    @Override
    public OrderRecyclerAdapter initAdapter() {
        return new OrderRecyclerAdapter(null, mActivity, ALL_ORDER, getSubmitAction(ALL_ORDER), deleteOrder());
    }

    /**
     * Fetches again each time the tab becomes visible, but only once its adapter exists, so the
     * first load comes from onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser && mOrderRecyclerAdapter != null){
            LogUtil.e("setUserVisibleHint",getClass().getSimpleName()+"---"+mOrderRecyclerAdapter.getmOrderlist().size());
            requestDataByStatus(ALL_ORDER);
        }
    }
}
