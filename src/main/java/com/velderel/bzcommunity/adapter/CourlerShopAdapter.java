/*
 * Shows a list of CoulerShopBean entries in a RecyclerView. Each row shows the name, map address
 * and details, plus a distance string worked out from the entry's coordinates. onCreateViewHolder
 * inflates a row and attaches its single click handler, and onBindViewHolder fills that row for
 * whatever position it is bound to. A click hands the bean at the holder's current position to the
 * listener given at construction. updateData swaps in a new list and rebinds every row.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CourierShopActivity;
import com.velderel.bzcommunity.bean.CoulerShopBean;
import com.velderel.bzcommunity.util.MyUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

public class CourlerShopAdapter extends RecyclerView.Adapter<CourlerShopAdapter.ViewHolder> {
    private List<CoulerShopBean> coulerShopBean;
    private Context mContext;
    private final SparseBooleanArray checkedFlag = new SparseBooleanArray();

    private CourlerShopAdapter.OnDataReturnListener listener;

    public interface OnDataReturnListener {
        void onDataReturn(CoulerShopBean coulerShopBean) throws JSONException, UnsupportedEncodingException;
    }

    /**
     * The list is kept by reference and must be non-null before getItemCount is first called; a
     * null listener makes rows ignore clicks.
     */
    public CourlerShopAdapter(List<CoulerShopBean> coulerShopBean, CourlerShopAdapter.OnDataReturnListener listener) {
        this.coulerShopBean = coulerShopBean;
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View courlerView;
        TextView cityName, shopAddrss, distance, addressDetails;
        RelativeLayout addressLayout;
        public ViewHolder(View view) {
            super(view);
            courlerView = view;
            cityName = view.findViewById(R.id.city_name);
            shopAddrss = view.findViewById(R.id.shop_addrss);
            distance = view.findViewById(R.id.distance);
            addressDetails = view.findViewById(R.id.address_details);
            addressLayout = view.findViewById(R.id.address_layout);
        }
    }

    @NonNull
    @Override
    public CourlerShopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sourler_shop_item, parent, false);
        CourlerShopAdapter.ViewHolder holder = new CourlerShopAdapter.ViewHolder(view);
        // The handler is set once per holder rather than per bind, so the position has to be read
        // when the click happens instead of being captured here.
        holder.courlerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAbsoluteAdapterPosition();
                // NO_POSITION occurs while the holder is being removed or changes are pending, and
                // indexing the list with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CoulerShopBean coulerShopBeans = coulerShopBean.get(position);
                if (listener != null) {
                    try {
                        listener.onDataReturn(coulerShopBeans);
                    } catch (JSONException | UnsupportedEncodingException e) {
                        // The exception is rethrown unchecked because onClick cannot declare
                        // checked exceptions, so it propagates out of the click dispatch.
                        throw new RuntimeException(e);
                    }
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CoulerShopBean coulerShopBeans = coulerShopBean.get(position);
        holder.cityName.setText(coulerShopBeans.getName());
        holder.shopAddrss.setText(coulerShopBeans.getMap_address());
        holder.addressDetails.setText(coulerShopBeans.getDetailed());
        // xx is passed as the latitude and yy as the longitude, and the row shows whatever
        // MyUtils.getUserDistance returns for them.
        double latitude = coulerShopBeans.getXx();
        double longitude = coulerShopBeans.getYy();
        String distances = MyUtils.getUserDistance(latitude,longitude);
        holder.distance.setText(distances);
    }

    @Override
    public int getItemCount() {
        return coulerShopBean.size();
    }

    public void updateData(CourierShopActivity context, List<CoulerShopBean> data) {
        this.mContext = context;
        // The new list replaces the old reference without copying, and notifyDataSetChanged
        // rebinds all visible rows because no finer change is reported.
        this.coulerShopBean = data;
        checkedFlag.clear();
        notifyDataSetChanged();
    }
}
