/*
 * Lets the user change their gender, stored as "0" or "1". onCreate preselects a radio button from
 * BZApplication.getUser_2().sex, and only after that attaches the change listener. Every change
 * calls submit, which posts the value. On success it updates the cached user object, returns
 * RESULT_OK and closes.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 个人中心  性别修改  0 男 1 女，选中即提交
 */
public class SexActivity extends Activity {
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        ImageView iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
        TextView tv_title_layout = (TextView) findViewById(R.id.tv_title_layout);
        RadioGroup rg_sex = (RadioGroup) findViewById(R.id.rg_sex);
        tv_title_layout.setText("性别修改");
        iv_title_left.setOnClickListener(v -> finish());
        // Any stored value other than "0" or "1" leaves both buttons unchecked.
        if ("0".equals(BZApplication.getUser_2().sex)) {
            ((RadioButton) findViewById(R.id.rb_man)).setChecked(true);
        } else if ("1".equals(BZApplication.getUser_2().sex)) {
            ((RadioButton) findViewById(R.id.rb_woman)).setChecked(true);
        }
        // The listener is attached after the preselection, so opening the screen does not submit.
        // Any checked id other than rb_man maps to "1".
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> submit(checkedId == R.id.rb_man ? "0" : "1"));
    }

    /*提交*/
    private void submit(String value) {
        // Kept in a field so the response callback writes the value that was sent into the cached
        // user.
        sex = value;
        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        // The mobile number goes in the query string, while sex goes in the POST body map.
        String url = "https://api.example/member-general/membergeneral/MemberController/updateMember?" +
                XingZhengURl.xzurl() + "&mobile=" + (String) SpUtil.get("user_mobile", "");
        NormalPostRequest normalPostRequest = new NormalPostRequest(url, jsonObject -> {
            try {
                if ("10000".equals(jsonObject.getString("code"))) {
                    ToastUtil.showShort("修改成功");
                    // The in-memory user changes only after the server confirms, so a failed
                    // request keeps the old value.
                    BZApplication.getUser_2().sex = sex;
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, volleyError -> ToastUtil.showShort("网络连接失败!"), map);
        BZApplication.getRequestQueue().add(normalPostRequest);
    }
}
