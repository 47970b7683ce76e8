/*
 * Shows one product's detail page. onCreate opens a progress dialog, reads product_id from the
 * launching intent, binds the views, and calls Supermarketxq to post the id to the market_product
 * endpoint. On code "10000" the reply is parsed into spbean. Its comma-separated pic list decides
 * between one plain image and a slideshow, and then the name, prices, sales count and content are
 * filled in. Both the title-bar back image and the back key simply finish the activity.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.common.base.util.DlgUtil;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.wdckspxq;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.text.ShopCartImp;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.view.SlideShowView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupermarketDP extends Activity implements View.OnClickListener ,ShopCartImp
{
	/**
	 * Stays null when the launching intent has no "product_id" extra.
	 */
	private String product_id; //商品ID
	private String[] pic;
	public SlideShowView chaoshilunboyi;
	private wdckspxq spbean;
	private ImageView iv_title_left, detial_product_img;
	private TextView detial_product_name, detial_product_price, textspgg,
			detial_product_num,zhejia;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supermarketdp);
		// Supermarketxq opens no dialog of its own, so every branch of its response handling
		// closes this one.
		DlgUtil.showNoTitleProgressDlg(this, "正在加载数据，请稍后...");
		try
		{
			// If the extra is absent, getStringExtra returns null, trim throws, and the empty
			// catch swallows it. The request is then still sent with product_id null in the map.
			product_id = getIntent().getStringExtra("product_id").trim();
		} 
		catch (Exception e)
		{
			
		}
		initlayout();
		Supermarketxq();
	}

	private void initlayout()
	{
		chaoshilunboyi = (SlideShowView) findViewById(R.id.chaoshilunboyi);
		iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
		detial_product_name = (TextView) findViewById(R.id.detial_product_name);
		detial_product_num = (TextView) findViewById(R.id.detial_product_num);
		detial_product_price = (TextView) findViewById(R.id.detial_product_price);
		detial_product_img = (ImageView) findViewById(R.id.detial_product_img);
		textspgg=(TextView) findViewById(R.id.textspgg);
		zhejia=(TextView) findViewById(R.id.zhejia);
		iv_title_left.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.iv_title_left:
			finish();
			break;
		
		default:
			break;
		}
		

	}

	/**
	 * The cart callbacks required by ShopCartImp do nothing on this screen.
	 */
	@Override
	public void add(View view, int postion) {

	}

	@Override
	public void remove(View view, int postion)
	{
		
	}
	
	
	public void Supermarketxq()
	{
		Map<String, String> map = new HashMap<String, String>();
		map.put("product_id", product_id);
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_product")
				+ XingZhengURl.xzurl(),new Response.Listener<JSONObject>()
						{
							@Override
							public void onResponse(JSONObject response)
							{
								try
								{
									if("10000".equals(response.getString("code")))
									{
										
										spbean = JsonUtil.parseJsonToBean(response.getString("resultCode"), wdckspxq.class);
										// String.split on commas: "a.jpg,b.jpg" gives two entries
										// and selects the slideshow, while "a.jpg" gives one and
										// selects the single image. An empty pic also yields one
										// entry, the empty string.
										pic = spbean.pic.split(",");
										if(pic.length==1)
										{
											chaoshilunboyi.setVisibility(View.GONE);
											detial_product_img.setVisibility(View.VISIBLE);
											BitmapHelp.displayOnImageView(SupermarketDP.this, detial_product_img, pic[0].toString().trim(), R.mipmap.guanggao3, R.mipmap.guanggao3);
										}else
										{
											chaoshilunboyi.setVisibility(View.VISIBLE);
											detial_product_img.setVisibility(View.GONE);
											for(int i=0;i<pic.length;i++)
											{
												chaoshilunboyi.setImageUrls(pic);
											}
											chaoshilunboyi.startPlay(5);
										}	
										detial_product_name.setText(spbean.title);
										detial_product_price.setText("￥"+spbean.price);
										// zhejia shows the original price, next to the current
										// price above.
										zhejia.setText("￥"+spbean.original_price);
										detial_product_num.setText("已售"+spbean.sales_number+"件");
										textspgg.setText(spbean.content);
										DlgUtil.dismissProgressDlg();
									}
									else
									{
										DlgUtil.dismissProgressDlg();
										// On a non-success code the dialog closes and the message
										// is toasted, but the page stays open with its views
										// unfilled.
										ToastUtil.showShort(response.getString("message"));
									}
								}
								catch (JSONException e)
								{ 
									DlgUtil.dismissProgressDlg();
									e.printStackTrace();
								}
							}
						},new Response.ErrorListener(){

							@Override
							public void onErrorResponse(VolleyError error)
							{
								DlgUtil.dismissProgressDlg();
								ToastUtil.showShort("网络连接失败，请稍后重试");
							}
							
						},map);
		BZApplication.getRequestQueue().add(npr);
	}
	
	
	//监听返回键
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			boolean eventdef;
			// Back finishes the screen and returns false without passing the event to the
			// superclass.
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{
				finish();
				eventdef = false;
			} else
			{
				eventdef = super.onKeyDown(keyCode, event);
			}
			return eventdef;
		}
}
