/*
 * Shows the shop-management dashboard. onCreate wires the tiles to onClick, then SupermarketSJ
 * posts the stored token and mobile to the market_shop_rukou endpoint behind a progress dialog. A
 * reply with code "10000" is parsed into csglbean and handed to handler, which fills the header,
 * the income and order counters, and picks which of the two status images to show. onClick mostly
 * launches other screens, and two of its branches read csglbean, so they depend on a finished
 * load. Screens started for a result return through onActivityResult, which reloads the dashboard
 * when the result code is 0.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.common.base.util.CircleImageView;
import com.common.base.util.DlgUtil;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ChaoshiGuanlibean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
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
 * 超市管理
 */
public class SupermarketActivity extends Activity implements
		View.OnClickListener
{
	/**
	 * Dashboard tiles; initlayout registers this activity as their click listener and onClick
	 * dispatches on their view ids.
	 */
	private LinearLayout linear_dcl, linear_bbgl, linear_ddgl, linear_dpxx,
			linear_dpzx, linear_jrdd, linear_jrsr, linear_zsr, linear_zmmx,
			linear_zzh, linear_yysj, linear_pjgl, linear_pthd, linear_psgl,
			linear_zjhd,linear_yyfx;
	/**
	 * Labels that only handler writes, from fields of csglbean.
	 */
	private TextView textview_title, textzrds, textzrje, textview_jrdd,
			textview_jrsr, textdcl;
	/**
	 * textyyz and textxxz are the two status images; handler keeps exactly one of them visible,
	 * chosen from csglbean.switch_m.
	 */
	private ImageView imgfan, shezhi_id, textyyz, textxxz;
	/**
	 * Extra passed to Tankuangactivitycll: "1" when textyyz is tapped, "0" when textxxz is tapped.
	 */
	private String cll;
	private CircleImageView iv_head_id;
	/**
	 * Null until the first successful response and replaced on every reload.
	 */
	private ChaoshiGuanlibean csglbean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supermarket_layout);
		// Views must be bound before the load starts, because handler writes into them when the
		// response arrives.
		initlayout();
		SupermarketSJ();
	}

	private void initlayout()
	{
		imgfan = (ImageView) findViewById(R.id.imgfan);
		shezhi_id = (ImageView) findViewById(R.id.shezhi_id);
		iv_head_id = (CircleImageView) findViewById(R.id.iv_head_id);		
		textview_title = (TextView) findViewById(R.id.textview_title);
		linear_bbgl = (LinearLayout) findViewById(R.id.linear_bbgl);
		linear_ddgl = (LinearLayout) findViewById(R.id.linear_ddgl);
		textview_jrdd = (TextView) findViewById(R.id.textview_jrdd);
		textdcl = (TextView) findViewById(R.id.textdcl);
		linear_dpxx = (LinearLayout) findViewById(R.id.linear_dpxx);
		linear_dpzx = (LinearLayout) findViewById(R.id.linear_dpzx);
		linear_jrsr = (LinearLayout) findViewById(R.id.linear_jrsr);
		linear_jrdd = (LinearLayout) findViewById(R.id.linear_jrdd);
		linear_dcl = (LinearLayout) findViewById(R.id.linear_dcl);
		textyyz = (ImageView) findViewById(R.id.textyyz);
		textxxz = (ImageView) findViewById(R.id.textxxz);
		textzrje = (TextView) findViewById(R.id.textzrje);
		textzrds = (TextView) findViewById(R.id.textzrds);
		linear_pthd = (LinearLayout) findViewById(R.id.linear_pthd);
		linear_psgl = (LinearLayout) findViewById(R.id.linear_psgl);
		linear_zmmx = (LinearLayout) findViewById(R.id.linear_zmmx);
		linear_zzh = (LinearLayout) findViewById(R.id.linear_zzh);
		linear_yysj= (LinearLayout) findViewById(R.id.linear_yysj);
		linear_pjgl= (LinearLayout) findViewById(R.id.linear_pjgl);
		linear_yyfx= (LinearLayout) findViewById(R.id.linear_yyfx);
		linear_zsr=(LinearLayout) findViewById(R.id.linear_zsr);
		textview_jrsr=(TextView) findViewById(R.id.textview_jrsr);
		linear_zjhd=(LinearLayout) findViewById(R.id.linear_zjhd);
		
		imgfan.setOnClickListener(this);
		shezhi_id.setOnClickListener(this);
		linear_bbgl.setOnClickListener(this);
		linear_ddgl.setOnClickListener(this);
		linear_dpxx.setOnClickListener(this);
		linear_dpzx.setOnClickListener(this);
		linear_dcl.setOnClickListener(this);
		linear_yysj.setOnClickListener(this);
		linear_zmmx.setOnClickListener(this);
		linear_jrsr.setOnClickListener(this);
		linear_zzh.setOnClickListener(this);
		linear_pjgl.setOnClickListener(this);
		linear_pthd.setOnClickListener(this);
		textyyz.setOnClickListener(this);
		textxxz.setOnClickListener(this);
		linear_yyfx.setOnClickListener(this);
		linear_psgl.setOnClickListener(this);
		linear_zjhd.setOnClickListener(this);
		linear_jrdd.setOnClickListener(this);
		linear_zsr.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		case R.id.imgfan:
			finish();
			break;
		case R.id.shezhi_id:
			Intent intentpl = new Intent();
			intentpl.setClass(SupermarketActivity.this,
					StoresettingsActivity.class);
			// Request code 0 is not checked later, because onActivityResult switches only on the
			// result code.
			startActivityForResult(intentpl, 0);
			break;
		case R.id.linear_bbgl:
			startActivity(new Intent(SupermarketActivity.this,
					CSCommodityActivity.class));
			break;
		case R.id.linear_dcl:
			Intent intentccc = new Intent();
			intentccc.setClass(SupermarketActivity.this,
					OrderActivity.class);
			// 待处理: the shop's orders on the to-send tab
			intentccc.putExtra("shoporder", true);
			// Same extras as the order tile below except that zhuangtai is "2" instead of "0".
			// This tile also starts for a result, so returning can trigger a reload.
			intentccc.putExtra("pdcs", 1);
			intentccc.putExtra("zhuangtai", "2");
			startActivityForResult(intentccc, 0);
			break;
		case R.id.linear_ddgl:
			Intent intentdd = new Intent(this, OrderActivity.class);
			intentdd.putExtra("shoporder", true);
			intentdd.putExtra("pdcs", 1);
			intentdd.putExtra("zhuangtai", "0");
			startActivity(intentdd);
			break;
		case R.id.linear_dpxx:

			// 店铺公告
			Intent intent = new Intent();
			intent.setClass(SupermarketActivity.this,
					Chaoshiglfabugonggao.class);
			// csglbean is only set after a successful load, so this tile needs SupermarketSJ to
			// have completed.
			intent.putExtra("neirong", csglbean.notice);
			startActivity(intent);
			break;
		case R.id.linear_dpzx:
			Intent intentcllyy = new Intent();
			intentcllyy.setClass(SupermarketActivity.this,
					CouponManagement.class);
			intentcllyy.putExtra("panduan", "1");
			startActivity(intentcllyy);
			break;
		case R.id.linear_pjgl:
			// These tiles open no screen and only show a toast.
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.linear_psgl:
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.linear_pthd:
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.linear_yyfx:
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.linear_yysj:
			startActivity(new Intent(SupermarketActivity.this,
					YingyeShijianActivity.class));
			break;
		case R.id.linear_zjhd:
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.linear_zmmx:
			Intent intent1 = new Intent();
			intent1.setClass(SupermarketActivity.this, AccountDetails.class);
			// The shop id from the loaded data scopes the account detail screen.
			intent1.putExtra("market_id", csglbean.id);
			startActivity(intent1);
			break;
		case R.id.linear_zzh:
			Toast.makeText(this, "待开发", Toast.LENGTH_SHORT).show();
			break;
		case R.id.textxxz: {
			// textxxz is visible only when switch_m is not "0". For example, with switch_m "1", a
			// tap here sends cll "0".
			cll = "0";
			Intent intentcc = new Intent();
			intentcc.setClass(SupermarketActivity.this, Tankuangactivitycll.class);
			intentcc.putExtra("cll", cll);
			startActivityForResult(intentcc, 0);
		}
			break;
		case R.id.textyyz: {
			// textyyz is visible only when switch_m is "0", so a tap here sends cll "1".
			cll = "1";
			Intent intentc = new Intent();
			intentc.setClass(SupermarketActivity.this, Tankuangactivitycll.class);
			intentc.putExtra("cll", cll);
			startActivityForResult(intentc, 0);
		}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Result code 0 is Activity.RESULT_CANCELED, so the reload also runs when a child screen
		// closes without setting a result, such as on a back press.
		switch (resultCode)
		{
		case 0:
			SupermarketSJ();
			break;
		}
	}
	
    public void SupermarketSJ()
    {
    	// The dialog is dismissed by handler on success, and in the non-"10000" branch and in the
    	// error listener.
    	DlgUtil.showNoTitleProgressDlg(this, "正在加载数据，请稍后...");
    	Map<String, String> map = new HashMap<String, String>();
		// A missing stored value falls back to an empty string, and the request is still sent.
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		// The endpoint path plus the XingZhengURl.xzurl() suffix forms the URL, and map carries
		// the credentials.
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_shop_rukou")
				+ XingZhengURl.xzurl(),new Response.Listener<JSONObject>()
						{
							@Override
							public void onResponse(JSONObject response)
							{
								try
								{
									// A missing "code" key makes getString throw JSONException,
									// which the catch below only logs.
									if("10000".equals(response.getString("code")))
									{
										csglbean = JsonUtil.parseJsonToBean(response.getString("resultCode"), ChaoshiGuanlibean.class);
										// The UI update goes through handler with what 0 rather
										// than being done inline here.
										Message msg = new Message();
										msg.what = 0;
										handler.sendMessage(msg);
									}
									else
									{
										ToastUtil.showShort(response.getString("message"));
										DlgUtil.dismissProgressDlg();
										// Any code other than "10000" shows the server message and
										// closes the dashboard.
										finish();
									}
								}
								catch (JSONException e)
								{ 
									
									e.printStackTrace();
								}
							}
						},new Response.ErrorListener(){

							@Override
							public void onErrorResponse(VolleyError error)
							{
								DlgUtil.dismissProgressDlg();
								// On a network error the dialog closes but the screen stays open
								// with its views unfilled.
								ToastUtil.showShort("加载数据失败，请检查网络");
							}
							
						},map);
		BZApplication.getRequestQueue().add(npr);
    }
    
    /**
     * Bound to the thread that constructs the activity; it handles only what 0, which is sent
     * after a successful parse.
     */
    private Handler handler = new Handler() 
    {
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
			case 0:
				iv_head_id.setBorderWidth(4);
				iv_head_id.setBorderColor(Color.parseColor("#30ffffff"));
				BitmapHelp.displayOnImageView(SupermarketActivity.this, iv_head_id, csglbean.logo, R.drawable.ic_launcher, R.drawable.ic_launcher);
				textview_title.setText(csglbean.title);
				// An empty value or "0" shows ￥0.00. Any other value is shown as sent, for example
				// "12.5" becomes ￥12.5 with no formatting.
				if(csglbean.jine.equals("")||csglbean.jine.equals("0"))
				{
					textview_jrsr.setText("￥0.00");
				}else
				{
					textview_jrsr.setText("￥"+csglbean.jine);
				}
				if(csglbean.zuoe.equals("")||csglbean.zuoe.equals("0"))
				{
					textzrje.setText("昨日0.00");
				}else
				{
					textzrje.setText("昨日"+csglbean.zuoe);
				}
				textview_jrdd.setText(csglbean.jind);
				// For example, zuod "3" displays as 昨日3单.
				textzrds.setText("昨日"+csglbean.zuod+"单");
				textdcl.setText("("+csglbean.dai+")");
				// switch_m "0" shows textyyz; any other value shows textxxz.
				if(csglbean.switch_m.equals("0"))
				{
					textyyz.setVisibility(View.VISIBLE);
					textxxz.setVisibility(View.GONE);
				}else
				{
					textyyz.setVisibility(View.GONE);
					textxxz.setVisibility(View.VISIBLE);
				}
				DlgUtil.dismissProgressDlg();
				break;
			}
		};
	};
	
}
