/*
 * Shows a list of OrderBean records in a RecyclerView, one row per order with shop, order number,
 * address, contact, note, totals and one inflated child view per line item. After filling a row,
 * it sets the visibility and labels of the row's action buttons from an order status: the tab's
 * status for tabs "1" to "4", or each order's own status on tab "0", with a seller layout or a
 * buyer layout chosen by mActivity.isShopOrder. onBindViewHolder hands each row's position to that
 * row's button listener. A button click first stores the position in currentClickedButtonPosition
 * and then runs one of two caller-supplied Runnables, which can read the order back through
 * getCurrentClickedItem. A click on the whole row goes instead to the optional
 * OnRecyclerViewItemClickListener.
 */
package com.velderel.bzcommunity.fragment.order;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.OrderActivity;
import com.velderel.bzcommunity.bean.OrderBean;
import com.velderel.bzcommunity.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Starts as an empty list so getItemCount works when the constructor receives null.
     */
    private List<OrderBean> mOrderlist = new ArrayList<>();
    private Runnable r;
    /**
     * Status of the tab this adapter serves; "0" means each row uses its own order's status.
     */
    private String status;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Stays -1 until a button in some row is clicked, and keeps the last clicked position
     * afterwards.
     */
    private int currentClickedButtonPosition = -1;
    private OrderActivity mActivity;
    private Runnable deleteOrderRunnable;
    public String shop_id;
    private RelativeLayout erweimarelat_id;
    private RelativeLayout dxyzmrelat_id;
    private RelativeLayout waicengpd_id;
    private int panduanerzi;
    /**
     * Button labels picked once in the constructor; indices 0 to 3 are read for statuses "1" to
     * "4", so the chosen array needs at least four entries.
     */
    private String[] bt_names;

    /**
     * The activity must not be null, because its isShopOrder flag is read right away and its
     * fields are read again on every bind.
     */
    public OrderRecyclerAdapter(List<OrderBean> list, OrderActivity activity, String status, Runnable r, Runnable deleteOrderRunnable) {
        mActivity = activity;
        if (list != null) {
            this.mOrderlist = list;
        }
        this.status = status;
        this.r = r;
        this.deleteOrderRunnable = deleteOrderRunnable;
        // The flag is read only here, so the label set stays fixed for this adapter's lifetime
        // even if the flag changes later.
        if (mActivity.isShopOrder) {
            bt_names = CommonUtil.getStringArray(R.array.order_seller_bt_text);
        } else {
            bt_names = CommonUtil.getStringArray(R.array.order_ordinary_bt_text);
        }
    }

    /**
     * Replaces the list, the tab status and the button Runnable, then redraws every row;
     * deleteOrderRunnable and bt_names keep their values from the constructor.
     */
    public void updateData(List<OrderBean> list, String status, Runnable r) {
        this.mOrderlist = list;
        this.status = status;
        this.r = r;
        notifyDataSetChanged();
    }

    public List<OrderBean> getmOrderlist() {
        return mOrderlist;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.danpuorder_tabpager_list_item, parent, false);
        ItemHolder holder = new OrderRecyclerAdapter.ItemHolder(v);
        // The adapter itself listens for whole-row clicks and forwards them in onClick.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        ItemHolder holder = (ItemHolder) h;
        // Must run before any button click on this row, so that a recycled holder reports its new
        // position instead of the one from its previous bind.
        holder.setPosition(i);
        holder.tv_shop_name.setText(mOrderlist.get(i).shops_title);
        holder.dingdanh_id.setText(mOrderlist.get(i).orderId);
        holder.dddizi.setText("地址：" + mOrderlist.get(i).address);
        holder.dddianhua.setText("信息：" + mOrderlist.get(i).userName + "      " + mOrderlist.get(i).mobile);
        holder.beizhu.setText("备注：" + mOrderlist.get(i).note);
        // For example, gonumber "3" and order_sumPrice "59.00" give 共3件商品  合计：￥59.00.
        holder.tv_order_detail.setText("共" + mOrderlist.get(i).gonumber + "件商品  合计：￥" + mOrderlist.get(i).order_sumPrice);
        // Recycled holders still contain the line-item views from their previous order, and
        // without this clear every rebind would add another set.
        holder.container.removeAllViews();
        // Each entry in order_detail adds one inflated row, so an order with two items shows two;
        // a null order_detail list would throw here.
        for (int detaiIndex = 0; detaiIndex < mOrderlist.get(i).order_detail.size(); detaiIndex++) {
            View v = View.inflate(mActivity,
                    R.layout.item_order_all_detial, null);
            ImageView item_product_img = (ImageView) v
                    .findViewById(R.id.item_product_img);
            TextView item_product_name = (TextView) v
                    .findViewById(R.id.item_product_name);
            TextView item_product_num = (TextView) v
                    .findViewById(R.id.item_product_num);
            TextView item_product_price = (TextView) v
                    .findViewById(R.id.item_product_price);

            item_product_price
                    .setText("￥"
                            + mOrderlist.get(i).order_detail.get(detaiIndex).price);
            item_product_name.setText(mOrderlist.get(i).order_detail.get(detaiIndex).title);
            item_product_num.setText("x "
                    + mOrderlist.get(i).order_detail.get(detaiIndex).quantity);
            BitmapHelp.displayOnImageView(
                    mActivity,
                    item_product_img,
                    mOrderlist.get(i).order_detail.get(detaiIndex).img,
                    R.drawable.ic_launcher, R.drawable.ic_launcher);
            holder.container.addView(v);
        }
        // Tabs "1" to "4" apply the tab status to every row, and "0" applies each order's own
        // status. Any other value changes no button state, so a recycled row keeps the visibility
        // left by its previous bind.
        switch (status) {
            case "1":
            case "2":
            case "3":
            case "4":
                showOrderStateText(status, holder, i);
                break;
            case "0":
                // 全部订单：按每条订单自身的状态显示
                showOrderStateText(mOrderlist.get(i).status, holder, i);
            default:
                break;
        }
    }

    /**
     * Every branch puts the order's add_time in tv_order_state rather than a status word. The
     * seller layout always hides lin_idr and cancel and uses yifukuan_bt as a status label. The
     * buyer layout never touches lin_idr.
     */
    private void showOrderStateText(String status, ItemHolder holder, int position) {
        switch (status) {
            case "1":
                // Seller, status 1: only the 等待付款 label shows. Buyer: cancel and the action button
                // show.
                if (mActivity.isShopOrder) {
                    holder.lin_idr.setVisibility(View.GONE);
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.commodity_bt.setVisibility(View.GONE);
                    holder.yifukuan_bt.setText("等待付款");
                    holder.yifukuan_bt.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.VISIBLE);
                    holder.commodity_bt.setVisibility(View.VISIBLE);
                    holder.yifukuan_bt.setVisibility(View.GONE);
                }
                // The label is set even when the button is hidden, so it is already correct on any
                // later bind that makes the button visible.
                holder.commodity_bt.setText(bt_names[0]);
                break;
            case "2":
                if (mActivity.isShopOrder) {
                    holder.lin_idr.setVisibility(View.GONE);
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.yifukuan_bt.setText("已付款");
                    // With panduanerzi at 0, the seller's action button shows only when
                    // mActivity.pdcs is 1 and is hidden for any other value; a non-zero
                    // panduanerzi always shows it.
                    if (panduanerzi == 0) {
                        if (mActivity.pdcs == 1) {
                            holder.commodity_bt.setVisibility(View.VISIBLE);
                        } else {
                            holder.commodity_bt.setVisibility(View.GONE);
                        }
                    } else {
                        holder.commodity_bt.setVisibility(View.VISIBLE);
                    }
                    holder.yifukuan_bt.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.yifukuan_bt.setVisibility(View.VISIBLE);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.commodity_bt.setVisibility(View.GONE);
                }
                holder.commodity_bt.setText(bt_names[1]);
                break;
            case "3":
                // Status 3 gives both layouts the same buttons: only the action button shows.
                if (mActivity.isShopOrder) {
                    holder.lin_idr.setVisibility(View.GONE);
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.yifukuan_bt.setVisibility(View.GONE);
                    holder.commodity_bt.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.yifukuan_bt.setVisibility(View.GONE);
                    holder.commodity_bt.setVisibility(View.VISIBLE);
                }
                holder.commodity_bt.setText(bt_names[2]);
                break;
            case "4":
                // Seller, status 4: the 已完成 label and no actions. Buyer: cancel and the action
                // button return.
                if (mActivity.isShopOrder) {
                    holder.lin_idr.setVisibility(View.GONE);
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.GONE);
                    holder.yifukuan_bt.setVisibility(View.VISIBLE);
                    holder.yifukuan_bt.setText("已完成");
                    holder.commodity_bt.setVisibility(View.GONE);
                } else {
                    holder.tv_order_state.setText(mOrderlist.get(position).add_time);
                    holder.commodity_cancel.setVisibility(View.VISIBLE);
                    holder.yifukuan_bt.setVisibility(View.GONE);
                    holder.commodity_bt.setVisibility(View.VISIBLE);
                }
                holder.commodity_bt.setText(bt_names[3]);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mOrderlist.size();
    }

    @Override
    public void onClick(View v) {
        // The listener receives only the clicked row view, not its position, so it has to find the
        // position from that view itself.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public int getCurrentClickedButtonPosition() {
        return currentClickedButtonPosition;
    }

    /**
     * Valid only after some button click has set the position; at -1, or after the list shrinks
     * below the stored position, List.get throws IndexOutOfBoundsException.
     */
    public OrderBean getCurrentClickedItem() {
        return mOrderlist.get(currentClickedButtonPosition);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Looks up the row's views once, and attaches one position-aware listener to commodity_bt,
     * commodity_cancel and lin_idr.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_shop_name;
        public TextView dddizi;
        public TextView dddianhua;
        public TextView beizhu;
        public TextView tv_order_state;
        private TextView tv_order_detail;
        public TextView commodity_cancel;
        public TextView dingdanh_id; // 订单号
        public TextView commodity_bt;// 操作按钮
        public TextView yifukuan_bt;
        private LinearLayout container;
        private RelativeLayout lin_idr;
        public MyOnclickListener myOnclickListener;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            dddizi = (TextView) itemView.findViewById(R.id.dddizi);
            dddianhua = (TextView) itemView.findViewById(R.id.dddianhua);
            beizhu = (TextView) itemView.findViewById(R.id.beizhu);
            tv_order_state = (TextView) itemView
                    .findViewById(R.id.tv_order_state);
            tv_order_detail = (TextView) itemView
                    .findViewById(R.id.tv_order_detail);
            commodity_cancel = (TextView) itemView.findViewById(R.id.commodity_cancel);
            dingdanh_id = (TextView) itemView
                    .findViewById(R.id.dingdanh_id);
            commodity_bt = (TextView) itemView
                    .findViewById(R.id.commodity_bt);
            yifukuan_bt = (TextView) itemView
                    .findViewById(R.id.yifukuan_bt);
            container = (LinearLayout) itemView
                    .findViewById(R.id.container);
            lin_idr = (RelativeLayout) itemView
                    .findViewById(R.id.lin_idr);
            // One listener per holder is shared by all three clickable views and is re-pointed at
            // a new position on each bind.
            myOnclickListener = new MyOnclickListener();
            commodity_bt.setOnClickListener(myOnclickListener);
            commodity_cancel.setOnClickListener(myOnclickListener);
            lin_idr.setOnClickListener(myOnclickListener);
        }

        public void setPosition(int position) {
            myOnclickListener.setPosition(position);
        }

        private class MyOnclickListener implements View.OnClickListener {
            private int mPosition;

            public void setPosition(int position) {
                mPosition = position;
            }

            @Override
            public void onClick(View v) {
                // Stored before either Runnable runs, so the Runnable can call
                // getCurrentClickedItem. A click on lin_idr reaches only this line, because it
                // falls to default.
                currentClickedButtonPosition = mPosition;
                switch (v.getId()) {
                    case R.id.commodity_bt: // 按钮
                        // The action Runnable can be null, and then the click only records the
                        // position.
                        if (r != null) {
                            r.run();
                        }
                        break;
                    case R.id.commodity_cancel:
                        if (deleteOrderRunnable != null) {
                            deleteOrderRunnable.run();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
