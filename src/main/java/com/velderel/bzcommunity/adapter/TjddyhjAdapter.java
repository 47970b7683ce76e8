/*
 * Binds coupons usable for the current order into YohuijuanddshiyongBinding rows. Each row shows
 * the value, threshold, validity period, rule text and the mobile number the coupon is limited to.
 * It also has a rule panel that toggles in place, and a use button that returns this coupon's ids
 * to the calling Activity and closes it.
 */
package com.velderel.bzcommunity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.bean.TjddyhjBean;
import com.velderel.bzcommunity.databinding.YohuijuanddshiyongBinding;

import java.util.List;

/**
 * 提交订单时可用的优惠券。点“使用”把这张券（yhjfhid 券，d_id 领到的券，a_id 活动）以 20000 返回下单页
 */
public class TjddyhjAdapter extends RecyclerView.Adapter<TjddyhjAdapter.ViewHolder> {
    private Activity mActivity;
    private List<TjddyhjBean> mList;

    public TjddyhjAdapter(Activity activity, List<TjddyhjBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(YohuijuanddshiyongBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TjddyhjBean bean = mList.get(position);
        final YohuijuanddshiyongBinding b = holder.binding;
        b.title.setText(bean.title);
        b.textjiage.setText(bean.muchv);
        b.textman.setText("满" + bean.consumption + "元可用");
        b.couponPeriodDate.setText(bean.open_time + "至" + bean.over_time);
        b.tvRuleTimeLimit.setText("有效期：" + bean.open_time + "至" + bean.over_time);
        b.tvRuleServiceConditions.setText(bean.content);
        b.tvRuleUserMobile.setText("限" + bean.mobile + "使用");
        // The rule panel is collapsed on every bind, so a recycled row that was left open starts
        // closed.
        b.llUseRuleContainer.setVisibility(View.GONE);
        b.btnUseRuleToggle.setOnClickListener(v -> {
            // The panel opens when it is anything but VISIBLE, so GONE and INVISIBLE both count as
            // closed; the up and down arrows are flipped to match.
            boolean open = b.llUseRuleContainer.getVisibility() != View.VISIBLE;
            b.llUseRuleContainer.setVisibility(open ? View.VISIBLE : View.GONE);
            b.ivRuleUpArrow.setVisibility(open ? View.VISIBLE : View.GONE);
            b.ivRuleDownArrow.setVisibility(open ? View.GONE : View.VISIBLE);
        });
        b.btnUseCoupon.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("yhjfhid", bean.id);
            intent.putExtra("d_id", bean.d_id);
            intent.putExtra("a_id", bean.a_id);
            // setResult must run before finish; otherwise the caller receives the default
            // RESULT_CANCELED without these extras.
            mActivity.setResult(200 * 100, intent);
            mActivity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be non-null.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final YohuijuanddshiyongBinding binding;

        ViewHolder(YohuijuanddshiyongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
