/*
 * Hosts a two-tab screen (home and personal center) and runs the startup work. It records the
 * installed version name, shows a timed splash ad on every launch after the first, starts push
 * statistics, asks the server whether a forced update exists and, when a user id is stored,
 * whether a new-user coupon applies. Network callbacks and the launching intent all feed one
 * main-thread Handler. That Handler drives the ad countdown (what 1), shows the coupon dialog
 * (what 2) and routes a push payload (what 10001) using pushOpenActivity, which onCreate sets
 * before sending that message. Storage permission is requested through quanxianshenqing, then
 * showTipsDialog, then Permissions.
 */
package com.velderel.bzcommunity.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.common.base.ctrl.MyTabActivity;
import com.common.base.util.DlgUtil;
import com.umeng.message.PushAgent;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.fragment.FragmentMySelf;
import com.velderel.bzcommunity.fragment.SupermarketHome;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.receiver.OrderStatusReceiver;
import com.velderel.bzcommunity.text.ScreenUtils;
import com.velderel.bzcommunity.util.AnimUtil;
import com.velderel.bzcommunity.util.Bitmapbaochu;
import com.velderel.bzcommunity.util.DataCleanManager;
import com.velderel.bzcommunity.util.GetVersion;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MessageEventMySelf;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.UUIDUtil;
import com.velderel.bzcommunity.util.UpdateManger;
import com.velderel.bzcommunity.util.Valueutil;
import com.velderel.bzcommunity.util.XPermissionUtils;
import com.velderel.bzcommunity.util.XingZhengURl;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MyTabActivity {

	/**
	 * This is the only permission requested; it goes to XPermissionUtils with request code 1.
	 */
	static final String[] PERMISSION = new String[] {
			// 读写sd卡权限
			Manifest.permission.WRITE_EXTERNAL_STORAGE };
	/**
	 * Parsed from the intent's "extra" string in onCreate and read only by message 10001; it stays
	 * null unless the activity starts with tag 1 and valid JSON.
	 */
	private JSONObject pushOpenActivity;
	private RelativeLayout guanggkongjian;
	private ImageView guanggaoimg;
	private RelativeLayout dianjitiaoguo;
	/**
	 * Holds the latest instance, which the coupon dialog builder uses; onDestroy clears it only if
	 * it still points at the instance being destroyed.
	 */
	public static Context context;
	public DataCleanManager dataManager;
	private UpdateManger mUpdateManger;
	private String banben;
	/**
	 * These three arrays are matched by index, one entry per tab, so they must keep the same
	 * length and order.
	 */
	private final Class<?> fragmentArray[] = { SupermarketHome.class, FragmentMySelf.class};
	private final int iconArray[] = { R.mipmap.btn_shouye_red_icon, R.mipmap.btn_wode_red_icon};
	private final String titleArray[] = { "首页", "我的中心"};
	public int bb;
	private final long exitTime = 0;
	private final boolean isGoto = false;

	/**
	 * Tabs are registered in the constructor, before any lifecycle call.
	 */
	public MainActivity() {
		setFragments(fragmentArray, iconArray, titleArray);

	}

  /**
   * The dialog cannot be dismissed by back or an outside touch; only the confirm button goes on to
   * Permissions, and cancel just closes it.
   */
  protected void showTipsDialog() {
      new AlertDialog.Builder(MainActivity.this).setTitle("提示信息")
              .setMessage("当前应用必要权限\n" +
                      "\n" +
                      "1.定位权限\n" +
                      "   设置收货地址时，我们需要获取您的定位信息,知道您所在的位置,以便为您更好的提供服务。\n" +
                      "\n" +
                      "2.存储权限\n" +
                      "   使用过程中,会产生图片,文件等..当前应用运行必要文件,需要存储在手机中。\n" +
                      "\n")
              .setCancelable(false).setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              }
          }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      Permissions();
                  }
              }).show();
      }



	private void Permissions(){
        // On grant, "shenqing" is set to "1" at once, while storing the device id and finishing
        // the activity run one second later on the main-thread handler; denial does nothing.
        XPermissionUtils.requestPermissions(this, 1, PERMISSION, new XPermissionUtils.OnPermissionListener() {
          @Override
          public void onPermissionGranted() {
              BZApplication.getContext().getMainThreadHandler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                              try {
                                  // Any exception while getting the id is logged, and "item" keeps
                                  // its previous value.
                                  int sdkVersion = Build.VERSION.SDK_INT;
                                  Log.e("aaa", "version android banben ---------" + sdkVersion);
                                  //判断安卓版本号
                                  String demobileUUID = UUIDUtil.getDemobileUUID();
                                  if (sdkVersion > 28) {
                                      SpUtil.put("item", demobileUUID);
                                      Log.e("aaa", "------StartActivity imei  2---------" + demobileUUID);
                                  } else {
                                      SpUtil.put("item", demobileUUID);
                                      Log.e("aaa", "------StartActivity imei  2---------" + demobileUUID);
                                  }
                              }catch (Exception e){
                                  Log.e("aaa", "-----StartActivity imei error----" + e.getMessage());
                              }


                      // The activity finishes whether or not this is the first start.
                      if(SpUtil.get("is_first_start", true)){
                          finish();
                      }else{
                          finish();
                      }
                  }
              },1000);
              SpUtil.put("shenqing","1");

          }
          @Override
          public void onPermissionDenied() {
              // 申请权限被拒绝
          }
        });
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = MainActivity.this;

   //获取软件版本号，
			getAPPVersion();
			//判断是否是第一次启动
			if (SpUtil.get("is_first_start", true)) {
				// On the first launch the flag flips to false and the ad is skipped; later
				// launches call shangping.
				SpUtil.put("is_first_start", false);
			} else {
				shangping();
			}
		// sdk开启统计分析服务
		PushAgent mPushAgent = PushAgent.getInstance(this);
		// 应用统计和推送消息
		mPushAgent.onAppStart();
		//检查版本更新
		requestDatabbh();
		// Only a non-empty stored uid triggers the coupon request; String.valueOf lets a
		// non-String value be compared.
		if(SpUtil.get("uid", "") != null
				&& !"".equals(String.valueOf(SpUtil.get("uid", "")))){

			shoucoupon();
		}
		Intent intent = getIntent();
		int mstag=intent.getIntExtra("tag", 0);
		String  extra=intent.getStringExtra("extra");

		// Tag 1 with a non-empty extra means a push opened the app. The JSON is kept in
		// pushOpenActivity, and routing is queued as message 10001, so it runs after onCreate
		// returns. A malformed extra is logged and ignored.
		if(mstag==1){
			Log.e("eee","onCreate: extra"+extra);
			if(extra!=null&&!"".equals(extra)){
				try {
					pushOpenActivity=new JSONObject(extra);
					Message msg=new Message();
					msg.what=10001;
					mHandler.sendMessage(msg);
				} catch (JSONException e){
					Log.e("eee","onCreate: catch"+e);
					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Created with the no-argument constructor while the activity is built on the main thread, so
	 * every message is handled there, including those sent from OkHttp's background callback.
	 */
	private final Handler mHandler = new Handler() {
		private View view;

		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1) {
				// Countdown: count starts at 4, and each tick decrements it and re-sends after 1
				// s. Going from 4 to 0 takes four ticks, so the fifth tick, about 4 s after the ad
				// appears, hides the ad and resets count to 4.
				if (count > 0) {
					count--;
					mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
				} else {
					guanggkongjian.setVisibility(View.GONE);
					count = 4;

				}
			} else if (msg.what == 2) {
				// Sent by shoucoupon when the server answers with code "10000".
				Log.e("优惠券","youhui");
				//将Layout转换成View
				view= LayoutInflater.from(MainActivity.this).inflate(R.layout.coupon,null,false);
			final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
			RelativeLayout quxiao = (RelativeLayout) view.findViewById(R.id.quxiao);//取消
			RelativeLayout queding = (RelativeLayout) view.findViewById(R.id.queding);//确定
			quxiao.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					dialog.dismiss();
					//退出dialog
				}
			});
			queding.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View clickedView) {

					//点击确定时去选择类目
					Intent mIntent = new Intent();
					// Confirm opens the classification screen with an empty flid and type "1",
					// then closes the dialog.
					mIntent.setClass(MainActivity.this, ClassiFication.class);
					mIntent.putExtra("flid","");
					mIntent.putExtra("type", "1");
					mIntent.putExtra("name", "分类");
					startActivity(mIntent);
					dialog.dismiss();
				}
			});
				// Size, background and position are set on the created dialog before show(). The
				// width is the full screen width, and the transparent background lets the layout's
				// own shape show through.
				dialog.getWindow().setLayout(ScreenUtils.getWidth(MainActivity.this), WindowManager.LayoutParams.WRAP_CONTENT);
				dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
				//解决dialog四角为直角的方法
				Window window = dialog.getWindow();
				WindowManager.LayoutParams autoGodsView = dialog.getWindow().getAttributes();
				// Position offsets are half the screen width across and 400 pixels down.
				autoGodsView.x = ScreenUtils.getWidth(MainActivity.this) / 2;
				autoGodsView.y = 400;
				window.setAttributes(autoGodsView);
				dialog.show();
			} else if(msg.what==10001){
				String city = "";
				Log.e("eee","handleMessage: 10001");
				try {
					// Routing by "type": "1" stays on home, and "2" opens the message center for
					// "city". "3" stores the region id and name, posts the event, then opens the
					// shop. "4" opens the shop at a goods item with its two classify ids. An
					// unknown type does nothing, and a missing key throws JSONException, which is
					// printed, so no page opens.
					if("1".equals(pushOpenActivity.getString("type"))){
						Log.e("eee","从推送进首页");
					}
					else if("2".equals(pushOpenActivity.getString("type"))){
						city =pushOpenActivity.getString("city");
						Intent intent=new Intent(MainActivity.this,MyMessageActivity.class);
						intent.putExtra("city",city);
						MainActivity.this.startActivity(intent);
						Log.e("eee","从推送进消息中心");
					}
					else if("3".equals(pushOpenActivity.getString("type"))){
						city =pushOpenActivity.getString("city");
						String cityName =pushOpenActivity.getString("cityName");
						SpUtil.put("diquid",city);
						SpUtil.put("定位中",cityName);
						MessageEventMySelf messageEvent = new MessageEventMySelf("111","222");
						Log.e("aaa","进入之前店铺发送"+messageEvent.getMobile());
						EventBus.getDefault().post(messageEvent);
						Intent intent=new Intent(MainActivity.this,ShopActivity.class);
						intent.putExtra("id",pushOpenActivity.getString("marketId"));
						intent.putExtra("city",city);
						MainActivity.this.startActivity(intent);
						Log.e("eee","从推送进商家页面");
					}
					else if("4".equals(pushOpenActivity.getString("type"))){
						Intent intent=new Intent(MainActivity.this,ShopActivity.class);
						intent.putExtra("id",pushOpenActivity.getString("marketId"));
						intent.putExtra("spid",pushOpenActivity.getString("goodsId"));
						intent.putExtra("lftid",pushOpenActivity.getString("classify"));
						intent.putExtra("lftid2",pushOpenActivity.getString("classifyTwo"));
						intent.putExtra("city",pushOpenActivity.getString("city"));
						MainActivity.this.startActivity(intent);
						Log.e("eee","从推送进商品页面");

					}
				}catch (JSONException e){
					e.printStackTrace();
				}
			}
		};
	};
	/**
	 * Shared by the countdown ticks; the skip button leaves it at whatever value it had reached.
	 */
	private int count = 4;

	/**
	 * Runs asynchronously on OkHttp, whose callbacks run off the main thread, so a success only
	 * posts message 2 and the handler shows the dialog. A network failure is ignored, and any
	 * parse error is printed.
	 */
	private void shoucoupon() {
		String url = "";
		url =  "https://rider.example/member-important/memberimportant/RedpacketCouponController/getNewuserCoupon?" + XingZhengURl.xzurl();

		OkHttpClient client = new OkHttpClient();
		Request request=new Request.Builder()
				.url(url)
				.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

			}
			@Override
			public void onResponse(Call call, Response response) throws IOException {

			try {

				Log.e("开始","kaishi");
				// The body can be read only once, so it is kept in one string.
				final String jsonString = response.body().string();
				JSONObject jsonObject = new JSONObject(jsonString);
				if("10000".equals(jsonObject.getString("code"))){
				Message msg=new Message();
				msg.what=2;
				mHandler.sendMessage(msg);
				}else{
					Log.e("shibaile","shibaile");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only at creation.
		OrderStatusReceiver.orderStutas(this);
		Log.e("eee","我可贱了！");
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning with request code 87 reruns the version check.
		if (requestCode == 87) {
			Log.e("aaa", "======onActivityResult 2========");
			requestDatabbh();

		}
	}

	//获取权限之后的回调就会在 onRequestPermissionsResult() 方法中回调。
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// A new UpdateManger replaces any earlier one for each permission result, then receives
		// that result.
		mUpdateManger = new UpdateManger(this, this);

		mUpdateManger.onActRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	//获取服务器版本号，判断是否需要更新
	private void requestDatabbh() {
		// Sends the stored version name. On code "10000", the nested JSON string under
		// "resultCode" supplies the remote version number "banben", saved in bb, and the
		// "forced_push" flag. Other codes do nothing, and JSON errors are printed.
		String url = "";
		String mbanben = (String) SpUtil.get("banben", "");

		url = "https://center.example/center-general-business/general-business/VersionController/getVersion?"+"&type="+1+"&appType="+1+"&version="+mbanben;


		Log.e("aaa","--------获取版本号-----"+url);

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null,
				new com.android.volley.Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							if ("10000".equals(response.getString("code"))) {

								JSONObject jsonObject = new JSONObject(response.getString("resultCode"));
								bb = Integer.valueOf(jsonObject.getString("banben"));
								String forcePush = jsonObject.getString("forced_push");
								Versionupdate(bb,forcePush);

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}


					}
				}, new com.android.volley.Response.ErrorListener() {


			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					// The toast appears only if logging the error throws.
					LogUtil.e("VolleyError", error.getMessage());
				} catch (Exception e) {
					Toast.makeText(MainActivity.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
				}


			}
		});
		// Queued on the application-wide Volley queue, which delivers both listeners on the main
		// thread.
		BZApplication.getRequestQueue().add(jsonObjectRequest);
	}



	//判断时候有更新版本
	private void Versionupdate(int remoteVersion,String forcePush) {

		// An update check runs only when the remote number exceeds the local one and forced_push
		// is "1", and never when the local value is 305. For example, remote 310 with local 306
		// and flag "1" starts checkUpdateInfo, while flag "0" or remote 306 does nothing.
		if (remoteVersion>GetVersion.getAppVersionName(this)&& forcePush!=null&&forcePush.equals("1")) {
			if(GetVersion.getAppVersionName(this)!=305)
			{
			mUpdateManger = new UpdateManger(MainActivity.this, this);
			//检查软件更新
			mUpdateManger.checkUpdateInfo();
			}
		}


	}

	/**
	 * Time of the last back press that showed the exit toast; 0 means there has been none yet.
	 */
	private long firstTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			long secondTime = System.currentTimeMillis();
			// The first back press shows a toast and is consumed; a second within 2000 ms finishes
			// the activity. For example, presses at 0 and 1500 ms exit, while presses at 0 and
			// 2500 ms show the toast twice.
			if (secondTime - firstTime > 2000) {
				DlgUtil.showStringToast(MainActivity.this, "再点击一次退出！");
				firstTime = secondTime;

				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	//获取当前APP的版本号
	private void getAPPVersion() {
		PackageManager manager = getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			// Stored before requestDatabbh reads "banben" in onCreate; if the lookup fails, the
			// earlier stored value or "" is sent instead.
			banben = info.versionName;
			SpUtil.put("banben", banben);
			System.out.println("版本号:" + banben);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The ad container shows a previously saved bitmap if there is one and otherwise stays hidden;
	 * any exception during setup also hides it.
	 */
	private void shangping() {

		guanggaoimg = (ImageView) findViewById(R.id.guanggaoimg);
		dianjitiaoguo = (RelativeLayout) findViewById(R.id.dianjitiaoguo);
		guanggkongjian = (RelativeLayout) findViewById(R.id.guanggkongjian);

		try {
			if (Bitmapbaochu.getqubitmapimg(MainActivity.this) != null) {
				guanggaoimg.setImageBitmap(Bitmapbaochu.getqubitmapimg(MainActivity.this));
				guanggkongjian.setVisibility(View.VISIBLE);
			} else {
				guanggkongjian.setVisibility(View.GONE);
			}

			// The countdown starts even when no saved image exists.
			mHandler.sendEmptyMessage(MSG_COUNTDOWN);

			guanggaoimg.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


				}
			});
			dianjitiaoguo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					guanggkongjian.setVisibility(View.GONE);
					// Removing pending ticks stops the countdown, so the handler will not touch
					// the container again.
					mHandler.removeMessages(MSG_COUNTDOWN);

				}
			});
		} catch (Exception e) {
			guanggkongjian.setVisibility(View.GONE);
		}

	}

	/**
	 * 倒计时
	 */
	private static final int MSG_COUNTDOWN = 1;

	@Override
	protected void onDestroy() {
		// Drops pending countdown, coupon and push messages, so none of them run after the
		// activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		if (context == this) {
			context = null;
		}
		super.onDestroy();
	}

	//动态申请权限
	public void quanxianshenqing() {
		// Above API 22 it checks the storage permission for the fixed package name and shows the
		// tips dialog if it is missing. At API 22 or below, only a launcher start stores the
		// device id and finishes, opening GuideActivity first on a first start. Both branches then
		// call Valueutil.requestDataCZ with "start".
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion > 22) {
			boolean hasPermission = (PackageManager.PERMISSION_GRANTED == getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", "com.velderel.bzcommunity"));
			if (!hasPermission) {
				showTipsDialog();
			}
		} else {//此种情况为当前设备安卓版本较低无法申请系统权限，读取手机识别码时如遇系统版本过低时，在整个系统的AndroidMainfest.xml里添加你要申请的权限名称，不然手机系统会报错
			if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
				try {
					SpUtil.put("item", UUIDUtil.getDemobileUUID());
				} catch (Exception e) {
					e.printStackTrace();
				}



				if (SpUtil.get("is_first_start", true)) {
					AnimUtil.jump2NextPage(MainActivity.this, GuideActivity.class);
					finish();
				}else{
					finish();
				}
			}

		}
		Valueutil.requestDataCZ(MainActivity.this,"start","");
	}


}
