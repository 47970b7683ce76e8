/*
 * Binds feedback entries to YijianfankuaiitemBinding rows, reusing convertView by binding to it
 * instead of inflating again. Each row shows nickname, time and content. The customer-service
 * block is shown only when a reply exists.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.bzcommunity.bean.SuggestionBean;
import com.velderel.bzcommunity.databinding.YijianfankuaiitemBinding;

import java.util.List;

/**
 * 意见反馈列表：反馈内容，有回复时显示客服回复
 */
public class SuggestionAdapter extends BaseAdapter {
    private final Context context;
    private final List<SuggestionBean> list;

    public SuggestionAdapter(Context context, List<SuggestionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind() looks the children up again on each call for a recycled view, so no tag holder is
        // kept.
        YijianfankuaiitemBinding binding = convertView == null
                ? YijianfankuaiitemBinding.inflate(LayoutInflater.from(context), parent, false)
                : YijianfankuaiitemBinding.bind(convertView);
        SuggestionBean item = list.get(position);
        binding.nameyijian.setText(item.nickname);
        binding.shijianyijian.setText(item.time);
        binding.textyijian.setText(item.content);
        // A reply counts only when it is non-null and non-empty. The reply fields are set either
        // way, so a recycled row never keeps an older reply's text.
        boolean replied = item.reply != null && !"".equals(item.reply);
        binding.kefuid.setVisibility(replied ? View.VISIBLE : View.GONE);
        binding.textyijiankf.setText(item.reply);
        binding.shijianyijiankf.setText(item.reply_time);
        return binding.getRoot();
    }
}
