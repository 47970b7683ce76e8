/*
 * Popup-style screen that shows the outcome of a coupon action and reports the user's choice back
 * to the caller. The "panduan" extra selects the mode. "1" reads the coupon's name, value, expiry,
 * general flag and minimum spend, and shows the success panel. Any other value reads only a
 * failure reason and shows the failure panel. Each of the three buttons closes the screen with
 * RESULT_OK and a "result" extra of "1" or "0".
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.bzcommunity.R;

public class CouponBoxActivity extends Activity implements View.OnClickListener {
	private ImageView imagcxsm,imagviewgb;
	private RelativeLayout  relative_sb,relativecg; 
	private TextView tetlesb,texttime,textviewljsy ,title,textdzsb,textviewman,textjg,tetle;
	private String panduan,name,muchv,over_time,general,consumption,sbyy;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tankuangyhq);
		// Every extra read here must be present for its mode, since toString() is called on each
		// returned string.
		panduan=getIntent().getStringExtra("panduan").toString().trim();
		// Mode "1" fills the coupon fields. Any other value fills only sbyy, leaving the coupon
		// fields null.
		if(panduan.equals("1")){
			name=getIntent().getStringExtra("name").toString().trim();
			muchv=getIntent().getStringExtra("muchv").toString().trim();
			over_time=getIntent().getStringExtra("over_time").toString().trim();
			general=getIntent().getStringExtra("general").toString().trim();
			consumption=getIntent().getStringExtra("consumption").toString().trim();
		}else{
			sbyy=getIntent().getStringExtra("sbyy").toString().trim();		
		}	
		initlayout();
	}
	private void initlayout() {
		tetlesb=(TextView) findViewById(R.id.tetlesb);
		imagcxsm=(ImageView) findViewById(R.id.imagcxsm);
		imagviewgb=(ImageView) findViewById(R.id.imagviewgb);
		
		tetle=(TextView) findViewById(R.id.tetle);
		relative_sb=(RelativeLayout) findViewById(R.id.relative_sb);
		relativecg=(RelativeLayout) findViewById(R.id.relativecg);
		textjg=(TextView) findViewById(R.id.textjg);
		title=(TextView) findViewById(R.id.title);
		texttime=(TextView) findViewById(R.id.texttime);
		textviewljsy=(TextView) findViewById(R.id.textviewljsy);
		textdzsb=(TextView) findViewById(R.id.textdzsb);
		textviewman=(TextView) findViewById(R.id.textviewman);
		
		// The two panels are mutually exclusive, so exactly one of them is visible whatever the
		// mode.
		if(panduan.equals("1")){
			relativecg.setVisibility(View.VISIBLE);
			relative_sb.setVisibility(View.GONE);
		}else{
			relativecg.setVisibility(View.GONE);
			relative_sb.setVisibility(View.VISIBLE);
		}
		
		// A general value of "2" turns the title red (#fe3b48). Any other value, including null in
		// failure mode, leaves it black.
		if("2".equals(general)){
			title.setTextColor(Color.parseColor("#fe3b48"));
			title.setText(name);
		}else{
			title.setTextColor(Color.parseColor("#000000"));
			title.setText(name);
		}
		
		textjg.setText(muchv);
		texttime.setText(over_time+"到期");
		// For example, consumption "50" displays as "满50元可用".
		textviewman.setText("满"+consumption+"元可用");
		textdzsb.setText(sbyy);
		
		imagcxsm.setOnClickListener(this);
		imagviewgb.setOnClickListener(this);
		textviewljsy.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The only button that returns "1". The close button and textviewljsy both return "0", so
		// the caller can tell this choice apart from the other two.
		case R.id.imagcxsm:
			Intent intent2 = new Intent();
			intent2.putExtra("result", "1");
			setResult(Activity.RESULT_OK, intent2);
			finish();
			break;
		case R.id.imagviewgb:
			Intent intent = new Intent();
			intent.putExtra("result", "0");
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
			case R.id.textviewljsy:
			Intent intent1 = new Intent();
			intent1.putExtra("result", "0");
			setResult(Activity.RESULT_OK, intent1);
			finish();
			break;
		}
	}
}
