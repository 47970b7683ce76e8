/*
 * Shows a coupon pop-up built from three image paths passed in the launching intent, and claims
 * that coupon when the button image or the close image is tapped. On creation it asks
 * MyUtils.checkToken to check the stored token and mobile; mHandler receives the result and blanks
 * the stored token on failure. Each tap reads that stored token again: if it is empty the login
 * screen opens, otherwise Hbxs sends a GET request carrying the coupon id and user values. The
 * OkHttp callback parses the JSON reply and moves back to the UI thread to show a toast and close
 * the pop-up.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

//店铺优惠券弹框
public class CouponActivity extends Activity implements View.OnClickListener {
	private ImageView imagtop, imagyhq, imagbutton, imagcha;
	/**
	 * pics, pic and picx are image paths for the top, coupon and button images; id is sent as the
	 * redpacketid query parameter when claiming.
	 */
	private String pics, pic, picx, id;

	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.coupon_layout);

		id = getIntent().getStringExtra("id");
		pics = getIntent().getStringExtra("pics");
		pic = getIntent().getStringExtra("pic");
		picx = getIntent().getStringExtra("picx");

		// 检查Token
		MyUtils.checkToken(SpUtil.get("token", ""),
				SpUtil.get("user_mobile", ""), this, mHandler);

		initlayout();
	}

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread. A false result blanks the
	 * stored token, which makes later taps in onClick open the login screen instead of claiming.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The unboxing cast requires msg.obj to be a Boolean; a null or non-Boolean
                    // obj would throw here.
                    boolean isSucess = (boolean) msg.obj;
                    if (isSucess) {
                    } else {
                        SpUtil.put("token", "");
                    }
                }
            };

	private void initlayout() {
		imagtop = (ImageView) findViewById(R.id.imagtop);
		imagyhq = (ImageView) findViewById(R.id.imagyhq);
		imagbutton = (ImageView) findViewById(R.id.imagbutton);
		imagcha = (ImageView) findViewById(R.id.imagcha);

		// Each path is expanded by MyUrlUtilsImage.getFullURL, and Glide loads it asynchronously,
		// tied to this activity's lifecycle.
		Glide.with(this).load(MyUrlUtilsImage.getFullURL(pics)).into(imagtop);
		Glide.with(this).load(MyUrlUtilsImage.getFullURL(pic)).into(imagyhq);
		Glide.with(this).load(MyUrlUtilsImage.getFullURL(picx))
				.into(imagbutton);

		// Only the button and close images take taps; the top and coupon images are display only.
		imagbutton.setOnClickListener(this);
		imagcha.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Both cases behave the same: with an empty stored token the login screen opens, otherwise
		// the coupon is claimed.
		switch (view.getId()) {
		case R.id.imagcha:
			if ("".equals(SpUtil.get("token", ""))) {
				startActivity(new Intent(this, LoginAndRegisterActivity.class));
			} else {
				Hbxs();
			}
			break;

		case R.id.imagbutton:
			if ("".equals(SpUtil.get("token", ""))) {
				startActivity(new Intent(this, LoginAndRegisterActivity.class));
			} else {
				Hbxs();
			}
			break;

		}
	}

	// 领取优惠券
	public void Hbxs() {
		// The thread only builds the URL and the client; enqueue hands the request to OkHttp's own
		// worker threads, so this thread ends almost at once.
		new Thread(() -> {
			try {
				// The stored token, mobile and version (key "banben") are read through SpUtil and
				// appended as query parameters, followed by the string from XingZhengURl.xzurl().
				String url = MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=redpacket_led")
						+ "&redpacketid="
						+ id
						+ "&token="
						+ SpUtil.get("token", "")
						+ "&mobile="
						+ SpUtil.get("user_mobile", "")
						+ "&version="
						+ SpUtil.get("banben", "") + XingZhengURl.xzurl();

				// A new client is built for each claim, with 30-second connect, write and read
				// timeouts.
				OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
						.connectTimeout(30, TimeUnit.SECONDS)
						.writeTimeout(30, TimeUnit.SECONDS)
						.readTimeout(30, TimeUnit.SECONDS).build();

				Request request = new Request.Builder().url(url).build();

				Call call = mOkHttpClient.newCall(request);
				call.enqueue(new Callback() {

					@Override
					public void onFailure(Call arg0, IOException arg1) {
						// A network failure is only logged: no toast is shown and the pop-up stays
						// open.
						Log.i("======地址切换数据加载失败====", "加载失败");
					}

					@Override
					public void onResponse(Call arg0, Response response) {

						try {
							// Callbacks run on an OkHttp worker thread, so every UI change below
							// goes through runOnUiThread.
							final String result = response.body().string();

							JSONObject object = new JSONObject(result);

							final String msg = object.getString("message");
							String code = object.getString("code");
							// Only the code string "10000" counts as success; any other code shows
							// the server's message and closes the pop-up with a fade transition.
							if ("10000".equals(code)) {
								runOnUiThread(() -> {
                                        Toast.makeText(CouponActivity.this,
                                                "领取成功", Toast.LENGTH_SHORT)
                                                .show();
                                        finish();
                                    });
							} else {
								runOnUiThread(() -> {
                                        Toast.makeText(CouponActivity.this,
                                                msg, Toast.LENGTH_SHORT).show();
                                        finish();
                                        overridePendingTransition(
                                                android.R.anim.fade_in,
                                                android.R.anim.fade_out);
                                    });
							}
						} catch (Exception e) {
							// Invalid JSON or a missing "code" or "message" key ends up here; the
							// pop-up stays open and shows a generic failure toast.
							Log.e("CouponActivity", "领取优惠券失败", e);
							runOnUiThread(() -> Toast.makeText(CouponActivity.this,
									"领取失败", Toast.LENGTH_SHORT).show());
						}
					}
				});

			} catch (Exception e) {
			}
		}).start();

	}

}
