/*
 * Lets the user pick a two-level category and returns the choice to the caller. requestData posts
 * token and mobile to the market_fenlei controller. On success the top-level array goes into
 * fenlei and is shown in the left list, and the first entry's "erji" children are shown on the
 * right. A left tap calls showErji to switch the selected entry, and a right tap returns both ids
 * and both names with RESULT_OK. Both tap handlers read fenlei and yiji, which only the reply and
 * showErji fill.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择宝贝分类：左边一级分类，右边所选一级下的二级分类；点二级分类返回
 * cid（二级 id）、cidy（一级 id）、parent_name、child_name
 */
public class ReleaseBabyTypeActivity extends Activity {

    private ListView listview_yiji, listview_erji;
    /**
     * Holds the top-level array from the reply and is null until a successful response.
     */
    private JSONArray fenlei;
    /**
     * Holds the top-level entry whose children fill the right list. The right-hand click reads
     * children from it by position, so it must always match the right adapter; showErji sets both
     * together.
     */
    private JSONObject yiji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.releasebabytype);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        listview_yiji = (ListView) findViewById(R.id.listview_yiji);
        listview_erji = (ListView) findViewById(R.id.listview_erji);
        iv_back.setOnClickListener(v -> finish());
        // A row position is also the array index, because names() builds the adapter in array
        // order.
        listview_yiji.setOnItemClickListener((parent, view, position, id) -> showErji(fenlei.optJSONObject(position)));
        listview_erji.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the same "erji" array that showErji used to build the right
            // list, so tapping the third row reads erji[2] of the selected entry.
            JSONObject erji = yiji.optJSONArray("erji").optJSONObject(position);
            Intent intent = new Intent();
            intent.putExtra("cid", erji.optString("id"));
            intent.putExtra("cidy", yiji.optString("id"));
            intent.putExtra("parent_name", yiji.optString("name"));
            intent.putExtra("child_name", erji.optString("name"));
            // The caller gets the child id as "cid" and the parent id as "cidy", plus both display
            // names.
            setResult(RESULT_OK, intent);
            finish();
        });
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_fenlei") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if ("10000".equals(response.getString("code"))) {
                                fenlei = response.getJSONArray("resultCode");
                                listview_yiji.setAdapter(names(fenlei));
                                // With an empty array the right list gets no adapter and nothing
                                // is preselected. Otherwise the first category's children show at
                                // once.
                                if (fenlei.length() > 0) {
                                    showErji(fenlei.getJSONObject(0));
                                }
                            } else {
                                ToastUtil.showShort(response.getString("message"));
                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }

    private void showErji(JSONObject selected) {
        yiji = selected;
        // Setting a new adapter rebuilds the right list from scratch on every left-hand selection.
        listview_erji.setAdapter(names(selected.optJSONArray("erji")));
    }

    /**
     * Builds a one-row-per-item adapter from each object's "name", in array order. For example,
     * [{"name":"A"},{"name":"B"}] gives rows A then B, and a missing name shows as "".
     */
    private ArrayAdapter<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optJSONObject(i).optString("name"));
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
    }
}
