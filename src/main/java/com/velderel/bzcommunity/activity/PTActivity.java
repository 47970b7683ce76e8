/*
 * Shows a group-buy item passed in by Intent extras, lets the user pick a quantity, then asks the
 * server to start the group buy and opens a share panel. onCreate reads the extras into fields and
 * date() fills the views. The plus and minus buttons keep shu between 1 and the xianzhi limit, and
 * the start button calls getData(). On a success response the server's moba_id is stored and a
 * share panel opens. Each share callback then starts SupermarketOrderSubmissionPD with the stored
 * fields plus the quantity. Other response codes close the screen and either open login or show
 * the server message.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ShopBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONException;
import org.json.JSONObject;

public class PTActivity extends Activity implements View.OnClickListener {

    private RelativeLayout linearbg;

    private TextView tvAdd;
    private TextView count;
    private TextView tvMinus, textfqpt, title, textys, texttrjg;
    private ImageView imaglogo;
    /**
     * Every value here except moba_id comes from an Intent extra in onCreate. moba_id is set from
     * the server response in getData() before the share panel opens, so the share callbacks see
     * it.
     */
    private String logo, titles, renshu, shuliang, id, jiage, xianzhi, url, miaoshu, typeide, sort, categoryId, tuan_id, sperll_id, moba_id, market_id;

    /**
     * Read from the "arrlist" extra and handed on under the same key to the order screen.
     */
    private static ShopBean mList;

    /**
     * 控制增加和减少的商品份数
     */
    private int shu = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pttk_layout);
        // Views must be found before date() writes to them, so instantiation runs first.
        instantiation();
        // Any exception while reading extras or filling views is only printed, and the screen
        // stays open with whatever was set up so far.
        try {
            Intent intent = getIntent();
            /**
             * 图片路径
             */
            logo = intent.getStringExtra("logo");
            titles = intent.getStringExtra("titles");
            shuliang = intent.getStringExtra("shuliang");
            renshu = intent.getStringExtra("renshu");
            jiage = intent.getStringExtra("jiage");
            xianzhi = intent.getStringExtra("xianzhi");
            url = intent.getStringExtra("url");
            miaoshu = intent.getStringExtra("miaoshu");
            mList = (ShopBean) getIntent().getSerializableExtra("arrlist");
            typeide = intent.getStringExtra("typeide");
            sort = intent.getStringExtra("sort");
            id = intent.getStringExtra("id");
            market_id = intent.getStringExtra("market_id");
            categoryId = intent.getStringExtra("categoryId");
            tuan_id = getIntent().getStringExtra("tuan_id");
            sperll_id = getIntent().getStringExtra("sperll_id");
            date();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 组件的实例化
     */
    public void instantiation() {
        linearbg = (RelativeLayout) findViewById(R.id.linearbg);
        tvAdd = (TextView) findViewById(R.id.tvAdd);
        count = (TextView) findViewById(R.id.count);
        tvMinus = (TextView) findViewById(R.id.tvMinus);
        textfqpt = (TextView) findViewById(R.id.textfqpt);
        imaglogo = (ImageView) findViewById(R.id.imaglogo);
        title = (TextView) findViewById(R.id.title);
        textys = (TextView) findViewById(R.id.textys);
        texttrjg = (TextView) findViewById(R.id.texttrjg);
        linearbg.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvMinus.setOnClickListener(this);
        textfqpt.setOnClickListener(this);

    }

    /**
     * Fills the views from the extras. For example, renshu "3" and jiage "9.9" give the price line
     * "3人团  ￥9.9  ", and the count starts at shu, which is 1 on creation.
     */
    public void date() {
        count.setText(shu + "");
        // The image path is made into a full URL and cached on disk in all forms, with the
        // launcher icon shown until it loads.
        Glide.with(this).load(MyUrlUtilsImage.getFullURL(logo)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).into(imaglogo);
        title.setText(titles);
        textys.setText("已售:" + shuliang);
        texttrjg.setText(renshu + "人团" + "  ￥" + jiage + "  ");
    }

    /**
     * Sends one GET request that starts the group buy for this item. The query carries the group,
     * spell, market and goods ids, the saved token and mobile number, and the extra parameters
     * from XingZhengURl. The result is handled in the Volley callbacks, not returned.
     */
    public void getData() {
        String tUrl = "service/index.php?sequent=member&controller=spell_moba";
        String url = MyUrlUtils.getFullURL(tUrl) + "&tuan_id=" + tuan_id + "&token=" + SpUtil.get("token", "") + "&spell_id=" + sperll_id +
                "&market_id=" + market_id + "&goods_id=" + id + XingZhengURl.xzurl() + "&mobile=" + SpUtil.get("user_mobile", "");
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // code is compared as a string and "10000" means success. Its resultCode field
                    // holds a JSON object encoded as a string, so it is parsed a second time.
                    if ("10000".equals(response.getString("code"))) {
                        JSONObject result = new JSONObject(response.getString("resultCode"));
                        // Kept in a field so the share callbacks can pass it to the order screen.
                        moba_id = result.getString("moba_id");

                        UMImage image = new UMImage(PTActivity.this, MyUrlUtilsImage.getFullURL(result.getString("imgs")));

                        // The panel lists a single target platform, and its text, image, link and
                        // title all come from the response rather than the extras.
                        mShareAction = new ShareAction(PTActivity.this)
                                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(result.getString("miaoshu"))
                                .withMedia(image)
                                .withTargetUrl(result.getString("url"))
                                .withTitle(result.getString("title"))
                                .setCallback(shareListener);
                        mShareAction.open();
                    } else if ("20000".equals(response.getString("code")) || "30000".equals(response.getString("code"))) {
                        finish();
                        Intent intentdl = new Intent(PTActivity.this, LoginAndRegisterActivity.class);
                        startActivity(intentdl);
                    } else {
                        // Any other code closes the screen and shows the server's message.
                        finish();
                        Toast.makeText(PTActivity.this, response.getString("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PTActivity.this, "数据出错,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                Toast.makeText(PTActivity.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
        // Queued on the application-wide Volley request queue.
        BZApplication.getRequestQueue().add(jor);
    }
    /**
     * All three callbacks start the order screen with the same extras, so the order flow continues
     * whether the share succeeds, fails or is cancelled. marketnum is the quantity chosen with the
     * plus and minus buttons, sent as a string.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Intent intent = new Intent();
            intent.setClass(PTActivity.this, SupermarketOrderSubmissionPD.class);
            intent.putExtra("arrlist", mList);
            intent.putExtra("typeide", typeide);
            intent.putExtra("sort", sort);
            intent.putExtra("title", titles);
            intent.putExtra("logo", logo);
            intent.putExtra("jiage", jiage);
            intent.putExtra("id", id);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("market_id", market_id);
            intent.putExtra("marketnum", shu + "");
            intent.putExtra("sperll_id", sperll_id);
            intent.putExtra("tuan_id", tuan_id);
            intent.putExtra("moba_id", moba_id);
            startActivity(intent);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Intent intent = new Intent();
            intent.setClass(PTActivity.this, SupermarketOrderSubmissionPD.class);
            intent.putExtra("arrlist", mList);
            intent.putExtra("typeide", typeide);
            intent.putExtra("sort", sort);
            intent.putExtra("title", titles);
            intent.putExtra("logo", logo);
            intent.putExtra("jiage", jiage);
            intent.putExtra("id", id);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("market_id", market_id);
            intent.putExtra("marketnum", shu + "");
            intent.putExtra("sperll_id", sperll_id);
            intent.putExtra("tuan_id", tuan_id);
            intent.putExtra("moba_id", moba_id);
            startActivity(intent);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Intent intent = new Intent();
            intent.setClass(PTActivity.this, SupermarketOrderSubmissionPD.class);
            intent.putExtra("arrlist", mList);
            intent.putExtra("typeide", typeide);
            intent.putExtra("sort", sort);
            intent.putExtra("title", titles);
            intent.putExtra("logo", logo);
            intent.putExtra("jiage", jiage);
            intent.putExtra("id", id);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("market_id", market_id);
            intent.putExtra("marketnum", shu + "");
            intent.putExtra("sperll_id", sperll_id);
            intent.putExtra("tuan_id", tuan_id);
            intent.putExtra("moba_id", moba_id);
            startActivity(intent);
        }
    };

    /**
     * Set in getData() on success; onConfigurationChanged uses it to close the open panel.
     */
    private ShareAction mShareAction;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearbg:
                finish();
                break;
            case R.id.tvAdd:
                // With xianzhi "3", taps take shu from 1 to 2 to 3. A further tap lands here,
                // leaves shu at 3 and shows the limit. xianzhi is parsed again on each tap.
                if (shu == Integer.valueOf(xianzhi).intValue()) {
                    count.setText(shu + "");
                    Toast.makeText(PTActivity.this, "拼团限制" + xianzhi + "份", Toast.LENGTH_SHORT).show();
                    return;
                }
                shu++;
                count.setText(shu + "");
                break;
            // Only starts the server request; the order screen opens later, once the share panel
            // reports back.
            case R.id.textfqpt:
                getData();
                break;
            case R.id.tvMinus:
                // shu never drops below 1, and pressing minus at 1 only shows a toast.
                if (shu == 1) {
                    Toast.makeText(PTActivity.this, "拼团商品数量不能小于1份", Toast.LENGTH_SHORT).show();
                    return;
                }
                shu--;
                count.setText(shu + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The share panel exists only after a successful getData(), hence the null check.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish the share flow and call
        // shareListener.
        UMShareAPI.get(PTActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
