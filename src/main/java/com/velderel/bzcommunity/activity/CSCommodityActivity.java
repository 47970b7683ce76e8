/*
 * Shows a shop's products in two tabs, a selling list and a warehouse list, loaded from the
 * market_lb service with the stored token. requestData and requestDatas parse each successful
 * response into allList, refresh both tab counts, and build a new adapter for whichever list
 * isSelling names. Every adapter receives the same delRunnable and updateRunnable. When run, each
 * one reads the clicked position from the adapter attached to recyclerView, looks the product id
 * up in allList, sends a request, and on success removes that id from the local list and hands the
 * list back to the adapter. So allList must be loaded, and the attached adapter built from it,
 * before either runnable runs.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.CSCommodityRecyclerAdapter;
import com.velderel.bzcommunity.adapter.CSCommodityRecyclerAdapterTwo;
import com.velderel.bzcommunity.bean.ProductListBeanone;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CSCommodityActivity extends Activity implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Adapter for allList.shangjia, replaced on every successful fetch while isSelling is true;
     * the runnables compare the attached adapter against this field by identity.
     */
    private CSCommodityRecyclerAdapter mCommodityRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    private TextView textviewss;
    private EditText search_et_input;
    private ImageView iv_back;
    private TextView tv_add,tv_offshelf_all,textcs,textxian,textck,textxianyi;
    private RelativeLayout tv_selling,tv_warehouse,relativelayout;
    /**
     * Adapter for allList.xiajia, replaced on every successful fetch while isSelling is false.
     */
    private CSCommodityRecyclerAdapterTwo mCommodityRecyclerAdaptertwo;
    private Runnable delRunnable,updateRunnable;
    /**
     * Read only when a fetch response arrives, so a tab switch made before an earlier response
     * returns also decides which list that response shows.
     */
    private boolean isSelling = true; // 是否是出售中的分类
    /**
     * The two runnables pick the list and adapter from the adapter currently shown, not from
     * this flag.
     */
    private String  is_putaway="1";  //1是出售中；0是仓库中
    /**
     * Latest parsed response, holding both lists and the counts shang and xia; each successful
     * fetch replaces it as a whole.
     */
    private ProductListBeanone allList;
    private int pl=0;
    private List<String> toRemoveIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cscommodity);
        initViews();
    }

    private void initViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_add = (TextView) findViewById(R.id.tv_add);
        relativelayout= (RelativeLayout) findViewById(R.id.relativelayout);
        tv_selling = (RelativeLayout) findViewById(R.id.tv_selling);
        textcs= (TextView) findViewById(R.id.textcs);
        textxian= (TextView) findViewById(R.id.textxian);
        textck= (TextView) findViewById(R.id.textck);
        textxian= (TextView) findViewById(R.id.textxian);
        textxianyi= (TextView) findViewById(R.id.textxianyi);
        tv_warehouse = (RelativeLayout) findViewById(R.id.tv_warehouse);
        tv_offshelf_all = (TextView) findViewById(R.id.tv_offshelf_all);
        search_et_input= (EditText) findViewById(R.id.search_et_input);
        textviewss= (TextView) findViewById(R.id.textviewss);
        // Created once, before any adapter exists, so every adapter built later shares these two
        // instances.
        if(delRunnable==null){
            delRunnable= new delRunnable();
        }
        if(updateRunnable==null){
            updateRunnable= new updateRunnable();
        }
        if(recyclerView==null){
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

            if (mLayoutManager == null) {
                mLayoutManager = new LinearLayoutManager(null);
                recyclerView.setLayoutManager(mLayoutManager);
            }
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
        iv_back.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        relativelayout.setOnClickListener(this);
        tv_selling.setOnClickListener(this);
        tv_warehouse.setOnClickListener(this);
        tv_offshelf_all.setOnClickListener(this);
        textviewss.setOnClickListener(this);
        // The selling tab starts selected to match isSelling's initial true, so the first fetch
        // fills the selling list.
        textcs.setSelected(true);
        // allList is null on a fresh instance, so the first call always fetches.
        if(allList==null||allList.equals("")){
            requestData();
        }
    }
    //查询商品列表
    private void requestData() {
        JsonObjectRequest jor = null;
        try {
            // URL is the service path, plus the query from XingZhengURl.xzurl(), plus the token
            // saved under "token" (empty text when none is saved).
            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_lb") + XingZhengURl.xzurl() + "&token=" + (String) SpUtil.get("token", "");
            jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Only code "10000" counts as success; any other code shows the server's
                        // message field instead.
                        if ("10000".equals(response.getString("code"))) {
                            LogUtil.d(this,"--------"+response.getString("resultCode"));
                            // resultCode holds a JSON string that is parsed into the bean carrying
                            // both product lists and both counts.
                            allList = JsonUtil.parseJsonToBean(response.getString("resultCode"), ProductListBeanone.class);
                            textcs.setText("出售中("+allList.shang+")");
                            textck.setText("仓库中("+allList.xia+")");
                            // A fresh adapter replaces the old one rather than updating it, so the
                            // matching field always points at the attached adapter, which the
                            // runnables rely on.
                            if (isSelling) {
                                mCommodityRecyclerAdapter = new CSCommodityRecyclerAdapter(CSCommodityActivity.this, allList.shangjia, delRunnable, updateRunnable);
                                recyclerView.setAdapter(mCommodityRecyclerAdapter);
                            } else {
                                mCommodityRecyclerAdaptertwo = new CSCommodityRecyclerAdapterTwo(CSCommodityActivity.this, allList.xiajia, delRunnable, updateRunnable);
                                recyclerView.setAdapter(mCommodityRecyclerAdaptertwo);
                            }
                        } else {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showShort(error.getMessage());
                }
            });
           BZApplication.getRequestQueue().add(jor);
        } catch (Exception e) {
        }
    }
    //模糊查询商品列表
    private void requestDatas(String textcont) {
        JsonObjectRequest jor = null;
        try {
            // URLEncoder encodes in form style, so "a b" is sent as "a+b"; an encoding exception
            // is caught by the outer catch and no request is sent.
            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_lb") + XingZhengURl.xzurl() + "&token=" + (String) SpUtil.get("token", "")+"&text="+URLEncoder.encode(textcont, "UTF-8");
            jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if ("10000".equals(response.getString("code"))) {
                            LogUtil.d(this,"--------"+response.getString("resultCode"));
                            allList = JsonUtil.parseJsonToBean(response.getString("resultCode"), ProductListBeanone.class);
                            textcs.setText("出售中("+allList.shang+")");
                            textck.setText("仓库中("+allList.xia+")");
                            // Search results go to the tab chosen by isSelling, just as in a plain
                            // fetch.
                            if (isSelling) {
                                mCommodityRecyclerAdapter = new CSCommodityRecyclerAdapter(CSCommodityActivity.this, allList.shangjia, delRunnable, updateRunnable);
                                recyclerView.setAdapter(mCommodityRecyclerAdapter);
                            } else {
                                mCommodityRecyclerAdaptertwo = new CSCommodityRecyclerAdapterTwo(CSCommodityActivity.this, allList.xiajia, delRunnable, updateRunnable);
                                recyclerView.setAdapter(mCommodityRecyclerAdaptertwo);
                            }
                        } else {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showShort(error.getMessage());
                }
            });
          BZApplication.getRequestQueue().add(jor);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the add screen with extra czcll set to "1"; request code 10000 makes
            // onActivityResult reload the list.
            case R.id.relativelayout:
                Intent intentcll= new Intent();
                intentcll.setClass(CSCommodityActivity.this,CSAddCommodityActivity.class);
                intentcll.putExtra("czcll",String.valueOf(1));
                startActivityForResult(intentcll, 10000);
                break;
            case R.id.textviewss:
                // The box text is sent as typed; an empty box still sends a text parameter with an
                // empty value.
                String cont= search_et_input.getText().toString();
                requestDatas(cont);
                break;
            // Sets isSelling before requestData so the response builds the selling adapter; the
            // count label uses the last loaded allList until the new response arrives.
            case R.id.tv_selling:
                textxian.setVisibility(View.VISIBLE);
                textxianyi.setVisibility(View.GONE);
                textcs.setTextColor(Color.parseColor("#e12926"));
                if (allList != null) textcs.setText("出售中("+allList.shang+")");
                textck.setTextColor(Color.parseColor("#333333"));
                isSelling = true;
                is_putaway="1";
                if(!textcs.isSelected()){
                    textcs.setSelected(true);
                    textck.setSelected(false);
                }
                requestData();
                break;
            // Mirrors the selling tab: isSelling is cleared before requestData so the response
            // builds the warehouse adapter.
            case R.id.tv_warehouse:
                pl++;
                textxian.setVisibility(View.GONE);
                textxianyi.setVisibility(View.VISIBLE);
                textcs.setTextColor(Color.parseColor("#333333"));
                if (allList != null) textck.setText("仓库中("+allList.xia+")");
                textck.setTextColor(Color.parseColor("#e12926"));
                isSelling = false;
                is_putaway="0";
                if(!textck.isSelected()){
                    textck.setSelected(true);
                    textcs.setSelected(false);
                }
                requestData();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes reload regardless of resultCode, so a cancelled child screen also
        // triggers a fetch.
        if (requestCode == 10000) {
            requestData();
        }
        if (requestCode == 20000) {
            requestData();
        }
    }
    /**
     * Moves the clicked product to the other shelf. is_putaway is sent as the shown list's value:
     * "1" from the selling list (the success toast says taken off shelf) and "0" from the warehouse
     * list (put on shelf).
     */
    private class updateRunnable implements Runnable {
        @Override
        public void run() {
            JsonObjectRequest jor = null;
            String product_id = "";
            String url = null;
            // Captured as final so the response handler edits the list the request came from, even
            // if the tab changes while the request is in flight.
            final boolean selling = recyclerView.getAdapter() == mCommodityRecyclerAdapter;
            if (selling) {
                // The position comes from the adapter of the shown list. allList.shangjia must be
                // the same list that adapter was built with, so the index points at the same item.
                product_id = allList.shangjia.get(mCommodityRecyclerAdapter.getCurrentClickedButtonPosition()).id;

                url=MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_goods_u") + XingZhengURl.xzurl()
                        +"&product_id="
                        + product_id+"&is_putaway=1";
             } else {
                // Warehouse case: the position comes from the second adapter and indexes
                // allList.xiajia.
                product_id = allList.xiajia.get(mCommodityRecyclerAdaptertwo.getCurrentClickedButtonPosition()).id;
                url=MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_goods_u") + XingZhengURl.xzurl()
                        +"&product_id="
                        + product_id+"&is_putaway=0";
            }
            // The handler searches by this id rather than reusing the position, since a fetch may
            // replace allList or reorder it before the response arrives.
            final String removedId = product_id;
            jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if ("10000".equals(response.getString("code"))) {
                            if (selling) {
                                // Removes the sent product by its id from the current list. The
                                // item is not added to the other list, and the tab counts stay
                                // stale until the next fetch.
                                for (int i = 0; i < allList.shangjia.size(); i++) {
                                    if (removedId.equals(allList.shangjia.get(i).id)) {
                                        allList.shangjia.remove(i);
                                        break;
                                    }
                                }
                                mCommodityRecyclerAdapter.updateData(allList.shangjia);
                                ToastUtil.showShort("已下架");
                             } else {
                                // Mirror of the selling case, removing the first item with the
                                // sent id from the warehouse list.
                                for (int i = 0; i < allList.xiajia.size(); i++) {
                                    if (removedId.equals(allList.xiajia.get(i).id)) {
                                        allList.xiajia.remove(i);
                                        break;
                                    }
                                }
                                mCommodityRecyclerAdaptertwo.updateData(allList.xiajia);
                                ToastUtil.showShort("已上架");
                            }
                        } else {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showShort(error.getMessage());
                }
            });
            BZApplication.getRequestQueue().add(jor);
        }
    }
    /**
     * Deletes the clicked product through market_goods_s; the id is chosen the same way as in
     * updateRunnable, and on success it is removed from the list it came from.
     */
    private class delRunnable implements Runnable {
        @Override
        public void run() {
            JsonObjectRequest jor = null;
            String product_id ="";
            String url =null;
            // Same identity test as in updateRunnable: the attached adapter decides which list
            // supplies the id.
            final boolean selling = recyclerView.getAdapter() == mCommodityRecyclerAdapter;
            if (selling) {
                product_id = allList.shangjia.get(mCommodityRecyclerAdapter.getCurrentClickedButtonPosition()).id;
            }else{
                product_id = allList.xiajia.get(mCommodityRecyclerAdaptertwo.getCurrentClickedButtonPosition()).id;
            }
            url=MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_goods_s") + XingZhengURl.xzurl() +"&product_id="
                    + product_id;
            final String removedId = product_id;
            jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if ("10000".equals(response.getString("code"))) {
                            // The toast is shown before the local list changes.
                            ToastUtil.showShort("已删除");
                            if (selling) {
                                // Only the first item with the sent id is removed; if none
                                // matches, because a fetch has replaced allList, nothing is
                                // removed, but the adapter still receives the current list.
                                for (int i = 0; i < allList.shangjia.size(); i++) {
                                    if (removedId.equals(allList.shangjia.get(i).id)) {
                                        allList.shangjia.remove(i);
                                        break;
                                    }
                                }
                                mCommodityRecyclerAdapter.updateData(allList.shangjia);

                             } else {
                                for (int i = 0; i < allList.xiajia.size(); i++) {
                                    if (removedId.equals(allList.xiajia.get(i).id)) {
                                        allList.xiajia.remove(i);
                                        break;
                                    }
                                }
                                 mCommodityRecyclerAdaptertwo.updateData(allList.xiajia);
                            }
                        } else {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showShort(error.getMessage());
                }
            });
            BZApplication.getRequestQueue().add(jor);
        }
    };

}
