/*
 * Adapts a list of AMap PoiItemV2 search results for a ListView, showing each point's title and
 * snippet. The first row's title gets a colored prefix. getView reuses recycled rows through a
 * holder stored in the view tag, which saves repeating the id lookups.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.velderel.bzcommunity.R;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    private final List<PoiItemV2> list;
    private final Context ctx;

    public PoiListAdapter(Context ctx, List<PoiItemV2> list) {
        this.ctx = ctx;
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
        // Ids are just positions, so they do not stay stable if the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        View view;
        // A null convertView means no row is available to recycle, so a new one is inflated and
        // its holder is cached as the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            view = View.inflate(ctx, R.layout.maplistview_item, null);
            mViewHolder.poititle = view.findViewById(R.id.poititle);
            mViewHolder.poimiaoshu = view.findViewById(R.id.poimiaoshu);
            view.setTag(mViewHolder);
        } else {
            view = convertView;
            mViewHolder = (ViewHolder) view.getTag();
        }
        PoiItemV2 item = list.get(position);
        // Both branches set the title, so a recycled row that once showed position 0 loses its
        // colored prefix.
        if(position == 0)
        {
            // The prefix "[当前]" is four characters long, so a span over indexes 0 to 4 colors
            // exactly the prefix and none of the title.
            SpannableStringBuilder spannableTitle = new SpannableStringBuilder("[当前]" + item.getTitle());
            spannableTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#65A3E0")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewHolder.poititle.setText(spannableTitle);

        }
        else
            mViewHolder.poititle.setText(item.getTitle());
        mViewHolder.poimiaoshu.setText(item.getSnippet());
        return view;
    }

    private static class ViewHolder{
        TextView poititle;
        TextView poimiaoshu;
    }
}
