/*
 * Shows one coupon product passed in the intent, and lets the user dial the merchant or go on to
 * order it. The "homepd" extra decides the bean class: "0" means the "product" extra is a
 * Djjgsbean.Goods, and any other value means a DjjHomeBean. The "pdj" extra decides whether the
 * face value is shown from muchv, labelled 元, or from discount, labelled 折. Both branches read the
 * same fields: pic, title, muchv, discount, address, mobile, content, pay and id. The buy button
 * passes title, the composed title text, pay and id to SubmitDD.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.DjjHomeBean;
import com.velderel.bzcommunity.bean.Djjgsbean;

import java.util.ArrayList;
import java.util.List;

/*单元吃喝玩乐商品详情*/
@SuppressWarnings("all")
public class DYProductDetails extends Activity implements View.OnClickListener {
	private RelativeLayout relativetitle, relativedh;
	private ImageView imag_fh, imag_logo;
	private TextView title, jiage_id, yuan, sjyhq_id, textdizhi, textviewdh,
			textgmxz, textjiage, textviewljgm,texttitle;

	/**
	 * Holds exactly one bean at index 0; its class follows pdhome, and every later read casts it
	 * by the same test.
	 */
	private List<Object> data = new ArrayList<Object>();
	private String pdhome, pdj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyproductdetails);
		pdhome = getIntent().getStringExtra("homepd");
		// The caller must supply "homepd"; when the extra is absent getStringExtra returns null,
		// and equals would then throw.
		if (pdhome.equals("0")) {
			Djjgsbean.Goods conto = (Djjgsbean.Goods) getIntent().getSerializableExtra("product");
			data.add(conto);
		} else {
			DjjHomeBean contt = (DjjHomeBean) getIntent().getSerializableExtra(
					"product");
			data.add(contt);
		}
		// Read before initlayout, because suju, called at its end, branches on pdj.
		pdj = getIntent().getStringExtra("pdj");
		initlayout();
	}

	private void initlayout() {
		imag_fh = (ImageView) findViewById(R.id.imag_fh);
		imag_logo = (ImageView) findViewById(R.id.imag_logo);
		title = (TextView) findViewById(R.id.title);
		texttitle = (TextView) findViewById(R.id.texttitle);
		jiage_id = (TextView) findViewById(R.id.jiage_id);
		yuan = (TextView) findViewById(R.id.yuan);
		sjyhq_id = (TextView) findViewById(R.id.sjyhq_id);
		relativetitle = (RelativeLayout) findViewById(R.id.relativetitle);
		textdizhi = (TextView) findViewById(R.id.textdizhi);
		relativedh = (RelativeLayout) findViewById(R.id.relativedh);
		textviewdh = (TextView) findViewById(R.id.textviewdh);
		textgmxz = (TextView) findViewById(R.id.textgmxz);
		textjiage = (TextView) findViewById(R.id.textjiage);
		textviewljgm = (TextView) findViewById(R.id.textviewljgm);
		imag_fh.setOnClickListener(this);
		relativetitle.setOnClickListener(this);
		relativedh.setOnClickListener(this);
		textviewljgm.setOnClickListener(this);

		// Runs only after every view above has been found, since suju writes into them.
		suju();
	}

	public void suju() {
		if (pdhome.equals("0")) {
			Djjgsbean.Goods cont = (Djjgsbean.Goods) data.get(0);
			// Any exception while filling the views is swallowed, so the fields after the failing
			// call keep their layout text.
			try {
				BitmapHelp.displayOnImageView(DYProductDetails.this, imag_logo,
						cont.pic, R.drawable.ic_launcher,
						R.drawable.ic_launcher);
				title.setText(cont.title);
				// For example, pdj "1" with title "A" and muchv "50" gives texttitle "A50元商家代金劵".
				// A pdj other than "1" or "2" leaves the price, unit, label and texttitle
				// untouched.
				if (pdj.equals("1")) {
					jiage_id.setText(cont.muchv);
					yuan.setText("元");
					sjyhq_id.setText("商家代金劵");
					texttitle.setText(cont.title+cont.muchv+"元商家代金劵");
				} else if (pdj.equals("2")) {
					jiage_id.setText(cont.discount);
					yuan.setText("折");
					sjyhq_id.setText("商家优惠劵");
					texttitle.setText(cont.title+cont.discount+"折商家优惠劵");
				}
				textdizhi.setText(cont.address);
				textviewdh.setText(cont.mobile);
				textgmxz.setText(cont.content);
				// The pay value is shown with a ¥ prefix.
				textjiage.setText("¥" + cont.pay);
			} catch (Exception e) {
			}
		} else {
			DjjHomeBean cont = (DjjHomeBean) data.get(0);
			try {
				BitmapHelp.displayOnImageView(DYProductDetails.this, imag_logo,
						cont.pic, R.drawable.ic_launcher,
						R.drawable.ic_launcher);
				title.setText(cont.title);
				// Same pdj branching as the Goods case, applied to the DjjHomeBean fields of the
				// same names.
				if (pdj.equals("1")) {
					jiage_id.setText(cont.muchv);
					yuan.setText("元");
					sjyhq_id.setText("商家代金劵");
					texttitle.setText(cont.title+cont.muchv+"元商家代金劵");
				} else if (pdj.equals("2")) {
					jiage_id.setText(cont.discount);
					yuan.setText("折");
					sjyhq_id.setText("商家优惠劵");
					texttitle.setText(cont.title+cont.discount+"折商家优惠劵");
				}
				textdizhi.setText(cont.address);
				textviewdh.setText(cont.mobile);
				textgmxz.setText(cont.content);
				textjiage.setText("¥" + cont.pay);
			} catch (Exception e) {
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imag_fh:
			finish();
			break;
		case R.id.relativetitle:
			// Clicks on relativetitle are registered but do nothing.
			break;
		case R.id.relativedh:
			if (pdhome.equals("0")) {
				Djjgsbean.Goods cont = (Djjgsbean.Goods) data.get(0);
				Intent in2 = new Intent();
				in2.setAction(Intent.ACTION_DIAL);
				// ACTION_DIAL opens the dialer with the number filled in; the user still has to
				// start the call.
				in2.setData(Uri.parse("tel:" + cont.mobile));
				startActivity(in2);
			} else {
				DjjHomeBean cont = (DjjHomeBean) data.get(0);
				Intent in2 = new Intent();
				in2.setAction(Intent.ACTION_DIAL);
				in2.setData(Uri.parse("tel:" + cont.mobile));
				startActivity(in2);
			}
			break;
		case R.id.textviewljgm:/* 跳到下单页面 */
			if (pdhome.equals("0")) {
				Djjgsbean.Goods cont = (Djjgsbean.Goods) data.get(0);
				Intent intent = new Intent();
				intent.setClass(DYProductDetails.this, SubmitDD.class);
				intent.putExtra("title", cont.title);
				// xtitle carries whatever suju wrote into texttitle, so it reflects the pdj
				// choice.
				intent.putExtra("xtitle", texttitle.getText().toString());
				// The order screen receives pay under the key "jiage_id", not the face value shown
				// in jiage_id.
				intent.putExtra("jiage_id", cont.pay);
				intent.putExtra("id", cont.id);
				startActivity(intent);
			}else{
				DjjHomeBean cont = (DjjHomeBean) data.get(0);
				Intent intent = new Intent();
				intent.setClass(DYProductDetails.this, SubmitDD.class);
				intent.putExtra("title", cont.title);
				intent.putExtra("xtitle", texttitle.getText().toString());
				intent.putExtra("jiage_id", cont.pay);
				intent.putExtra("id", cont.id);
				startActivity(intent);
			}
			break;

		}
	}

}
