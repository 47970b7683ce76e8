/*
 * Binds Dingji.Erji.Goods items to chaoshidibuitem rows showing the title, the "¥ "-prefixed price
 * and a picture, and lets each row's cart icon add one unit of that product to the server-side
 * cart. Row clicks go to the OnItemClickListener with the holder's layout position. A cart tap
 * runs addShoppingCart, which wraps the product in a one-element shopping array and adds session
 * values stored in SpUtil. It posts them to the market_cart add action through HttpPost, whose
 * callbacks report the outcome with a Toast or a console line.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.base.http.HttpPost;
import com.common.base.http.model.GsonObjModel;
import com.common.base.util.BitmapHelp;
import com.lidroid.xutils.http.RequestParams;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Dingji;
import com.velderel.bzcommunity.util.SpUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class RecyclerAdaptertwo extends RecyclerView.Adapter<RecyclerAdaptertwo.ViewHolder>  {

    private List<Dingji.Erji.Goods> listpl;
    private  Context  context;

    public RecyclerAdaptertwo(Context mcontext, List<Dingji.Erji.Goods> data) {
        this.context=mcontext;
        this.listpl = data;


    }

    /*定义点击接口*/
    public OnItemClickListener mOnItemClickListener;
    public   void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
     }

    @Override
    public RecyclerAdaptertwo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views= LayoutInflater.from(parent.getContext()).inflate(R.layout.chaoshidibuitem,parent,false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvViewHolder.setText(listpl.get(position).title);
        holder.tvViewHolderjg.setText("¥ "+listpl.get(position).price);
        BitmapHelp.displayOnImageView(context, holder.imgViewHolder, listpl.get(position).lbpic,R.drawable.ic_launcher,R.drawable.ic_launcher);
        // A new listener is set on every bind, replacing the one a recycled holder carried, and it
        // captures this bind's position rather than reading the layout position at click time.
        holder.imgcssptjgouwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addShoppingCart(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listpl.size();
    }


    /**
     * 加入购物车
     */
    private void addShoppingCart(int position) {
        // Builds {"shopping":[{"product_id":id,"p_count":"1","shops_id":market_id}]}, which is
        // sent as the shopping_json field; the goods' market_id serves as shops_id.
        JSONObject json = new JSONObject();
        JSONArray jsonProducts = new JSONArray();
        JSONObject jsonObjProducts = new JSONObject();
        try {
            jsonObjProducts.put("product_id", listpl.get(position).id);
            jsonObjProducts.put("p_count", "1");
            jsonObjProducts.put("shops_id", listpl.get(position).market_id);
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with whatever fields were
            // set.
            e.printStackTrace();
        }
        jsonProducts.put(jsonObjProducts);

        try {
            json.put("shopping", jsonProducts);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        // Values come from SpUtil; token falls back to "0" when none is stored, and the other
        // fields fall back to an empty string.
        params.addBodyParameter("token", SpUtil.get("token", "0"));
        params.addBodyParameter("shopping_json", json.toString());
        params.addBodyParameter("city", SpUtil.get("diquid", ""));
        params.addBodyParameter("qfyz", SpUtil.get("qfyz", ""));
        params.addBodyParameter("uid", SpUtil.get("uid", ""));
        // No reference to the request object is kept; only its callbacks act on the response.
        new HttpPost<GsonObjModel<String>>(
                "service/index.php?sequent=member&controller=market_cart&action=add", params, context) {
            @Override
            public void onParseSuccess(GsonObjModel<String> response, String result) {
                // "10000" is the success code; any other code shows the server's own message text.
                if ("10000".equals(response.code)) {

                    Toast.makeText(context, "添加购物车成功", Toast.LENGTH_SHORT).show();


                } else {

                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onParseError(GsonObjModel<String> response, String result) {
                // A response that fails to parse is only printed to standard output, with no
                // feedback to the user.
                System.out.println("添加购物车----->"+response.message);
            }
        };
    }

    public  class  ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvViewHolder;
        public ImageView imgViewHolder;
        public TextView tvViewHolderjg;
        public ImageView  imgcssptjgouwu;
        public RelativeLayout llViewHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            tvViewHolder=(TextView)itemView.findViewById(R.id.cssptjname);
            tvViewHolderjg=(TextView)itemView.findViewById(R.id.cssptjjiage);
            imgViewHolder=(ImageView)itemView.findViewById(R.id.sysptjimg);
            imgcssptjgouwu=(ImageView)itemView.findViewById(R.id.cssptjgouwu);
            // Here too the root of chaoshidibuitem has to be a RelativeLayout for this cast to
            // succeed.
            llViewHolder=(RelativeLayout)itemView;
            /*将创建的View注册点击事件*/
            llViewHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }

    public  interface  OnItemClickListener{
        void onItemClick(View view, int postion);
    }
}
