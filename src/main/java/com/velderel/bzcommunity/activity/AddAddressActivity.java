/*
 * Collects a new delivery address, validates it field by field and sends it through
 * AddressActivity.post. The location field cannot be typed into: clicking it opens DizhiHtml for a
 * result, which fills the location text and the xx and yy values. Subclasses can swap the layout
 * through getLayoutId and the request through save, while onCreate and submit stay shared.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增收货地址：收货人、手机号、所在地址（从地址页 DizhiHtml 选，带经纬度）、详细地址、是否默认
 */
public class AddAddressActivity extends Activity implements View.OnClickListener {
    protected EditText et_name, et_mobile, tv_choose_address, et_address;
    protected CheckBox ck_isdefault;
    protected String xx = "", yy = "";//所选地址的纬度、经度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        et_name = (EditText) findViewById(R.id.et_name);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        tv_choose_address = (EditText) findViewById(R.id.tv_choose_address);
        et_address = (EditText) findViewById(R.id.et_address);
        ck_isdefault = (CheckBox) findViewById(R.id.ck_isdefault);
        tv_choose_address.setFocusable(false);//只能点选
        tv_choose_address.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    /**
     * Overridable, so a subclass can use a different layout that has the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_choose_address://选地址
                Intent intent = new Intent(this, DizhiHtml.class);
                intent.putExtra("diziming", tv_choose_address.getText().toString());
                // Request code 1314 must match the check in onActivityResult.
                startActivityForResult(intent, 1314);
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a missing result and a returned address of "0". Otherwise the location text, xx
        // and yy are replaced together.
        if (requestCode == 1314 && data != null && !"0".equals(data.getStringExtra("address"))) {
            tv_choose_address.setText(data.getStringExtra("address"));
            xx = data.getStringExtra("xx");
            yy = data.getStringExtra("yy");
        }
    }

    /**
     * The checks run in order and stop at the first failure, showing one toast: name, phone
     * present, phone format, location, detail.
     */
    private void submit() {
        String name = et_name.getText().toString().trim();
        String phone = et_mobile.getText().toString().trim();
        if ("".equals(name)) {
            ToastUtil.showShort("请输入收货人姓名");
        } else if ("".equals(phone)) {
            ToastUtil.showShort("请输入手机号");
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShort("手机号格式不正确");
        } else if ("".equals(tv_choose_address.getText().toString())) {
            ToastUtil.showShort("请选择所在地址");
        } else if ("".equals(et_address.getText().toString().trim())) {
            ToastUtil.showShort("请输入详细地址");
        } else {
            // These keys form the add request. xx and yy stay empty strings if no picker result
            // supplied them.
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            map.put("address", tv_choose_address.getText().toString());
            map.put("address_detailed", et_address.getText().toString().trim());
            map.put("xx", xx);
            map.put("yy", yy);
            map.put("isdefault", ck_isdefault.isChecked() ? "1" : "0");
            save(map);
        }
    }

    /*提交新地址*/
    protected void save(Map<String, String> map) {
        // Only success is handled here. It returns RESULT_OK to the activity that started this one
        // and then closes.
        AddressActivity.post(BaseServerConfig.ADD_ADDRESSE, map, response -> {
            ToastUtil.showShort("添加成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
