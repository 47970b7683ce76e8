/*
 * Android screen where a vendor publishes a new goods item or edits an existing one, then uploads
 * it as a multipart form. onCreate reads the "czcll" extra: 1 goes straight to initViews for a
 * blank form, while any other value first fetches the item with requestductDetail and calls
 * initViews only after its CSProductBean arrives, so the fields can be prefilled. Picture,
 * detail-content and category pickers are started with startActivityForResult, and
 * onActivityResult stores what they return in fields. onClick then sends those fields and the
 * typed text through submit for a new item or submitcll for an edit, with the purchase mode (cll)
 * and listing state (is_putaway) shared by both.
 */
package com.velderel.bzcommunity.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.common.base.http.HttpPost;
import com.common.base.http.model.GsonObjModel;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.http.RequestParams;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.CSProductBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.DeleteSD;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CSAddCommodityActivity extends Activity implements View.OnClickListener {

    private ImageView iv_back;//返回

    /**
     * Sets is_putaway to "1" before submitting.
     */
    private RelativeLayout submit_repertory;//提交入库
    /**
     * Sets is_putaway to "0" before submitting.
     */
    private RelativeLayout submit_salling;//提交出售中
    private RelativeLayout fenlei,rezdy;//分类
    private TextView texttitle,fenleitext;//标题栏，分类

    private EditText et_title , edman ,edmanyi;//标题
    private EditText et_price;//售价
    private EditText et_original_price;//原价
    private EditText et_repertory;//库存

    /**
     * Detail-content value returned under the "logoPath" extra by GraphicDetails; in edit mode it
     * starts as the loaded product's content and is sent as "content".
     */
    private String et_content;//内容
    private RelativeLayout miaoshu;//描述
    private List<String> gv2List;

    private ImageView imgzhutu,imgadd;
    public static final int CHOOSE_SHOP_CLASSIFY = 60000;//分类跳转
    private ImageView imag_gouy,imag_zfb;//购一颗，支付宝
    private RelativeLayout relat_yhk,relat_zfb;//购一颗，支付宝
    private TextView text_zfb,text_yhky;//购一颗，支付宝

    /**
     * Filled only in edit mode by requestductDetail; initViews reads it in that mode, so it must
     * be set before initViews runs.
     */
    private CSProductBean productBean;
    private String requestID;
    /**
     * "0" or "1", set by whichever submit button was pressed and read when the form is built.
     */
    private String is_putaway;
    /**
     * Purchase mode sent as "recommend": "0" for the imag_gouy/text_yhky choice, "1" for the
     * imag_zfb/text_zfb choice; onCreate sets "0" in both modes.
     */
    private String cll;
    private int selectTypePosition = -1;//用来指定分类的标签

    /** 图片Logo*/
    private String logoPath;
    /**
     * Paths sent as pic[0], pic[1] and pic[2]; logoPath1 is also shown in imgzhutu after the
     * picker returns.
     */
    private String logoPath1,logoPath2,logoPath3;

    /** 发布图片时*/
    public static final int REQUEST_TAKE_PHOTOCLL = 30000;
    public static final int CROP_BIG_PHOTO = 40000;
    /** 图文详情*/
    public static final int REQUEST_TWXQ_PHOTOCLL = 50000;


    /**
     * 1 means publish, any other value means edit; it picks the title text, the fields filled, and
     * whether submit or submitcll runs.
     */
    private int czcll;
    /**
     * Each tu field holds a detail-image path from GraphicDetails; the value "1" means none was
     * returned, and such slots are left out of the pics[] upload.
     */
    private String tu ="1";//第一张图片
    private String tu1 ="1";
    private String tu2 ="1";
    private String tu3 ="1";
    private String tu4 ="1";//第五张图片

    /**
     * cidy is the first-level and cid the second-level category id from ReleaseBabyTypeActivity,
     * sent as yijiId and erjiId.
     */
    private String cidy, cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.csfabu_layout);

        // 1 为发布，其他为编辑
        String tmp = getIntent().getStringExtra("czcll");
        // The extra must be a decimal integer string; a missing or non-numeric value makes
        // Integer.valueOf throw, so the screen never builds.
        czcll = Integer.valueOf(tmp);
        if (czcll == 1) {
            cll = "0";
            initViews();
        } else {
            //获取到传递过来的商品id
            cll="0";
            requestID = getIntent().getStringExtra("id");
            // initViews is deferred to the response callback so the views are bound and prefilled
            // in one pass once productBean exists.
            requestductDetail();
        }

    }

    /**
     * 初始化View
     */
    private void initViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        submit_repertory = (RelativeLayout) findViewById(R.id.submit_repertory);
        submit_salling = (RelativeLayout) findViewById(R.id.submit_salling);
        texttitle = (TextView) findViewById(R.id.texttitle);

        et_title = (EditText) findViewById(R.id.et_title);//标题

        et_price = (EditText) findViewById(R.id.et_price);//价格
        // Restricts input to numbers with an optional decimal point, for example 12.5; the same
        // flags are applied to the original price and stock fields.
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_price.setSelection(et_price.getText().length());

        et_original_price = (EditText) findViewById(R.id.et_original_price);//原价
        et_original_price.setSelection(et_original_price.getText().length());
        et_original_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_repertory = (EditText) findViewById(R.id.et_repertory);//库存
        et_repertory.setSelection(et_repertory.getText().length());
        et_repertory.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        fenlei = (RelativeLayout) findViewById(R.id.fenlei);//分类
        fenleitext = (TextView) findViewById(R.id.fenleitext);//分类

        //购买方式
        text_zfb = (TextView) findViewById(R.id.text_zfb);//购买方式
        text_yhky = (TextView) findViewById(R.id.text_yhky);//购买方式
        imag_gouy = (ImageView) findViewById(R.id.imag_gouy);//购一颗，支付宝
        imag_zfb = (ImageView) findViewById(R.id.imag_zfb);//购一颗，支付宝
        rezdy = (RelativeLayout) findViewById(R.id.rezdy);
        imgadd = (ImageView) findViewById(R.id.imgadd);

        //图文详情
        miaoshu = (RelativeLayout) findViewById(R.id.miaoshu);//商品详情
        imgzhutu = (ImageView) findViewById(R.id.imgzhutu);//商品主图
        relat_yhk = (RelativeLayout) findViewById(R.id.relat_yhk);//购一颗
        relat_zfb = (RelativeLayout) findViewById(R.id.relat_zfb);//支付宝

        gv2List = new ArrayList<>();

        //判断摊主是发布。还是编辑！
        if (czcll == 1) {
            texttitle.setText("发布宝贝");
        } else {

            texttitle.setText("编辑宝贝");
            // Prefills every field from the loaded product; the category label joins both level
            // names, for example "Food-Fruit".
            et_title.setText(productBean.title);
            et_price.setText(productBean.price);
            et_original_price.setText(productBean.original_price);
            et_repertory.setText(productBean.repertory);
            fenleitext.setText(productBean.yiname + "-" + productBean.ername);
            et_content = productBean.content;
            BitmapUtils bitmapUtils = new BitmapUtils(this);

            // pic is a comma-separated list, and only the first entry is shown; for "a.jpg,b.jpg"
            // the main image loads MyUrlUtils.getFullURL("a.jpg").
            String[] spStr = productBean.pic.split(",");
            bitmapUtils.display(imgzhutu, MyUrlUtils.getFullURL(spStr[0]));

            // Only in edit mode does tapping the existing main image reopen the picker; in publish
            // mode imgadd is the only way in.
            imgzhutu.setOnClickListener(this);
        }

        //点击事件
        iv_back.setOnClickListener(this);
        submit_repertory.setOnClickListener(this);
        miaoshu.setOnClickListener(this);
        submit_salling.setOnClickListener(this);
        imgadd.setOnClickListener(this);
        fenlei.setOnClickListener(this);
        relat_yhk.setOnClickListener(this);//我要购
        text_zfb.setOnClickListener(this);//支付宝集点
        imag_gouy.setOnClickListener(this);//我要购
        text_yhky.setOnClickListener(this);//我要购
        imag_zfb.setOnClickListener(this);//支付宝集点
        relat_zfb.setOnClickListener(this);//支付宝集点

    }
    /**
     * 商品详情接口
     */
    private void requestductDetail() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends the stored token and mobile with the product id so the server can identify the
        // caller and the item.
        map.put("token", SpUtil.get("token", ""));
        map.put("product_id",requestID);
        map.put("mobile", SpUtil.get("user_mobile", ""));

        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_goods_details")+ XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The product is read from the string under "resultCode" and parsed
                            // with JsonUtil; a missing key throws JSONException, which toasts and
                            // closes the screen instead of showing an empty form.
                            productBean = JsonUtil.parseJsonToBean(response.getString("resultCode"), CSProductBean.class);
                            initViews();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showShort("获取商品详情失败");
                            finish();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showShort("获取商品详情失败");
                        // A network or server error also closes the screen, because the edit form
                        // has nothing to prefill.
                        finish();
                    }
                }, map);
        BZApplication.getRequestQueue().add(npr);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return updates the four image paths, so backing out of the picker keeps
        // the earlier choice.
        if (REQUEST_TAKE_PHOTOCLL == requestCode && resultCode == RESULT_OK) {
            logoPath = data.getStringExtra("logoPath");
            logoPath1 = data.getStringExtra("logoPath1");
            logoPath2 = data.getStringExtra("logoPath2");
            logoPath3 = data.getStringExtra("logoPath3");
            Glide.with(this).load(logoPath1).asBitmap().into(imgzhutu);
        }
        /** 处理图文详情*/
        if (REQUEST_TWXQ_PHOTOCLL == requestCode && resultCode ==
                RESULT_OK) {
            // A RESULT_OK return replaces the content value and all five detail-image slots at
            // once, overwriting their "1" defaults.
            et_content = data.getStringExtra("logoPath");
            tu=data.getStringExtra("tu");//第一张图片
            tu1=data.getStringExtra("tu1");
            tu2=data.getStringExtra("tu2");
            tu3=data.getStringExtra("tu3");
            tu4=data.getStringExtra("tu4");//第五张图片
        }

        // Unlike the other branches, this one runs for any result code; a cancelled pick is
        // handled by the catch below, leaving cid and cidy unchanged.
        if (requestCode == CHOOSE_SHOP_CLASSIFY) {
            try {
                cid = data.getStringExtra("cid");
                cidy = data.getStringExtra("cidy");
                fenleitext.setText(data.getStringExtra("parent_name") + "-" + data.getStringExtra("child_name"));
            } catch (Exception e) {
                // 未选择分类返回时 data 可能为空
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fenlei://分类
            {
                Intent intentcll= new Intent();
                intentcll.setClass(this,ReleaseBabyTypeActivity.class);
                startActivityForResult(intentcll, CHOOSE_SHOP_CLASSIFY);
                break;
            }
            //购买方式
            case R.id.imag_gouy:
                // Each purchase-mode choice sets cll and shows only the matching row; the image
                // and text views of a choice do the same thing.
                cll = "0";
                relat_yhk.setVisibility(View.VISIBLE);
                relat_zfb.setVisibility(View.GONE);
                break;
            case R.id.imag_zfb:
                cll = "1";
                relat_yhk.setVisibility(View.GONE);
                relat_zfb.setVisibility(View.VISIBLE);
                break;
            case R.id.imgadd:
            {
                Intent intent = new Intent();
                intent.setClass(this, Uploadpictures.class);
                startActivityForResult(intent, REQUEST_TAKE_PHOTOCLL);
                break;
            }
            case R.id.imgzhutu:
            {
                Intent intentc = new Intent();
                intentc.setClass(this, Uploadpictures.class);
                startActivityForResult(intentc, REQUEST_TAKE_PHOTOCLL);
                break;
            }
            case R.id.miaoshu:
            {
                Intent intent1 = new Intent();
                intent1.setClass(this, GraphicDetails.class);
                startActivityForResult(intent1, REQUEST_TWXQ_PHOTOCLL);
                break;
            }
            case R.id.submit_salling:
                // Both submit buttons differ only in the is_putaway value they set before picking
                // submit or submitcll by czcll.
                is_putaway = "0";
                if (czcll == 1) {
                    submit();
                } else {
                    submitcll();
                }
                break;
            case R.id.submit_repertory:
                is_putaway = "1";
                if (czcll == 1) {
                    submit();
                } else {
                    submitcll();
                }
                break;
            case R.id.text_zfb:
                cll = "1";
                relat_yhk.setVisibility(View.GONE);
                relat_zfb.setVisibility(View.VISIBLE);
                break;
            case R.id.text_yhky:
                cll = "0";
                relat_yhk.setVisibility(View.VISIBLE);
                relat_zfb.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the required inputs in a fixed order and stops at the first missing one with a toast,
     * so the user fixes one item at a time; only when all pass is the multipart form built and
     * posted.
     */
    private void submit() {
        // 标题
        String title = et_title.getText().toString().trim();
        String price = et_price.getText().toString().trim();
        String original_price = et_original_price.getText().toString().trim();
        String repertory = et_repertory.getText().toString().trim();
        String classify_id = String.valueOf(selectTypePosition);

        if (TextUtils.isEmpty(logoPath)) {
            ToastUtil.showShort("请上传宝贝列表图");
            return;
        }


        if (TextUtils.isEmpty(logoPath1)) {
            ToastUtil.showShort("请上传宝贝主图");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShort("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtil.showShort("请选择宝贝分类");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort("请填写售价");
            return;
        }
        if (TextUtils.isEmpty(original_price)) {
            ToastUtil.showShort("请填写原价");
            return;
        }
        if (TextUtils.isEmpty(repertory)) {
            ToastUtil.showShort("请填写库存");
            return;
        }
        // "1" in tu means no detail image came back from GraphicDetails, so at least the first
        // detail image is required to publish.
        if (tu.equals("1")) {
            ToastUtil.showShort("请上传图文详情");
            return;
        }

        // Not cancelable, so the user cannot leave it while the upload runs; each callback branch
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("温馨提示");
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCancelable(false);

        RequestParams params = new RequestParams();
        // 处理标题中的单引号
        String slit = title;
        // Each single quote becomes slash-quote before sending, for example "Tom's" becomes
        // "Tom/'s"; submitcll sends the title unchanged.
        String newString = slit.toString().replace("'","/'");
        params.addBodyParameter("token", SpUtil.get("token", ""));
        params.addBodyParameter("mobile", SpUtil.get("user_mobile", ""));
        params.addBodyParameter("title",newString);
        params.addBodyParameter("yijiId",  cidy);//一级分类id
        params.addBodyParameter("erjiId", cid);//二级级分类id
        params.addBodyParameter("price",price);   //售价
        params.addBodyParameter("recommend",cll);
        params.addBodyParameter("original_price", original_price);//原价
        params.addBodyParameter("repertory", repertory);//库存
        params.addBodyParameter("content",et_content);            //商品详情图文地址

        params.addBodyParameter("lbpic",new File(logoPath));//商品列表图
        params.addBodyParameter("is_putaway",is_putaway);

        params.addBodyParameter("pic[0]",new File(logoPath1));      //主图
        params.addBodyParameter("pic[1]",new File(logoPath2));
        params.addBodyParameter("pic[2]",new File(logoPath3));

        // Each detail slot is attached only if it holds a path, so pics[] indices keep their slot
        // number even when earlier slots are empty.
        if (!tu.equals("1")) {
            params.addBodyParameter("pics[0]",new File(tu));
        }

        if (!tu1.equals("1")) {
            params.addBodyParameter("pics[1]",new File(tu1));
        }

        if (!tu2.equals("1")) {
            params.addBodyParameter("pics[2]",new File(tu2));
        }

        if (!tu3.equals("1")) {
            params.addBodyParameter("pics[3]",new File(tu3));
        }

        if (!tu4.equals("1")) {
            params.addBodyParameter("pics[4]",new File(tu4));
        }

        new HttpPost<GsonObjModel<String>>("service/index.php?sequent=member&controller=marekt_release", params, this) {
            @Override
            public void onParseSuccess(GsonObjModel<String> response, String result) {
                LogUtil.i("ADD_PRODUCT", "发布成功");
                // The server signals success with code "10000"; any other code shows the server's
                // message and keeps the screen open for another try.
                if ("10000".equals(response.code)) {
                    LogUtil.i("ADD_PRODUCT", response.resultCode);
                    ToastUtil.showShort("发布成功");
                    progressDialog.dismiss();
                    // Result code 10000 tells the caller a new item was published; the edit path
                    // finishes without setting a result.
                    setResult(10000);
                    // Passes the "bazhou/picture" folder on external storage to
                    // DeleteSD.deleteSDFile once the upload has succeeded.
                    File appDir = new File(Environment.getExternalStorageDirectory(), "bazhou/picture");
                    DeleteSD.deleteSDFile(appDir);
                    finish();
                } else {
                    ToastUtil.showShort(response.message);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onParseError(GsonObjModel<String> response, String result) {
                ToastUtil.showShort(response.message);
                progressDialog.dismiss();
            }
        };
        // The dialog is shown after the request object is created and is dismissed in the success
        // and error callbacks.
        progressDialog.show();

    }

    /**
     * Edit counterpart of submit: it posts to market_goods_update with product_id and runs none of
     * the required-field checks, so fields left blank are sent empty.
     */
    private void submitcll() {
        // 标题
        String title = et_title.getText().toString().trim();
        String price = et_price.getText().toString().trim();
        String original_price = et_original_price.getText().toString().trim();
        String repertory = et_repertory.getText().toString().trim();
        String classify_id = String.valueOf(selectTypePosition);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("温馨提示");
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCancelable(false);

        RequestParams params = new RequestParams();
        params.addBodyParameter("product_id",requestID);
        params.addBodyParameter("token", SpUtil.get("token", ""));
        params.addBodyParameter("mobile", SpUtil.get("user_mobile", ""));
        params.addBodyParameter("title",title);
        // Category ids are sent only if a new category was picked here; otherwise they are left
        // out of the form.
        if(!TextUtils.isEmpty(cid)){
            params.addBodyParameter("yijiId",  cidy);//一级分类id
            params.addBodyParameter("erjiId", cid);//二级级分类id
        }

        params.addBodyParameter("price",price);   //售价
        params.addBodyParameter("original_price", original_price);//原价
        params.addBodyParameter("repertory", repertory);//库存
        params.addBodyParameter("recommend", cll);
        params.addBodyParameter("content",et_content);            //商品详情图文地址

        params.addBodyParameter("is_putaway",is_putaway);
        // Image fields are attached only if the picker returned new paths in this session, so an
        // edit without new pictures sends none.
        if(!TextUtils.isEmpty(logoPath)){
              params.addBodyParameter("lbpic",new File(logoPath));        //商品列表图
        }


        // The three main-image slots are attached together, keyed on logoPath1 alone.
        if (!TextUtils.isEmpty(logoPath1)) {
            params.addBodyParameter("pic[0]", new File(logoPath1));
            params.addBodyParameter("pic[1]", new File(logoPath2));
            params.addBodyParameter("pic[2]", new File(logoPath3));
        }


        if (!tu.equals("1")) {
            params.addBodyParameter("pics[0]",new File(tu));        //图文详情图片
        }

        if (!tu1.equals("1")) {
            params.addBodyParameter("pics[1]",new File(tu1));
        }

        if (!tu2.equals("1")) {
            params.addBodyParameter("pics[2]",new File(tu2));
        }

        if (!tu3.equals("1")) {
            params.addBodyParameter("pics[3]",new File(tu3));
        }

        if (!tu4.equals("1")) {
            params.addBodyParameter("pics[4]",new File(tu4));
        }

        new HttpPost<GsonObjModel<String>>("service/index.php?sequent=member&controller=market_goods_update", params, this) {
            @Override
            public void onParseSuccess(GsonObjModel<String> response, String result) {
                // Shows the raw response text before the code check, so a toast appears for both
                // outcomes.
                ToastUtil.showShort(response.toString());
                LogUtil.i("ADD_PRODUCT", "提交成功");
                // Same "10000" success code as publishing; on success the screen closes without
                // setting a result for the caller.
                if ("10000".equals(response.code)) {
                    LogUtil.i("UPDATE_PRODUCT", response.resultCode);
                    ToastUtil.showShort("修改成功");
                    progressDialog.dismiss();
                    finish();
                } else {
                    ToastUtil.showShort(response.message);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onParseError(GsonObjModel<String> response, String result) {
                ToastUtil.showShort(response.message);
                progressDialog.dismiss();
            }
        };
        // Shown after the request object is created, as in submit.
        progressDialog.show();

    }
}
