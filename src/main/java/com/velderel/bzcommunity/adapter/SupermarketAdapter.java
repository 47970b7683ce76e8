/*
 * Lists nearby shops, one SupermarketFJBean per fujinchaoshiitemhome row. Each bind rebuilds the
 * imglayout container with one fjcssptupitem thumbnail per goods entry, each a quarter of the
 * width given to the constructor. It then fills the name, sales count, distance, hours text,
 * notice, discount line, rating and logo. Tapping a thumbnail or the fjcsdpdj view starts
 * ShopActivity with the shop's id as extra "id". The list passed in is shared: setData appends to
 * it and getItemCount reads its size.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.bean.SupermarketFJBean;

import java.util.List;

public  class SupermarketAdapter extends RecyclerView.Adapter<SupermarketAdapter.ViewHolder>  {

    private List<SupermarketFJBean> listpl;
    private  Context  context;
    /**
     * Total width in pixels for the thumbnail strip; each thumbnail gets width / 4 by integer
     * division, e.g. 1080 gives 270.
     */
    private int width;
    public SupermarketAdapter(Context mcontext, List<SupermarketFJBean> data,int widthi) {
        this.context=mcontext;
        this.listpl = data;
        this.width = widthi;

    }

    /*定义点击接口*/
    public OnItemClickListener mOnItemClickListener;
    public   void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
     }
    public void setData(List<SupermarketFJBean> data){
        // Appends to the list given to the constructor, so the caller's list grows too; nothing
        // here notifies the RecyclerView of the new items.
        this.listpl.addAll(data);
    }
    @Override
    public SupermarketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views= LayoutInflater.from(parent.getContext()).inflate(R.layout.fujinchaoshiitemhome,parent,false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This block catches every Exception, so a broken goods entry stops only the thumbnail
        // strip, and the text fields below are still set.
        try {
            // recycled holders still carry the goods views of an earlier item
            holder.imglayout.removeAllViews();
            SupermarketFJBean bean = listpl.get(position);
            if(bean != null){
            List<SupermarketFJBean.Goods> bb = bean.goods;

            if(bb != null){
            // There is one thumbnail per goods entry, with no upper limit, and all of them are
            // inflated anew on each bind.
            for (int is = 0; is < bb.size(); is++) {
                final RelativeLayout moreView = (RelativeLayout) LayoutInflater
                        .from(context).inflate(R.layout.fjcssptupitem, null);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        width / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView tv1 = (TextView) moreView.findViewById(R.id.spjg);
                ImageView spimg = (ImageView) moreView.findViewById(R.id.spimg);
                tv1.setText("¥ " +bb.get(is).price );
                String result = bb.get(is).lbpic;
                spimg.setTag(result);
                // The tag was just set to result, so this holds exactly when lbpic is non-null,
                // and a null picture URL loads nothing.
                if (spimg.getTag() != null
                        && spimg.getTag().equals(result)) {
                    BitmapHelp.displayOnImageView(context,
                            spimg, result, R.drawable.ic_launcher,
                            R.drawable.ic_launcher);
                }
                holder.imglayout.addView(moreView, p);
                // Each thumbnail opens the shop, not the goods item: the intent carries bean.id
                // and gets its target class only when clicked.
                final  Intent  intent  = new Intent();
                intent.putExtra("id",bean.id);
                moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.setClass(context, ShopActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
            }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only NumberFormatException is caught here, so other failures in this block, such as a
        // null field, propagate out of onBindViewHolder.
        try {
            holder.tv_name.setText(listpl.get(position).title);
            holder.fujingchaoshidanshu.setText("总售"+listpl.get(position).xiaoliang+"单");
            // distance must be a number of metres as a string. Anything else throws
            // NumberFormatException, which is caught below, and the fields after this line are
            // then not set for this bind.
            double cll =Double.parseDouble(listpl.get(position).distance.toString().trim());


            // Under 1000 the raw text is shown in metres, e.g. "850" gives "850米". Otherwise the
            // value is rounded to one decimal in kilometres: 1260 / 100 = 12.6, which rounds to
            // 13, and 13 / 10 gives "1.3公里".
            if(cll<1000){
                holder.fujingchaoshimishu.setText(listpl.get(position).distance.toString().trim()+"米");
            }else{
                double  cllgl  =(Math.round(cll/100.00))/10.00;
                holder.fujingchaoshimishu.setText(cllgl+"公里");
            }


            holder.texttime.setText(listpl.get(position).shijiantext.toString().trim());

            holder.fujingchaoshigonggao.setText("公告："+listpl.get(position).notice.toString().trim());
            //优惠

            if (listpl.get(position).youhui.size()>0){
                // Up to three discount tiers are listed as 满full减reduce pairs; with more than
                // three, only the first three are shown, followed by " ....".
                if(listpl.get(position).youhui.size()==3){
                holder.fujinchaoshiyouhui.setText("满"+listpl.get(position).youhui.get(0).full+"减"+listpl.get(position).youhui.get(0).reduce+",满"+listpl.get(position).youhui.get(1).full+"减"+listpl.get(position).youhui.get(1).reduce+",满"+listpl.get(position).youhui.get(2).full+"减"+listpl.get(position).youhui.get(2).reduce);
                }else if(listpl.get(position).youhui.size()==2){
                    holder.fujinchaoshiyouhui.setText("满"+listpl.get(position).youhui.get(0).full+"减"+listpl.get(position).youhui.get(0).reduce+",满"+listpl.get(position).youhui.get(1).full+"减"+listpl.get(position).youhui.get(1).reduce);
                }else if(listpl.get(position).youhui.size()==1){
                    holder.fujinchaoshiyouhui.setText("满"+listpl.get(position).youhui.get(0).full+"减"+listpl.get(position).youhui.get(0).reduce);
                }else {
                    holder.fujinchaoshiyouhui.setText("满"+listpl.get(position).youhui.get(0).full+"减"+listpl.get(position).youhui.get(0).reduce+",满"+listpl.get(position).youhui.get(1).full+"减"+listpl.get(position).youhui.get(1).reduce+",满"+listpl.get(position).youhui.get(2).full+"减"+listpl.get(position).youhui.get(2).reduce+" ....");
                }
            }else if(!listpl.get(position).dazhe.equals("0")){
                // With no tiers, a dazhe value other than "0" shows a shop-wide discount, e.g. "8"
                // gives "本店商品8折优惠". Otherwise the line is cleared so that a recycled row shows no
                // earlier text.
                holder.fujinchaoshiyouhui.setText("本店商品"+listpl.get(position).dazhe+"折优惠");
            }else {
                holder.fujinchaoshiyouhui.setText("");
            }

            holder.pingjiatext.setText(listpl.get(position).mark.toString().trim()+"分");
            // When this parse throws NumberFormatException, the score text above is already set,
            // while the rating and logo are left as they were.
            float  sourceF =Float.valueOf(listpl.get(position).mark);
            holder.pingjia.setRating(sourceF);
            BitmapHelp.displayOnImageView(context,holder.img_pic,listpl.get(position).logo,R.drawable.ic_launcher,R.drawable.ic_launcher);

     } catch(NumberFormatException e){
               e.printStackTrace();
           }


      // Set outside both try blocks, so this shop link is still attached after a
      // NumberFormatException has stopped the fields above.
      holder.fjcsdpdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, ShopActivity.class);
                // position is the one captured at bind time, and the item is looked up only when
                // the click happens.
                intent.putExtra("id",listpl.get(position).id);
                context.startActivity(intent);
            }
        });

    }
    @Override
    public int getItemCount() {
        return listpl.size();
    }

    public  class  ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView img_pic;
        private TextView tv_name;
        private TextView fujingchaoshidanshu;
        private TextView fujingchaoshimishu;
        private TextView texttime;
        private TextView fujingchaoshigonggao;
        private TextView fujinchaoshiyouhui;
        private LinearLayout imglayout;
        private RelativeLayout fjcsdpdj;
        private  RatingBar pingjia;
        private  TextView pingjiatext;
               public ViewHolder(View itemView) {
            super(itemView);
     fjcsdpdj=(RelativeLayout)itemView.findViewById(R.id.fjcsdpdj);
            img_pic = (ImageView) itemView.findViewById(R.id.fujingchaoshiimglog);
            tv_name = (TextView) itemView.findViewById(R.id.fujingchaoshiname);
            pingjia = (RatingBar) itemView.findViewById(R.id.pingjia);
            pingjiatext=(TextView) itemView.findViewById(R.id.pingjiatext);
            fujingchaoshidanshu = (TextView) itemView.findViewById(R.id.fujingchaoshidanshu);
            fujingchaoshimishu = (TextView) itemView.findViewById(R.id.fujingchaoshimishu);
            texttime=(TextView) itemView.findViewById(R.id.texttime);
            fujingchaoshigonggao=(TextView) itemView.findViewById(R.id.fujingchaoshigonggao);
            fujinchaoshiyouhui=(TextView) itemView.findViewById(R.id.fujinchaoshiyouhui);
            imglayout = (LinearLayout) itemView.findViewById(R.id.imglayout);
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
