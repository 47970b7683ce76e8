/*
 * Shows two kinds of coupons in one ListView: plain coupons (YHJBean.Putong) and offline coupons
 * (YHJBean.Xianxia), merged into one Object list by the constructor. getView picks a layout and
 * holder from each item's class via getItemViewType. It stores the holder under a tag key specific
 * to that type and reads it back when the row is recycled. pdtypeid sets how plain coupons look:
 * "0" uses active colors, while "1" and "2" gray them out. For either kind, a long press asks for
 * confirmation and posts a delete request with the saved token and mobile. On code "10000" it
 * removes the item and refreshes the list.
 */
package com.velderel.bzcommunity.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.YHJBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponAdapter extends BaseAdapter {
    /**
     * Status value compared with "0", "1" and "2" in getView. It must be non-null, since equals is
     * called on it while binding plain and offline coupons.
     */
    private String pdtypeid;
    private Context context;
    /**
     * Items in insertion order: all plain coupons first, then all offline ones. For example, 2
     * plain and 3 offline coupons give plain at positions 0-1 and offline at 2-4.
     */
    private List<Object> data = new ArrayList<>();
    private static final int TYPE_A = 0;//普通优惠卷
    private static final int TYPE_B = 1;//线下优惠卷
    private static final int TYPE_C = 2;
    /**
     * Copies the elements of both lists into data, so later changes to the caller's lists are not
     * shown. Both lists must be non-null.
     */
    public CouponAdapter(Context mcontext, List<YHJBean.Putong> putongs, List<YHJBean.Xianxia> xianxias,String typed) {
        this.context = mcontext;
        data.addAll(putongs);
        data.addAll(xianxias);
        this.pdtypeid = typed;
    }
    @Override
    public int getItemViewType(int position) {
        // An entry that is neither Putong nor Xianxia, a null entry included, falls through to
        // TYPE_C.
        int result = TYPE_C;
        if (data.get(position) instanceof YHJBean.Putong) {
            result = TYPE_A;
        } else if (data.get(position) instanceof YHJBean.Xianxia) {
            result = TYPE_B;
        } else  {
            result = TYPE_C;
        }
        return result;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate recycling pool for each view type it is told about here. That
        // is why a recycled convertView arrives with a layout inflated for the same type.
        return 2;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;

        // A new row allocates all three holders, but only the one matching its type is filled and
        // stored as a tag.
        if (convertView == null) {
            holder1 = new ViewHolder1();
            holder2 = new ViewHolder2();
            holder3 = new ViewHolder3();
            switch (type) {
                case TYPE_A:
                    convertView = View.inflate(context, R.layout.item_csgllayout, null);
                    holder1.yuan = (TextView) convertView.findViewById(R.id.yuan);
                    holder1.title = (TextView) convertView.findViewById(R.id.title);
                    holder1.jiage_id = (TextView) convertView.findViewById(R.id.jiage_id);
                    holder1.text_time = (TextView) convertView.findViewById(R.id.text_time);
                    holder1.jiage = (TextView) convertView.findViewById(R.id.jiage);
                    holder1.hongimg = (ImageView) convertView.findViewById(R.id.hongimg);
                    holder1.huiimg = (ImageView) convertView.findViewById(R.id.huiimg);
                    holder1.putong = (LinearLayout) convertView.findViewById(R.id.putong);
                    // Each holder is stored under its own resource-id key. The recycling branch
                    // below must read it back with the same key.
                    convertView.setTag(R.id.tag_first,holder1);
                    break;
                case TYPE_B:
                    convertView = View.inflate(context, R.layout.wdcxitem_djqcouponshjcll, null);
                    holder2.imglogo = (ImageView) convertView.findViewById(R.id.imag_logoyi);
                    holder2.chaoshi = (RelativeLayout) convertView.findViewById(R.id.chaoshi);
                    convertView.setTag(R.id.tag_second,holder2);

                    break;
                case TYPE_C:
                    convertView = View.inflate(context, R.layout.item_coupon, null);
                    holder3.textjg = (TextView) convertView.findViewById(R.id.textjg);
                    holder3.title = (TextView) convertView.findViewById(R.id.title);
                    holder3.texttime = (TextView) convertView.findViewById(R.id.texttime);
                    holder3.textqsy = (TextView) convertView.findViewById(R.id.textqsy);
                    convertView.setTag(R.id.tag_xyhq,holder3);

                    break;
            }

        }else {
            // A recycled view came from a row of the same type, so its tag under that type's key
            // holds the matching holder.
            switch (type) {
                case TYPE_A:
                    holder1 = (ViewHolder1) convertView.getTag(R.id.tag_first);
                    break;
                case TYPE_B:
                    holder2 = (ViewHolder2) convertView.getTag(R.id.tag_second);
                    break;
                case TYPE_C:
                    holder3 = (ViewHolder3) convertView.getTag(R.id.tag_xyhq);
                    break;
            }

        }
        // The same item is cast according to the type chosen above. The cast must agree with
        // getItemViewType, or a ClassCastException follows.
        final Object item = data.get(position);
        switch (type) {
            case TYPE_A:
                final YHJBean.Putong putongItem = (YHJBean.Putong) item;
                holder1.yuan.setText(putongItem.discount_price);
                // Builds the minimum-spend text; for example, standard "100" gives "满100元使用".
                holder1.title.setText("满"+putongItem.standard+"元使用");
                holder1.jiage_id.setText("仅限于["+putongItem.title+"]店铺商品");
                holder1.text_time.setText(putongItem.start_time+"至"+putongItem.end_time);

                // Values "1" and "2" gray the text and use the over background, and "0" uses the
                // active colors and background. Any other value changes none of these views.
                if (pdtypeid.equals("1")) {
                    holder1.title.setTextColor(Color.parseColor("#999999"));
                    holder1.yuan.setTextColor(Color.parseColor("#999999"));
                    holder1.jiage.setTextColor(Color.parseColor("#999999"));
                    holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_over_bg);
                } else if (pdtypeid.equals("0")) {
                    holder1.title.setTextColor(Color.parseColor("#262626"));
                    holder1.yuan.setTextColor(Color.parseColor("#ff6265"));
                    holder1.jiage.setTextColor(Color.parseColor("#ff6265"));
                    holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_bg);
                    holder1.putong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if (pdtypeid.equals("2")) {
                    holder1.title.setTextColor(Color.parseColor("#999999"));
                    holder1.yuan.setTextColor(Color.parseColor("#999999"));
                    holder1.jiage.setTextColor(Color.parseColor("#999999"));
                    holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_over_bg);
                }
                // Set again on every bind, replacing the previous listener, so the dialog always
                // acts on the coupon now bound to this row. Returning true consumes the long
                // press.
                holder1.putong.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("确认删除吗?");
                        builder.setTitle("提示");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Request body: the saved token and user mobile from SpUtil, each
                                // defaulting to an empty string, plus this coupon's id.
                                Map<String, String> map = new HashMap<>();
                                map.put("token", SpUtil.get("token", ""));
                                map.put("mobile", SpUtil.get("user_mobile", ""));
                                map.put("discount_id",putongItem.id);
                                // The request is only queued here. The list changes later, in
                                // onResponse, and only when the server answers with code "10000".
                                NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=member_discount&action=del") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        // A response without a code field throws JSONException,
                                        // which is caught, so the list stays unchanged.
                                        try {
                                            String code = response.getString("code");
                                            if ("10000".equals(code)) {
                                                ToastUtil.showShort("已删除");
                                                // Removes the coupon this row was bound to, then
                                                // redraws the list.
                                                data.remove(putongItem);
                                                notifyDataSetChanged();
                                            }
                                        } catch (JSONException e) {
                                        }
                                    }

                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                }, map);
                                BZApplication.getRequestQueue().add(npr);
                                // The dialog closes as soon as the request is queued, before any
                                // reply arrives.
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                });

                break;
            case TYPE_B:
                final YHJBean.Xianxia xianxiaItem = (YHJBean.Xianxia) item;
                // The image is loaded from the offline coupon's pic field, with the launcher icon
                // as both placeholder and error image.
                BitmapHelp.displayOnImageView(context, holder2.imglogo, xianxiaItem.pic, R.drawable.ic_launcher, R.drawable.ic_launcher);
                if (pdtypeid.equals("1")) {
                }else if (pdtypeid.equals("0")) {
                    holder2.chaoshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if (pdtypeid.equals("2")) {
                }

                // Rebound on every call, like the plain-coupon listener, so the captured
                // xianxiaItem is always the coupon currently shown in this row.
                holder2.chaoshi.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("确认删除吗?");
                        builder.setTitle("提示");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("token", SpUtil.get("token", ""));
                                map.put("mobile", SpUtil.get("user_mobile", ""));
                                // Offline coupons are deleted by d_id, through a different
                                // endpoint than plain coupons.
                                map.put("d_id",xianxiaItem.d_id);
                                NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_del") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            String code = response.getString("code");
                                            if ("10000".equals(code)) {
                                                ToastUtil.showShort("已删除");
                                                // Same rule as for plain coupons: remove the
                                                // bound coupon, only on code "10000".
                                                data.remove(xianxiaItem);
                                                notifyDataSetChanged();
                                            }
                                        } catch (JSONException e) {
                                        }
                                    }

                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                }, map);
                                // Runs asynchronously on the shared application queue; the
                                // response listener above runs once the server replies.
                                BZApplication.getRequestQueue().add(npr);
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                });

                break;
            case TYPE_C:
                 // Only the expiry comes from the item; amount and title are fixed text. The cast
                 // expects a Xianxia.
                 YHJBean.Xianxia s  = (YHJBean.Xianxia) item;
                holder3.textjg.setText("5");
                holder3.title.setText("鲜果超市优惠多多飞");
                holder3.texttime.setText(s.over_time+"到期");

                break;
        }

        // Returns the new or recycled view, with the holder for its type already stored as a tag.
        return convertView;
    }

    /**
     * 普通优惠卷
     * 优惠金额
     * 优惠标题
     * 普通优惠卷适用商品的店铺名
     * 時間
     */
    private static class ViewHolder1 {
        TextView yuan, title, jiage_id, text_time,jiage;
        ImageView hongimg, huiimg;
        LinearLayout putong;
    }
    /**
     *线下优惠卷
     * 图片
     */
    private static class ViewHolder2 {
        ImageView imglogo;
        RelativeLayout chaoshi;

    }
    /**
     * 线下优惠卷
     *优惠金额
     *优惠卷名称
     *过期时间
     *前往使用
     */
    private static class ViewHolder3{
        TextView textjg,title,texttime,textqsy;

    }
}
