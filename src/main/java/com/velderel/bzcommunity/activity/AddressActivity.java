/*
 * Shows the user's saved addresses in a RecyclerView backed by the shared list field. The list is
 * reloaded from the server on create and whenever a child screen returns RESULT_OK. Each row can
 * be made default, opened for editing in AddressUpdateWebviewActivity, or picked. Picking posts
 * the address to the profile endpoint, using the census field when the licheng_id extra is "4" and
 * the current address field otherwise. Every network call here goes through the static post
 * helper, which the edit screen also reuses, so its success rule of code "10000" holds for all of
 * them.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.databinding.AddressItemViewBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址列表：新增、修改、设为默认。
 * 从个人资料进来（licheng_id 4 户籍 / 5 现居）时，点一条地址即把它设为该项资料
 */
public class AddressActivity extends Activity implements View.OnClickListener {
    /**
     * Set once in onCreate and read by the response handler in requestData to refresh the adapter.
     */
    private RecyclerView recyclerView;
    /**
     * The one list that both requestData and the adapter read; it is cleared and refilled in
     * place, so the adapter set in onCreate keeps seeing the same object.
     */
    private final List<AddressBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ((TextView) findViewById(R.id.tv_title_layout)).setText("收货地址");
        findViewById(R.id.iv_title_left).setOnClickListener(this);
        findViewById(R.id.relative_add).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be attached before requestData runs, because the response handler calls
        // getAdapter().notifyDataSetChanged().
        recyclerView.setAdapter(new AddressAdapter());
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left://返回
                finish();
                break;
            case R.id.relative_add://新增
                // Request code 1 is shared by add and edit; onActivityResult ignores it and only
                // checks resultCode, so any child that returns RESULT_OK triggers a reload.
                startActivityForResult(new Intent(this, AddAddressActivity.class), 1);
                break;
        }
    }

    /*新增、修改、删除之后刷新列表*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    /*地址列表*/
    private void requestData() {
        post(BaseServerConfig.ADDRESSTwo, new HashMap<>(), response -> {
            list.clear();
            // The address array is read from the resultCode key; the old entries are cleared
            // first, so a reload never duplicates rows.
            list.addAll(JsonUtil.parseJsonToList(response.optString("resultCode"), new TypeToken<List<AddressBean>>() {
            }.getType()));
            recyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    /*设为默认地址*/
    private void setDefault(AddressBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("id", bean.id);
        // The list is reloaded rather than patched locally, so every row's default mark reflects
        // what the server stored.
        post(BaseServerConfig.UPDATE_ADDRESS, map, response -> requestData());
    }

    /*点了一条地址：设为户籍（4）或现居（5）地址*/
    protected void onPick(AddressBean bean) {
        Map<String, String> map = new HashMap<>();
        // Example: licheng_id "4" sends census_address, while "5" or a missing extra sends
        // address; the value is the region text joined directly to the detail text, with no
        // separator.
        map.put("4".equals(getIntent().getStringExtra("licheng_id")) ? "census_address" : "address", bean.address + bean.address_detailed);
        post(BaseServerConfig.COMPLETE_INFO, map, response -> {
            ToastUtil.showShort("修改成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    /*地址接口：带登录信息 POST，code 为 10000 时交给 onOk，否则提示 message*/
    static void post(String url, Map<String, String> map, Response.Listener<JSONObject> onOk) {
        BZApplication.getRequestQueue().add(new NormalPostRequest(url + XingZhengURl.xzurl(), response -> {
            if ("10000".equals(response.optString("code"))) {
                onOk.onResponse(response);
            } else {
                ToastUtil.showShort(response.optString("message"));
            }
        }, error -> ToastUtil.showShort("网络连接失败!"), map));
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final AddressItemViewBinding b;

            Holder(AddressItemViewBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(AddressItemViewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AddressBean bean = list.get(position);
            // Only isdefault "1" marks the default; any other value, including null, shows the
            // "set default" label.
            boolean moren = "1".equals(bean.isdefault);
            holder.b.tvName.setText(bean.name);
            holder.b.tvMobile.setText(bean.phone);
            holder.b.tvAddress.setText(bean.address);
            holder.b.tvAddressDetailed.setText(bean.address_detailed);
            holder.b.rb.setChecked(moren);
            holder.b.textmoren.setText(moren ? "默认地址" : "设为默认");
            // The tap itself changes no local data; the row's checked state is set again from
            // isdefault once setDefault's reload rebinds the list.
            holder.b.rb.setOnClickListener(v -> setDefault(bean));
            holder.b.linearbj.setOnClickListener(v -> startActivityForResult(
                    new Intent(AddressActivity.this, AddressUpdateWebviewActivity.class).putExtra("idxg", bean.id), 1));
            // Row taps go through onPick, which AddressActivitytow overrides, so the same adapter
            // serves both screens.
            holder.itemView.setOnClickListener(v -> onPick(bean));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
