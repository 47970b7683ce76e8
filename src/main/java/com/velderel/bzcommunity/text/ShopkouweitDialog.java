/*
 * Bottom sheet for choosing one specification of a goods item before adding it to the cart.
 * onCreate fills the header from the goods data and selects the first specification by default.
 * Grid taps change the selection and keep kwid, kwname and xiabiao in step. The confirm button
 * adds the chosen specification through the shared ShopNewCart. It posts ShopJaJianbean(1,
 * xiabiao) on EventBus only when the cart call returns true, then closes the dialog either way.
 */
package com.velderel.bzcommunity.text;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.PopWDAdapter;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.ShopNewCart;

import de.greenrobot.event.EventBus;

public class ShopkouweitDialog extends Dialog implements View.OnClickListener {
    private final MarketShop_goods_erji_goods data;
    private final Context mcontext;
    private RelativeLayout kwdong;
    private GridView gridView;
    private PopWDAdapter popadapter;
    private ImageView imgkw;
    private TextView textnamekw, weidao;
    private  String kwid;
    private  String kwname;
    private TextView jiage, yuanjiage;
    private RelativeLayout btn_jiesuan;
    private final ShopNewCart shopCart;
    /**
     * Index of the selected specification; it starts at 0 to match the first entry selected by
     * default in onCreate.
     */
    private int xiabiao;

    /**
     * them is passed to Dialog as the theme; the caller's cart is kept so the confirmed item is
     * added to that same cart.
     */
    public ShopkouweitDialog(Context context, MarketShop_goods_erji_goods goods, ShopNewCart shopCart, int them) {
        super(context, them);
        data = goods;
        mcontext = context;
        this.shopCart = shopCart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.popwdkw);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = getWindow()
                .getWindowManager().getDefaultDisplay();
        dialogWindow.setAttributes(lp);
        // Sizes the window to 60% of screen height at full width, pinned bottom-left; for example,
        // a display 1920 pixels tall gives a height of 1152.
        lp.height = (int) (d.getHeight() * 0.6);
        lp.width = d.getWidth();
        lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        kwdong = findViewById(R.id.kwdong);

        gridView = findViewById(R.id.gridviewpop);

        imgkw = findViewById(R.id.imgkw);
        textnamekw = findViewById(R.id.textnamekw);
        weidao = findViewById(R.id.weidao);
        jiage = findViewById(R.id.jiage);
        yuanjiage = findViewById(R.id.yuanjiage);
        btn_jiesuan = findViewById(R.id.btn_jiesuan);
        btn_jiesuan.setOnClickListener(this);
        textnamekw.setText(data.title);
        // Needs at least one specification: with an empty list, get(0) throws and the dialog fails
        // to build.
        weidao.setText("已选：" + data.specifications.get(0).name);
        kwid = data.specifications.get(0).id;
        kwname = data.specifications.get(0).name;
        jiage.setText("￥" + data.price+"");
        yuanjiage.setText("￥" + data.original_price+"");
        yuanjiage.getPaint().setFlags(yuanjiage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加上删除线
        Glide.with(mcontext).load(MyUrlUtilsImage.getFullURL(data.lbpic)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).into(imgkw);


        popadapter = new PopWDAdapter(getContext(), data.specifications);
        gridView.setAdapter(popadapter);

        // Updates the adapter's checked position, the label and the id/name/index fields together,
        // so the confirm button always uses the last tapped entry.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            popadapter.setCheckItem(position);
            weidao.setText("已选：" + data.specifications.get(position).name);
            kwid = data.specifications.get(position).id;
            kwname = data.specifications.get(position).name;
            xiabiao = position;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_jiesuan:

                boolean singlekw = shopCart.addShoppingSinglekw(data, kwid, kwname);
                if (singlekw) {

                    EventBus.getDefault().post(new ShopJaJianbean(1, xiabiao));

                }

                // Dismissed whether or not the cart accepted the item.
                dismiss();


                break;

        }
    }
}
