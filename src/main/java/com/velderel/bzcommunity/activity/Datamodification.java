/*
 * Edits one profile field of the logged-in user (nickname, age, email or name), chosen by the
 * numeric string in the "licheng_id" extra. initlayout sets the title, fills the field from
 * BZApplication.getUser_2() and sets input limits for that type. On confirm, onClick first checks
 * the email format when the type is 3. submit then validates the text, posts the field with Volley
 * and, on success, writes the new value into the same user object and returns RESULT_OK. temStr
 * carries the posted value from submit to the response listener.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心  资料修改页面  昵称 年龄 email 姓名
 */
public class Datamodification extends Activity implements View.OnClickListener {
    private ImageView ivfan_id,imgcha_id;//返回 清空
    private TextView ivok_id;//完成
    private TextView tvtitle_id,xiugaitishi;//标题
    private EditText edText_id;//修改内容
    /**
     * Holds the trimmed value sent by the latest submit, so the listener writes back exactly what
     * was posted, not whatever the field shows when the reply arrives.
     */
    private String temStr;
    /**
     * Only 1, 2, 3 and 6 are handled; any other value leaves the title and text as the layout
     * defines them.
     */
    private int modifyType;//修改的类型 昵称 年龄 邮箱 姓名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datamodification);
        initlayout();//初始化
    }

    /*布局初始化*/
    public void initlayout() {
        ivfan_id = (ImageView) findViewById(R.id.ivfan_id);
        tvtitle_id = (TextView) findViewById(R.id.tvtitle_id);
        edText_id = (EditText) findViewById(R.id.edText_id);
        ivok_id = (TextView) findViewById(R.id.ivok_id);
        xiugaitishi = (TextView) findViewById(R.id.xiugaitishi);
        imgcha_id = (ImageView) findViewById(R.id.imgcha_id);
        // 1  昵称
        // 2  年龄
        // 3  邮箱
        // 6  姓名
        ivok_id.setText("确定");
        ivfan_id.setOnClickListener(this);
        ivok_id.setOnClickListener(this);
        imgcha_id.setOnClickListener(this);
        // The caller must pass the type as a decimal string; Integer.parseInt throws on null or
        // non-numeric text.
        modifyType= Integer.parseInt(getIntent().getStringExtra("licheng_id"));
        if(modifyType==1){
            tvtitle_id.setText("昵称修改");
            edText_id.setText(BZApplication.getUser_2().nickname);//昵称
            edText_id.setSelection(edText_id.getText().length());//光标移动最后一位
            // The filter is set after setText, so it limits later edits; it replaces any filters
            // already on the field.
            edText_id.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});//设置字数限制
        }
        if(modifyType==2){
            tvtitle_id.setText("年龄修改");
            edText_id.setText(BZApplication.getUser_2().age);//年龄
            // A digits-only keyboard plus the 2-character cap keeps typed ages within 0 to 99.
            edText_id.setInputType(InputType.TYPE_CLASS_NUMBER);
            edText_id.setSelection(edText_id.getText().length());//光标移动最后一位
            edText_id.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2)});//设置字数限制
        }
        if(modifyType==3){
            tvtitle_id.setText("邮箱修改");
            edText_id.setText(BZApplication.getUser_2().email);//邮箱地址
             edText_id.setSelection(edText_id.getText().length());//光标移动最后一位
            edText_id.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(19)});//设置字数限制
        }

        if(modifyType==6){
            tvtitle_id.setText("用户姓名修改");
            // The name type sets no length filter and no input type, only this one-time warning.
            xiugaitishi.setText("姓名只能修改一次，一经修改，不可更改！！！");
            edText_id.setText(BZApplication.getUser_2().alias);
            edText_id.setSelection(edText_id.getText().length());//光标移动最后一位
       }
    }

    /*提交*/
    private void submit() {

        // All four variables hold the same trimmed text; the switch below picks the one that
        // matches modifyType.
        String ed_json = edText_id.getText().toString().trim();
        String editjson = edText_id.getText().toString().trim();
        String emailtjson = edText_id.getText().toString().trim();
        String alias = edText_id.getText().toString().trim();
        // validate
        if (edText_id.getText().toString().trim().equals("") || edText_id.getText().toString().trim() == null) {
            Toast.makeText(this, "请输入修改信息", Toast.LENGTH_LONG).show();
        } else if (modifyType == 3 || modifyType == 2 || edText_id.getText().toString().matches("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{2,10}")) {

            String url = "";
            Map<String, String> map = new HashMap<>();
            switch (modifyType) {
                case 1:
                    map.put("nickname", ed_json);
                    temStr = ed_json;
                    break;
                case 2:
                    map.put("age", editjson);
                    temStr = editjson;
                    break;
                case 3:
                    map.put("email", emailtjson);
                    temStr = emailtjson;
                    break;
                case 6:
                    map.put("alias", alias);
                    temStr = alias;
                    break;
            }
            // Only the edited field goes in the POST body; the shared parameters and the mobile
            // number go in the query string.
            url = "https://api.example/member-general/membergeneral/MemberController/updateMember?" +
                    XingZhengURl.xzurl() + "&mobile=" + (String) SpUtil.get("user_mobile", "");

            Log.e("aaa", "---修改信息  昵称---" + url);
            NormalPostRequest normalPostRequest = new NormalPostRequest(url, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        // On code "10000" the shared user object from getUser_2() is updated in
                        // place with temStr before RESULT_OK is returned. Any other code shows the
                        // server's "message" text and keeps the page open.
                        if ("10000".equals(jsonObject.getString("code"))) {
                            ToastUtil.showShort("修改成功");
                            switch (modifyType) {
                                case 1:
                                    BZApplication.getUser_2().nickname = temStr;
                                    break;
                                case 2:
                                    BZApplication.getUser_2().age = temStr;
                                    break;
                                case 3:
                                    BZApplication.getUser_2().email = temStr;
                                    break;
                                case 6:
                                    BZApplication.getUser_2().alias = temStr;
                                    break;
                            }
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showShort("网络连接失败!");
                }
            }, map);
            // The request is sent through the application-wide Volley queue; the listeners above
            // run when it completes.
            BZApplication.getRequestQueue().add(normalPostRequest);


        } else {
            Toast.makeText(this, "只能输入4-20个字符汉字或者英文、数字", Toast.LENGTH_LONG).show();
        }
    }
    /*点击事件*/
    @Override
    public void onClick(View vid) {
        switch (vid.getId()) {
            case R.id.ivfan_id://返回
                finish();
                break;
            case R.id.ivok_id://完成
                if(modifyType == 3) {
                    String editext = edText_id.getText() + "";
                    String mailbox = "\\w+@(\\w+.)+[a-z]{2,3}";
                    Pattern p = Pattern.compile(mailbox);//正则表达式对象
                    Matcher m = p.matcher(editext);//用编译好的正则表达式进行匹配
                    if (m.matches()) {//匹配结果放到m中
                        submit();
                    } else {
                        Toast.makeText(Datamodification.this, "邮件格式错误！", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    submit();
                }
                break;
            case R.id.imgcha_id://清空
                edText_id.setText("");//清空
                break;
        }
    }

}
