/*
 * Shows the signed-in member's account details and lets the user edit them or replace the avatar.
 * onCreate binds the views and then fetches the profile; a successful reply is stored in
 * BZApplication and SpUtil, the avatar is downloaded and the text rows are filled. Each edit row
 * opens an editor for result with EDIT_INFO_REQ_CODE, and its return triggers a fresh fetch. An
 * avatar change runs camera permission, action sheet, gallery (request 1) or camera (2), then crop
 * (3, or 6 on Xiaomi), then saves the bitmap and uploads it as multipart. The server's returned
 * path is then written to the member record and the profile is refetched. onResume checks the
 * token each time and finishes the screen if mHandler is told it is invalid.
 */
package com.velderel.bzcommunity.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.common.base.http.HttpPost;
import com.common.base.http.model.GsonObjModel;
import com.common.base.util.CircleImageView;
import com.lidroid.xutils.http.RequestParams;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.global.User;
import com.velderel.bzcommunity.util.FileUtilcll;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * 账户信息
 */
public class AccountInfoActivity extends Activity implements View.OnClickListener{
	private static final String IMAGE_FILE_LOCATION = "file:///sdcard/Bz/Pzcj/BJT.jpg";
	
	private ImageView iv_back;
	private TextView tv_title;
	
	/**
	 * Parsed from IMAGE_FILE_LOCATION; the Xiaomi crop writes its output here (request 6),
	 * setPicToViewer reads it back, and the back key returns it as the "change01" extra.
	 */
	final Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
	private TextView textsex_id,textcl_id,textsong_id,textyouxiang_id;
	private TextView textdizhi_id,textxian_id,textxingbie_id;
	private RelativeLayout zhuxiao_btn,xiugainame;
	private RelativeLayout licheng_id;
	private RelativeLayout relativesex_id; //性别
	private RelativeLayout relativeage_id; //年龄
	private RelativeLayout relateyouxiang_id; //邮箱
	private RelativeLayout relahuji_id; //户籍
	private RelativeLayout rela_xianju; //现居
	private RelativeLayout zhaq_id;
	private RelativeLayout reltou_id;//更换头像
	private CircleImageView iv_head_id;//头像
	private final static int EDIT_INFO_REQ_CODE = 2000;
	private User user;
	/**
	 * Set to 1 only when the second block of resetInfoUI throws, for example on a null alias;
	 * while it is 1, onClick ignores every row. No shown code resets it to 0.
	 */
	private int dw;
	/**
	 * Receives the result of MyUtils.checkToken from onResume; msg.obj is cast to a boolean, so it
	 * must hold a Boolean. On false it asks for a new login, returns RESULT_OK and closes the
	 * screen.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(android.os.Message msg) {
			boolean ss = (boolean) msg.obj;
			if (!ss) {
				Toast.makeText(AccountInfoActivity.this, "请重新登录", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accountinfo);
		initViews();
		// initViews must run first, because the response callback writes into the bound views.
		requestUserInfo();
	}
	private void initViews() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		reltou_id = (RelativeLayout) findViewById(R.id.reltou_id);
		xiugainame = (RelativeLayout) findViewById(R.id.xiugainame);
		iv_head_id = (CircleImageView) findViewById(R.id.iv_head_id);
		zhaq_id = (RelativeLayout) findViewById(R.id.zhaq_id);
		textsex_id=(TextView) findViewById(R.id.textsex_id);
		textcl_id=(TextView) findViewById(R.id.textcl_id);
		textsong_id=(TextView) findViewById(R.id.textsong_id);
		textyouxiang_id=(TextView) findViewById(R.id.textyouxiang_id);
		textdizhi_id=(TextView) findViewById(R.id.textdizhi_id);
		textxian_id=(TextView) findViewById(R.id.textxian_id);
		textxingbie_id=(TextView) findViewById(R.id.textxingbie_id);


		licheng_id = (RelativeLayout) findViewById(R.id.licheng_id);
		relativesex_id = (RelativeLayout) findViewById(R.id.relativesex_id);
		relativeage_id = (RelativeLayout) findViewById(R.id.relativeage_id);
		relateyouxiang_id = (RelativeLayout) findViewById(R.id.relateyouxiang_id);
		relahuji_id = (RelativeLayout) findViewById(R.id.relahuji_id);
		rela_xianju = (RelativeLayout) findViewById(R.id.rela_xianju);
		iv_back.setOnClickListener(this);
		// This lambda replaces the listener set on the line above, so the back icon finishes with
		// RESULT_OK and never reaches onClick.
		iv_back.setOnClickListener(v -> {
			setResult(RESULT_OK);
			finish();
		});

		reltou_id.setOnClickListener(this);
		zhaq_id.setOnClickListener(this);
		relativesex_id.setOnClickListener(this);
		licheng_id.setOnClickListener(this);
		relativeage_id.setOnClickListener(this);
		relahuji_id.setOnClickListener(this);
		relateyouxiang_id.setOnClickListener(this);
		rela_xianju.setOnClickListener(this);

	}

	/**
	 * Fills the rows from user and runs after each successful fetch. If user or one of the text
	 * fields used here is null, the exception is printed and the remaining rows, including the
	 * title, are skipped. Sex "0" shows 男, and any other value, including an empty string, shows
	 * 女.
	 */
	private void resetInfoUI(){
		try {

			textcl_id.setText(user.alias);
			textsong_id.setText(user.nickname);
			textsex_id.setText(user.age);
			textyouxiang_id.setText(user.email);
			textdizhi_id.setText(user.census_address);
			textxian_id.setText(user.address);
			if (user.sex.equals("0")){
				textxingbie_id.setText("男");
			}else {
				textxingbie_id.setText("女");
			}
			tv_title.setText("账号信息");
		}catch (Exception e){
			e.printStackTrace();
		}
		// The name row becomes clickable only when alias is exactly empty. It opens the editor
		// with licheng_id "6" through startActivity, so returning from it does not trigger a
		// refetch.
		try {
			if (user.alias.equals("")) {
				xiugainame.setOnClickListener(view -> {
					Intent i = new Intent(AccountInfoActivity.this, Datamodification.class);
					i.putExtra("licheng_id","6");
					startActivity(i);
				});
			}
		}catch (Exception e){
         dw=1;
		}
	}
	/**
	 * Clears the avatar border and starts the download. Because getHttpBitmap only downloads while
	 * myHeadPhoto is null, later calls do nothing once one image has loaded.
	 */
	private void updateUserInfo(){

		iv_head_id.setBorderWidth(0);
		iv_head_id.setBorderColor(0);
		getHttpBitmap(MyUrlUtilsImage.getFullURL(user.pic));
		System.out.println("====>>" + MyUrlUtilsImage.getFullURL(user.pic));
	}
	/**
	 * 获取用户信息
	 */
	private void requestUserInfo() {
		// Token and mobile go both in the query string and in the POST params. The log line keeps
		// only the part before "&token=", so the token is not printed.
		String url = "https://api.example/member-general/membergeneral/MemberController/memberList?" + XingZhengURl.xzurl()+"&token="+(String)SpUtil.get("token", "")+"&mobile="+(String)SpUtil.get("user_mobile", "");
		Log.e("aaa","----个人信息----"+url.split("&token=")[0]);
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", (String) SpUtil.get("token", ""));
		params.put("mobile", (String) SpUtil.get("user_mobile", ""));
		// Only the string code "10000" counts as success, and "resultCode" then holds the member
		// JSON. Other codes are ignored silently, and network errors show a toast. The persisted
		// name, mobile and avatar path are read back through BZApplication.getUser_2().
		NormalPostRequest normalPostRequest = new NormalPostRequest(url, jsonObject -> {
			try {
				if ("10000".equals(jsonObject.getString("code"))) {
					user = JsonUtil.parseJsonToBean(jsonObject.getString("resultCode"), User.class);
					BZApplication.setUser(user);
					SpUtil.put("user_name", BZApplication.getUser_2().nickname);
					SpUtil.put("user_mobile", BZApplication.getUser_2().mobile);
					SpUtil.put("user_head_path",BZApplication.getUser_2().pic);
					LogUtil.i("userinfo", jsonObject.toString());
					updateUserInfo();
					resetInfoUI();
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}, volleyError -> {
			ToastUtil.showShort("网络连接失败");
		}, params);
		BZApplication.getRequestQueue().add( normalPostRequest);
	}

	private Bitmap myBitmap;
	private Bitmap myHeadPhoto=null;

	/**
	 * Returns myHeadPhoto at once, so the first call yields null while the download runs; callers
	 * ignore the value. A background thread connects with a 6 s connect timeout, decodes the
	 * stream, and posts the bitmap to the main thread, since views may only be touched there.
	 * Failures are only printed.
	 */
	public Bitmap getHttpBitmap(final String url) {
		if (myHeadPhoto == null) {
			new Thread() {
				@Override
				public void run() {
					try {
						URL request_url = new URL(url);
						HttpURLConnection conn = (HttpURLConnection) request_url.openConnection();
						conn.setConnectTimeout(6000);
						conn.setDoInput(true);
						conn.setUseCaches(false);
						InputStream is = conn.getInputStream();
						myHeadPhoto = BitmapFactory.decodeStream(is);
						BZApplication.getContext().getMainThreadHandler().post(() -> iv_head_id.setImageBitmap(myHeadPhoto));
						is.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
		return myHeadPhoto;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// RESULT_CANCELED (0) does nothing, and super is not called in that case. The request
		// codes are 1 for gallery, 2 for camera, 3 for crop returning data, 6 for the Xiaomi crop
		// to imageUri, and EDIT_INFO_REQ_CODE (2000) for the editors.
		if (resultCode==0) {
			
		}else {
			switch (requestCode) {
			case 1:
				// 获取返回的数据，这里是android自定义的Uri地址
				Uri selectedImageUri = null;
				// String.contains is case-sensitive, so only a manufacturer string with exactly
				// "Xiaomi" in it takes the MIUI crop path.
				if (Build.MANUFACTURER.contains("Xiaomi")) { //小米
					selectedImageUri = data.getData();
					MiuistartPhotoZoom(selectedImageUri);
				}else {
					selectedImageUri = data.getData();
					startPhotoZoom(selectedImageUri);
				}
				break;
			// requestUserInfo is asynchronous, so resetInfoUI here redraws the current user; the
			// callback redraws again when the new data arrives.
			case EDIT_INFO_REQ_CODE: // 个人资料页面更改之后，回调页面刷新
				requestUserInfo();
				resetInfoUI();
				break;
			// The camera was given photoUri as EXTRA_OUTPUT, so the photo is read from that file
			// rather than from data.
			case 2: //拍照
				if (Build.MANUFACTURER.contains("Xiaomi")) {//小米
					MiuistartPhotoZoom(photoUri);
				} else {
					startPhotoZoom(photoUri);
				}
				break;
			// setPicToView reads the inline "data" bitmap that startPhotoZoom asked for with
			// return-data.
			case 3: //裁剪图片
				if (data != null) {
					setPicToView(data); // 对图片进行处理
				}
				break;
			case 6:
				try {
					if (imageUri!=null) {
						setPicToViewer(imageUri);
					}
				} catch (Exception e) {
				}
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
		
	}
//	上传头像图片
	private void uploadimg(String path){
		OkHttpClient client = new OkHttpClient();
		MultipartBody.Builder buildernl = new MultipartBody.Builder();
		buildernl.setType(MultipartBody.FORM);
		buildernl.addFormDataPart("token",(String)SpUtil.get("token", ""));
		buildernl.addFormDataPart("mobile",(String)SpUtil.get("user_mobile", ""));
		buildernl.addFormDataPart("foldername","images");
		buildernl.addFormDataPart("imgname","pic");
		buildernl.addFormDataPart("city",(String)SpUtil.get("diquid", ""));
		buildernl.addFormDataPart("qfyz",(String)SpUtil.get("qfyz", ""));
		buildernl.addFormDataPart("uid",(String)SpUtil.get("uid", ""));
		File file = new File(path);
		buildernl.addFormDataPart("pic", file.getName(),
				RequestBody.create(MediaType.parse("image/jpg"), file));
		MultipartBody mbody = buildernl.build();
		Request request= new Request.Builder()
				.url(MyUrlUtils.getFullURL("https://api.example/marketimportantbusiness/ImportantBusiness/ImageUpload/upload?")+"&version="+(String) SpUtil.get("banben","")).post(mbody)
				.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Message msg = new Message();
				msg.what = 3;
				handler.sendMessage(msg);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				try {
					String json = response.body().string();
					System.out.println("========>>"+json);
					JSONObject object = new JSONObject(json);
					if ("10000".equals(object.getString("code"))) {
						Message msg = new Message();
						msg.obj = object.getString("resultCode");
						msg.what = 5;
						handler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = 4;
						msg.obj = object.getString("message");
						handler.sendMessage(msg);
					}
				} catch (JSONException e) {
					Message msg = new Message();
					msg.what = 3;
					handler.sendMessage(msg);
				}


			}
		});
	}
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 3:
				try {
					ToastUtil.showShort("网络连接失败");
				} catch (Exception e) {
				e.printStackTrace();
				}
				break;
			case 4:
				try {
					ToastUtil.showShort((String) msg.obj);
				} catch (Exception e) {
				}
				break;
			case 5:
				try {
					String obj = (String) msg.obj;
					JSONObject jsonObject = new JSONObject(obj);
					String path = jsonObject.getString("pic");
					upload(path);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	};
	/**
	 * Second step: it saves the uploaded image path on the member record. On "10000" it sets
	 * RESULT_OK so the caller sees a change, and refetches the profile; otherwise it toasts the
	 * server message.
	 */
	private void upload(String url) {
		RequestParams param = new RequestParams();
        param.addBodyParameter("token",(String) SpUtil.get("token", ""));
        param.addBodyParameter("pic", url);
        param.addBodyParameter("mobile", (String) SpUtil.get("user_mobile", ""));
        param.addBodyParameter("city", (String) SpUtil.get("diquid", ""));
        param.addBodyParameter("qfyz",(String)SpUtil.get("qfyz", ""));
        param.addBodyParameter("uid",(String)SpUtil.get("uid", ""));
        
        Log.e("aaa", "---修改信息---https://api.example/member-general/membergeneral/MemberController/updateMember?");
        Log.e("aaa", "---修改信息pic---"+url);
        new HttpPost<GsonObjModel<String>>("https://api.example/member-general/membergeneral/MemberController/updateMember?&version="+(String) SpUtil.get("banben",""),param,this) {
			@Override
			public void onParseSuccess(GsonObjModel<String> dataModel, String succeedMsg) {
				if ("10000".equals(dataModel.code)) {
					setResult(RESULT_OK);
					requestUserInfo();
				} else {
					ToastUtil.showShort(dataModel.message);
				}
				}

            @Override
            public void onParseError(GsonObjModel<String> dataModel,	String errorMsg) {
					ToastUtil.showShort(dataModel.message);
            }
            };
	}
    @Override
    public void onClick(View v) {
		// While dw is 1, every click is ignored.
		if (dw==1){

		}else {
			switch (v.getId()) {
			// The editor rows start for result with EDIT_INFO_REQ_CODE, so returning refetches the
			// profile. licheng_id picks the field: "1" for this row, "2" age, "3" email, "4"
			// household address, "5" current address.
			case R.id.rela_xianju: //现居
				Intent intent4 = new Intent(this,AddressActivity.class);
				intent4.putExtra("licheng_id","5");
				startActivityForResult(intent4, EDIT_INFO_REQ_CODE);
				break;
			case R.id.relahuji_id: //户籍
				Intent intent3 = new Intent(this,AddressActivity.class);
				intent3.putExtra("licheng_id","4");
				startActivityForResult(intent3, EDIT_INFO_REQ_CODE);
				break;
			case R.id.relateyouxiang_id://邮箱
				Intent intent2 = new Intent(this, Datamodification.class);
				intent2.putExtra("licheng_id","3");
				startActivityForResult(intent2, EDIT_INFO_REQ_CODE);
				break;
			case R.id.relativeage_id: //年龄
				Intent intent1 = new Intent(this, Datamodification.class);
				intent1.putExtra("licheng_id","2");
				startActivityForResult(intent1, EDIT_INFO_REQ_CODE);
				break;
			case R.id.licheng_id:
				try {
					Intent intent = new Intent(this, Datamodification.class);
					intent.putExtra("licheng_id","1");
					startActivityForResult(intent, EDIT_INFO_REQ_CODE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.relativesex_id: //性别
				Intent i = new Intent(this, SexActivity.class);
				startActivityForResult(i, EDIT_INFO_REQ_CODE);
				break;
			// Opens LoginPhoneActivity with czcll "1" through startActivity, so no result comes
			// back here.
			case R.id.zhaq_id:
				Intent i1 = new Intent();
				i1.setClass(this, LoginPhoneActivity.class);
				i1.putExtra("czcll","1");
				startActivity(i1);
				break;
			case R.id.reltou_id: //修改头像
				// SDK_INT > 22 means API 23 or later, where camera permission is requested at
				// runtime; older versions are refused with a toast. Code 1234 is matched in
				// onRequestPermissionsResult.
				if (Build.VERSION.SDK_INT > 22) {//6.0
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//先检查 permission_grantes 再判断
						ActivityCompat.requestPermissions(this,
								new String[]{Manifest.permission.CAMERA}, 1234);//返回的值在 onRequestPermissionsResult() 中进行判断
					} else {
						doCamera();
					}
				} else {
					Toast.makeText(this, "系统版本过低,无法更改摄像头", Toast.LENGTH_LONG).show();
				}
				break;
			default:
				break;
			}
		}

    }

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one, so an expired token closes the screen
		// through mHandler.
		MyUtils.checkToken((String) SpUtil.get("token", ""), (String) SpUtil.get("user_mobile", ""), this, mHandler);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only CAMERA was requested, so only the first result is checked. An empty result array,
		// from an interrupted request, is treated as a denial.
		if (requestCode == 1234) {//上圖判斷的值為此
			//grantResults 會得到使用者點了 "允許" 或 "拒絕" 後的數值
			//當 grantResults 與 PERMISSION_GRANTED 全等時,代表使用者點了允許
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				doCamera();
			} else {//使用者點了拒絕
				Toast.makeText(this, "更换头像需要打开相机权限哦~", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The gallery item picks an image with request 1. The camera item recreates an empty
	 * Bz/Pzcj/PZtp.jpg in external storage, deleting any earlier copy, and passes its URI as
	 * EXTRA_OUTPUT with request 2.
	 */
	private void doCamera(){
		new ActionSheetDialog(this)
				.builder()
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, which -> {
					try {
						Intent intent = new Intent(Intent.ACTION_PICK, null);
						intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpg");
						startActivityForResult(intent, 1);
					} catch (Exception e) {
					}
				})
				.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, which -> {
					String path= Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+ "/Bz/Pzcj/";
					File outImg = new File(path);  // 通过路径创建保存文件
					if (!outImg.exists()){
						outImg.mkdirs();
					}
					File outputImage = new File(outImg, "PZtp.jpg"); // 新建一个文件
					try {
						if (outputImage.exists()) {
							outputImage.delete();
						}
						outputImage.createNewFile(); // 生成文件

					} catch (IOException e) {
						e.printStackTrace();
					}
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						photoUri = FileProvider.getUriForFile(AccountInfoActivity.this,
								"com.velderel.bzcommunity.fileprovider", outputImage);  // 生成Uri
					} else {
						photoUri = Uri.fromFile(new File(path, "PZtp.jpg")); // 转换为Uri
					}

					Intent intentl = new Intent("android.media.action.IMAGE_CAPTURE"); // 启动相机应用程序
					intentl.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
					startActivityForResult(intentl, 2);

				}).show();
	}
    
    
    private String urlpath;
	private String filePath;
	/**
	 * Takes the small bitmap from the crop result's "data" extra, saves it as DPTX.jpg, shows it
	 * at once and uploads the saved path. Any exception shows the upload-failed toast.
	 */
	private void setPicToView(Intent picdata) {
		try {
			Bundle extras = picdata.getExtras();
			if (extras!=null) {
				Bitmap bm = extras.getParcelable("data");
				urlpath=FileUtilcll.saveFile(this, "DPTX.jpg", bm);
				iv_head_id.setImageBitmap(bm);
				uploadimg(urlpath);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showShort("头像上传失败");
		}

    }
	/**
	 * Decodes the Xiaomi crop output from the URI, saves it as DPTX.jpg, shows it and uploads it.
	 * Any exception is swallowed without a message.
	 */
	private void setPicToViewer(Uri uri) {

		if (uri != null) {
			try {
				Bitmap mBitmap = decodeUriAsBitmap(uri); //读取uri所在的图片
				urlpath=FileUtilcll.saveFile(this, "DPTX.jpg", mBitmap);
				iv_head_id.setImageBitmap(mBitmap);
				uploadimg(urlpath);
			} catch (Exception e) {
			}
         }
	}
	/**
	 * Back returns RESULT_OK with imageUri as text under "change01" and finishes. The method
	 * returns false for every key, including back, without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent=new Intent();
			intent.putExtra("change01",String.valueOf(imageUri));
			setResult(RESULT_OK,intent);
			finish();
			break;
		}
		return false;
	}
	/**
	 * Set by the camera item in doCamera and read when request 2 returns.
	 */
	private Uri photoUri = null; //获取到拍摄得到的图片
	/**
	 * Asks for a 150x150 crop returned inline (return-data) under request 3. Huawei devices get
	 * their own aspect values. Any exception, such as no crop activity being installed, is
	 * swallowed.
	 */
	public void startPhotoZoom(Uri uri) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true"); // 设置裁剪
			if (Build.MANUFACTURER.contains("HUAWEI")) {//华为特殊处理
				intent.putExtra("aspectX", 9998);
				intent.putExtra("aspectY", 9999);
			} else {
				intent.putExtra("aspectX", 1);//裁剪框比例
				intent.putExtra("aspectY", 1);
			}
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra("outputX", 150);//输出图片大小
			intent.putExtra("outputY", 150);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 3);
		} catch (Exception e) {
		}

	}

	/**
	 * Asks for a 200x200 JPEG crop written to imageUri instead of returned inline, under request
	 * 6. It has no try block, so a missing crop activity throws to the caller.
	 */
	public void MiuistartPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);//黑边
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, 6);
	}

	/**
	 * try-with-resources closes the stream. An IOException returns null, and decodeStream itself
	 * returns null for data it cannot decode.
	 */
	private Bitmap decodeUriAsBitmap(Uri uri){

		Bitmap bitmap = null;

		try (InputStream in = getContentResolver().openInputStream(uri)) {

			bitmap = BitmapFactory.decodeStream(in);

		} catch (IOException e) {

			e.printStackTrace();

			return null;

		}

		return bitmap;

	}

	/**
	 * Cancels the account with a GET carrying uid, token and version. On "10000" it blanks the
	 * stored token, uid and qfyz and closes the screen; any other code or a parse error shows a
	 * toast, and a transport failure is ignored.
	 */
	public void network() {
		String url = "https://api.example/member-important/MemberCancleCOntroller/cancle?" + "&uid="
				+ (String) SpUtil.get("uid", "")+"&token="+(String) SpUtil.get("token", "")+"&version="+(String) SpUtil.get("banben","");
		Log.e("aaa","---注销账号-----"+url);
		OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
			@Override
			public void onFailure(Exception arg0) {

			}

			@Override
			public void onResponse(String result) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if ("10000".equals(jsonObject.getString("code"))) {
						SpUtil.put("token", "");
						SpUtil.put("uid", "");
						SpUtil.put("qfyz","");
						finish();
					}else {
						Toast.makeText(AccountInfoActivity.this, "注销失败", Toast.LENGTH_LONG).show();

					}
				} catch (Exception e) {
					Toast.makeText(AccountInfoActivity.this, "注销失败", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
