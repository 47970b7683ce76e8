/*
 * Edits one address, identified by the idxg extra, using the add-address form from
 * AddAddressActivity with its own layout. It fills the form by fetching the whole address list and
 * matching the id. It then either saves through save, which adds the id and posts to the update
 * endpoint, or deletes through the extra delete button. Both paths return RESULT_OK, so the list
 * screen reloads.
 */
package com.velderel.bzcommunity.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改收货地址（跑腿网页、地址列表进来，idxg 为地址 id）：同新增的表单，先填上原地址，可保存或删除
 */
public class AddressUpdateWebviewActivity extends AddAddressActivity {
    private String idxg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before requestData below; a missing extra leaves it null, and then no row
        // matches, so the form stays empty.
        idxg = getIntent().getStringExtra("idxg");
        findViewById(R.id.delete_address).setOnClickListener(this);
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_update;
    }

    /*从地址列表取出这条地址*/
    private void requestData() {
        AddressActivity.post(BaseServerConfig.ADDRESSTwo, new HashMap<>(), response -> {
            List<AddressBean> list = JsonUtil.parseJsonToList(response.optString("resultCode"), new TypeToken<List<AddressBean>>() {
            }.getType());
            for (AddressBean bean : list) {
                // The full list is scanned for the matching id; xx and yy are copied as well, so
                // the parent form holds the stored coordinates even if no new location is picked.
                if (bean.id.equals(idxg)) {
                    et_name.setText(bean.name);
                    et_mobile.setText(bean.phone);
                    tv_choose_address.setText(bean.address);
                    et_address.setText(bean.address_detailed);
                    ck_isdefault.setChecked("1".equals(bean.isdefault));
                    xx = bean.xx;
                    yy = bean.yy;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete_address) {
            Map<String, String> map = new HashMap<>();
            map.put("id", idxg);
            AddressActivity.post(BaseServerConfig.DEL_ADDRESS, map, response -> {
                ToastUtil.showShort("删除成功");
                setResult(RESULT_OK);
                finish();
            });
        } else {
            // Every other button keeps the parent form's handling.
            super.onClick(v);
        }
    }

    @Override
    protected void save(Map<String, String> map) {
        // Adding the id turns the parent's add payload into an update of this address.
        map.put("id", idxg);
        AddressActivity.post(BaseServerConfig.UPDATE_ADDRESSE, map, response -> {
            ToastUtil.showShort("修改成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
