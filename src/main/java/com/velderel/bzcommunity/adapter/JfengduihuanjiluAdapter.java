/*
 * Lists points-exchange records, each with the time, the title, the points spent (plus a price
 * when qu is not "1") and a status text. When is_yz_sm is "1", a row also shows the receiver,
 * mobile and address block. A row in status "3" also gets the imagqr image. Tapping imagqr posts
 * the order id, the stored token and the user mobile to the integral1 endpoint. A reply with code
 * "10000" then sends a message with what = 1 to the Handler given at construction. Replies with
 * other codes and network errors send nothing.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.IntegralDetailBeanTwo;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JfengduihuanjiluAdapter extends BaseAdapter {
    private List<IntegralDetailBeanTwo> mList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Receives the what = 1 message after a successful confirm request. With a null handler,
     * onResponse would throw on that path.
     */
    private Handler handler;

    public JfengduihuanjiluAdapter(Context context, List<IntegralDetailBeanTwo> bean, Handler handler) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mList = bean;
        this.handler = handler;
    }
    /**
     * Appends to the shared list without notifying the list.
     */
    public void setData(List<IntegralDetailBeanTwo> mPageList) {
        mList.addAll(mPageList);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JfengduihuanjiluAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new JfengduihuanjiluAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_exchangerecord,null);
            holder.text_dhdz = (TextView) convertView.findViewById(R.id.text_dhdz);
            holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
            holder.textview2 = (TextView) convertView.findViewById(R.id.textview2);
            holder.lb_id = (TextView) convertView.findViewById(R.id.lb_id);
            holder.text_ztz = (TextView) convertView.findViewById(R.id.text_ztz);
            holder.text_shrcll = (TextView) convertView.findViewById(R.id.text_shrcll);
            holder.text_dhdzcll = (TextView) convertView.findViewById(R.id.text_dhdzcll);
            holder.imagqr = (ImageView) convertView.findViewById(R.id.imagqr);
            holder.shpdid = (RelativeLayout) convertView.findViewById(R.id.shpdid);
            convertView.setTag(holder);
        } else {
            holder = (JfengduihuanjiluAdapter.ViewHolder) convertView.getTag();
        }
        // An exception part way through silently stops binding for this row.
        // Later views and the imagqr listener then keep what a recycled row had.
        try {
            // str maps null to "" and trims, so missing text fields show blank instead of
            // throwing.
            holder.textView1.setText(str(mList.get(position).add_time));
            holder.textview2.setText(str(mList.get(position).title));
            // When qu is "1", only the points show, e.g. "200". Any other value, null included,
            // adds the price, e.g. "200+￥9.9".
            if("1".equals(mList.get(position).qu)){
                holder.lb_id.setText(str(mList.get(position).integral_number));
            }else{
                holder.lb_id.setText(str(mList.get(position).integral_number)+"+￥"+str(mList.get(position).order_sumPrice));
            }
            // imagqr is visible only when is_yz_sm is "1" and status is "3". Every branch sets its
            // visibility, so recycled rows are reset.
            if ("1".equals(mList.get(position).is_yz_sm)) {
                holder.text_shrcll.setText(str(mList.get(position).address_name)+"    "+str(mList.get(position).mobile));
                holder.text_dhdzcll.setText(str(mList.get(position).address));
                holder.shpdid.setVisibility(View.VISIBLE);
                if ("3".equals(mList.get(position).status)) {
                    holder.imagqr.setVisibility(View.VISIBLE);
                }else{
                    holder.imagqr.setVisibility(View.GONE);
                }
            }else{
                holder.shpdid.setVisibility(View.GONE);
                holder.imagqr.setVisibility(View.GONE);
            }

            // A status outside "1" to "4", or a null status, leaves text_ztz as it was. A recycled
            // row can then show an earlier row's status.
            if ("3".equals(mList.get(position).status)) {
                holder.text_ztz.setText("待收货");
            }else if ("2".equals(mList.get(position).status)) {
                holder.text_ztz.setText("待发货");
            }else if ("4".equals(mList.get(position).status)) {
                holder.text_ztz.setText("已完成");
            }else if ("1".equals(mList.get(position).status)) {
                holder.text_ztz.setText("未付款");
            }
            // The listener is replaced on each bind. It reads orderId from mList at click time,
            // using the captured position.
            holder.imagqr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData(mList.get(position).orderId);
                }
            });
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Example: "  2024 " becomes "2024", and null becomes "". Non-string values go through
     * toString first.
     */
    private static String str(Object o) {
        return o == null ? "" : o.toString().trim();
    }

    class ViewHolder {
        private TextView textView1,textview2,lb_id,text_ztz,text_dhdz,text_shrcll,text_dhdzcll;
        private ImageView imagqr;
        private RelativeLayout shpdid;
    }

    /**
     * SpUtil.get returns "" for an unset token or mobile, so the request is still sent. The URL is
     * the integral1 member path with the XingZhengURl.xzurl() suffix added.
     */
    private void requestData(String ordridd) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("orderId", ordridd);
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=integral1")+XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply without "code" makes getString throw JSONException. That exception
                    // is caught here, so no message is sent.
                    String code = response.getString("code");
                    if ("10000".equals(code)) {
                        // The message carries only what = 1 and no order id, so the handler cannot
                        // tell which order was confirmed.
                        handler.sendMessage(handler.obtainMessage(1));
                    }
                } catch (JSONException e) {
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        // Uses the app-wide Volley queue, which by default delivers the response callbacks on the
        // main thread.
        BZApplication.getRequestQueue().add(npr);
    }
}
