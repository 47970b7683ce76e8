/*
 * Shows one coupon handed over by the launching Intent and lets the user view, buy or claim it, or
 * dial the shop. onCreate reads the Goods extra into cont, then initlayout fills every view from
 * it and picks the action button's label and colour. Tapping that button either opens another
 * screen or calls lingqujuan, which posts a claim request on the app-wide Volley queue. On a
 * success code it shows a full-screen popup anchored to the static viewid, so the popup can only
 * appear while some instance of this screen has that view attached.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券说明页
 */
public class HojuanchakanYhqsmActivity extends Activity implements View.OnClickListener {

	private ImageView imgfh;
	private TextView textlqll;
	private TextView yhmz;
	private TextView sjtitle;
	private TextView dizhi;
	private TextView juli;
	private TextView textbt;
	private TextView shuoming;
	private TextView yxtime;
	private TextView titlezhe;
	private ImageView imagdianhua;
	private ImageView youhuiimg;
	/**
	 * The coupon read from the "person_data" extra; initlayout and onClick dereference its string
	 * fields directly.
	 */
	private Djjgsbean.Goods cont;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hjchakanyhqsm_layout);
		try {
			// A missing extra or failed cast is swallowed here, leaving cont null for initlayout.
			cont = (Djjgsbean.Goods) getIntent().getSerializableExtra(
					"person_data");

		} catch (Exception e) {

		}
		
		// Must follow the extra lookup, since every view is filled from cont.
		initlayout();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static anchor and popup only when they belong to this instance, so
		// destroying one instance leaves another live instance's popup in place.
		if (viewid != null && viewid.getContext() == this) {
			viewid = null;
			if (mHeadPopupclly != null && mHeadPopupclly.isShowing()) {
				mHeadPopupclly.dismiss();
			}
		}
	}

	
	/**
	 * Static so the static popupHeadWindow can anchor to it; set in initlayout and cleared in
	 * onDestroy.
	 */
	private static  TextView viewid;
	private void initlayout() {

		
		viewid=(TextView) this.findViewById(R.id.viewid);
		
		imgfh = (ImageView) this.findViewById(R.id.imgfh);
		yhmz=(TextView) this.findViewById(R.id.yhmz);
		textlqll = (TextView) this.findViewById(R.id.textlqll);
		textlqll.setOnClickListener(this);
      // Any shengyu other than "1" gives the grey 已领完 label. Otherwise lingqu equal to m_unmb wins
      // over typeid, giving the grey 立即查看. Typeid "3" gets 立即购买 and keeps the layout's background,
      // and every other typeid gets the red 立即领取.
      if(cont.shengyu.equals("1")){
    	  
    	 
			if(cont.lingqu.equals(cont.m_unmb)){
				textlqll.setText("立即查看") ;
				textlqll.setBackgroundColor(Color.parseColor("#b3b3b3"));
				
			}else if(cont.typeid.equals("3")){
				textlqll.setText("立即购买");
			}else{
				textlqll.setText("立即领取");
				textlqll.setBackgroundColor(Color.parseColor("#f02c2b"));
			}
    	  
      }else{
    	  textlqll.setText("已领完");
    	  textlqll.setBackgroundColor(Color.parseColor("#b3b3b3"));
      }
		titlezhe=(TextView) this.findViewById(R.id.textsm);
		
		shuoming=(TextView) this.findViewById(R.id.shuoming);
		shuoming.setText(cont.content);
		
		String pd=cont.typeid;
		// Coupon_type "1" shows the amount muchv after ¥, and any other value shows discount
		// followed by 折. Typeid "1" to "4" choose the subtitle wording. Any other typeid leaves
		// titlezhe with its layout text.
		if(cont.coupon_type.equals("1")){
			Spannable WordtoSpan = new SpannableString("¥"+cont.muchv);        
			// The span covers index 0 to 1, so only the ¥ is drawn at 40 px: in "¥50", the digits
			// keep the view's text size.
			WordtoSpan.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);                   
			yhmz.setText(WordtoSpan);
			if(pd.equals("1")){
				titlezhe.setText(cont.muchv+"元商家代金券"+","+"无金额门槛");
			}else if(pd.equals("2")){
				titlezhe.setText(cont.muchv+"元商家代金券"+","+"单笔满"+cont.consumption.toString().trim()+"元领取");
			}else if(pd.equals("3")){
				titlezhe.setText(cont.muchv+"元商家代金券"+","+"需支付"+cont.pay.toString().trim()+"元购买");
			}else if(pd.equals("4")){
				titlezhe.setText(cont.muchv+"元商家代金券"+","+"V"+cont.level.toString().trim()+"以上(包含)免费领取");
			}
		}else{
		     Spannable WordtoSpan = new SpannableString(cont.discount+"折");        
			 // Only the trailing 折 sign is drawn at the larger size, as ¥ is for an amount.
			 WordtoSpan.setSpan(new AbsoluteSizeSpan(40), WordtoSpan.length() - 1, WordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);                   
			 yhmz.setText(WordtoSpan);
				if(pd.equals("1")){
					titlezhe.setText(cont.discount+"折"+"商家优惠券"+","+"无金额门槛");
				}else if(pd.equals("2")){
					titlezhe.setText(cont.discount+"折"+"商家优惠券"+","+"单笔满"+cont.consumption.toString().trim()+"元领取");
				}else if(pd.equals("3")){
					titlezhe.setText(cont.discount+"折"+"商家优惠券"+","+"需支付"+cont.pay.toString().trim()+"元购买");
				}else if(pd.equals("4")){
					titlezhe.setText(cont.discount+"折"+"商家优惠券"+","+"V"+cont.level.toString().trim()+"以上(包含)免费领取");
				}
		}
	
		sjtitle=(TextView) this.findViewById(R.id.sjtitle);

		textbt = (TextView) this.findViewById(R.id.textbt);
		textbt.setText(cont.title);
		sjtitle.setText(cont.title);
		dizhi=(TextView) this.findViewById(R.id.dizhi);
		dizhi.setText(cont.address);
		juli=(TextView) this.findViewById(R.id.juli);
        double cll = Double.parseDouble(cont.distance);  
      // Under 1000 the original string is shown unchanged, so "850" becomes "850米".
      if(cll<1000){
    	  juli.setText(cont.distance+"米");
      }else{
    	  // Rounds to one decimal place in kilometres: a distance of 1234 gives Math.round(12.34)
    	  // = 12, then 12 / 10.0 = 1.2 公里. Double.parseDouble throws if distance is not a number.
    	  double cllgl=Math.round(cll/100.0)/10.0;
    	  juli.setText(cllgl+"公里");
      }
	
		imagdianhua=(ImageView) this.findViewById(R.id.imagdianhua);
		youhuiimg = (ImageView) this.findViewById(R.id.youhuiimg);
		// The launcher icon is passed for both drawable arguments of the image load.
		BitmapHelp.displayOnImageView(this, youhuiimg,cont.pic,R.drawable.ic_launcher, R.drawable.ic_launcher);

		imgfh.setOnClickListener(this);
		imagdianhua.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent in2;
		switch (v.getId()) {
		case R.id.imgfh:
		
			this.finish();
			break;
		case R.id.textlqll:
			
			// Entered when shengyu is "1" or lingqu equals m_unmb, so the equal case opens
			// CouponcsglActivity even when the label reads 已领完.
			if(cont.shengyu.equals("1")||cont.lingqu.equals(cont.m_unmb)){
				if(cont.lingqu.equals(cont.m_unmb)){
					
					startActivity(new Intent(this,CouponcsglActivity.class));
					
				}else{
					// Opens the product screen with the whole coupon under "product", homepd "0",
					// and pdj "1" for amount coupons or "2" for any other coupon_type.
					if (cont.typeid.equals("3")) {     // 进详情 领券买单
					    
						Intent intent=new Intent();
						intent.putExtra("homepd", "0");
						intent.putExtra("product", cont); 
						if(cont.coupon_type.equals("1")){
							intent.putExtra("pdj", "1");
						}else{
							intent.putExtra("pdj", "2");
						}	
						intent.setClass(this, DYProductDetails.class);
						startActivity(intent);
					}else{   // 立即领取
						if(cont.coupon_type.equals("1")){ //金额
							  
							   // The int passed last tells popupHeadWindow whether the third
							   // argument is an amount (1) or a discount (2).
							   lingqujuan(this,cont.id, cont.title, cont.muchv,1);
							
						}else{						//折扣
							lingqujuan(this,cont.id, cont.title, cont.discount,2);
							
						}
					}
					
				}
					
			}else{
				Toast.makeText(this, "已领完", 0).show();
			}
			break;
		case R.id.imagdianhua: // 电话
			in2 = new Intent();
			in2.setAction("android.intent.action.DIAL");
			// ACTION_DIAL only fills in the dialer; the user still places the call.
			in2.setData(Uri.parse("tel:" + cont.mobile));
			startActivity(in2);
			break;
		}
	
	}

	/**
	 * The token and mobile default to "" when not stored. The popup appears only when the response
	 * code is "10000"; any other code toasts the server message. Network errors show a toast.
	 */
	public static void lingqujuan(final Context context,String couponId ,final String title,final String dazhe,final int couponType){
		  // The stored token and mobile, plus the coupon id, are posted to the coupon_receive
		  // endpoint with XingZhengURl.xzurl() appended to the URL.
		  Map<String, String> map = new HashMap<>();
		  map.put("token", SpUtil.get("token", ""));
		  map.put("mobile", SpUtil.get("user_mobile", ""));
		  map.put("coupon_id", couponId);
		  NormalPostRequest npr = new NormalPostRequest(
					MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_receive")+XingZhengURl.xzurl(),
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							try {
								// If the response lacks "code" or "message", getString throws
								// JSONException. That exception is only printed, so the user sees
								// nothing.
								if("10000".equals(response.getString("code"))){
									
									
									// This callback can run after the screen has gone, which is
									// why popupHeadWindow checks its anchor before inflating
									// anything.
									popupHeadWindow(context, title, dazhe, couponType);
									
								}else{
									ToastUtil.showShort(response.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							ToastUtil.showShort("网络错误,请稍后重试");
						}
					}, map);
			// The request runs asynchronously, so lingqujuan returns before any response arrives.
			BZApplication.getRequestQueue().add(npr);
	  };
	
	  /**
	   * A single static popup and its views, shared by all instances; each successful claim
	   * overwrites them and drops the reference to any earlier popup.
	   */
	  private static PopupWindow mHeadPopupclly;
		 private static View mPopupHeadViewy;
		 private static TextView tetle;
		 private static TextView textdz;
		 private static TextView textwzdl;
		 private static TextView textckxq;
		 
	  
	  		private  static void popupHeadWindow(final Context mcontext,String title, String dazhe,int couponType) {
			// Returns without showing anything when the anchor was cleared, is not attached to a
			// window, or the activity is finishing. Showing a popup without a window token throws.
			if (viewid == null || viewid.getWindowToken() == null
					|| (mcontext instanceof Activity && ((Activity) mcontext).isFinishing())) {
				return;
			}
			mPopupHeadViewy = View.inflate(mcontext, R.layout.tankuang_layout, null);
			tetle=(TextView) mPopupHeadViewy.findViewById(R.id.tetle);
			textdz=(TextView) mPopupHeadViewy.findViewById(R.id.textdz);
			textwzdl=(TextView) mPopupHeadViewy.findViewById(R.id.textwzdl);
			textckxq=(TextView) mPopupHeadViewy.findViewById(R.id.textckxq);
			
			tetle.setText(title);
			if(couponType ==1){
                     
				// The unicode escape is appended after the amount, and the discount branch appends
				// 折优惠券 instead.
				textdz.setText("你已领取本店" +dazhe+ "\u5143\u4ee3\u91d1\u52b5");
			}else{
				textdz.setText("你已领取本店" + dazhe+ "折优惠券");
			}
			

			// Full-screen and focusable, so it takes touches and the Back key while shown.
			mHeadPopupclly = new PopupWindow(mPopupHeadViewy, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			// A non-null background together with setOutsideTouchable lets a touch outside the
			// popup, or the Back key, dismiss it.
			mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
			mHeadPopupclly.setOutsideTouchable(true);
			// Anchored just below viewid with zero offsets.
			mHeadPopupclly.showAsDropDown(viewid,0,0);
			textwzdl.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mHeadPopupclly.dismiss();
				}
			});
			textckxq.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Dismissed before the next screen starts, so the popup is not left over this
					// one on return.
					mHeadPopupclly.dismiss();
					mcontext.startActivity(new Intent(mcontext,CouponcsglActivity.class) );
				}
			});
		}

	
}
