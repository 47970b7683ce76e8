/*
 * Lets the user submit feedback text and lists earlier feedback in a pull-to-refresh list.
 * requestData issues a GET and replaces the list's adapter with freshly parsed SuggestionBean
 * items. It runs on create, on each pull-down, and after a successful submit. submit posts the
 * trimmed text and, when the response code is "10000", clears the field and reloads. Both requests
 * go through the app-wide Volley queue, and every completion path of the list request calls
 * onRefreshComplete so the refresh indicator stops.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.adapter.SuggestionAdapter;
import com.velderel.bzcommunity.bean.SuggestionBean;
import com.velderel.bzcommunity.databinding.ActivitySuggestionlistBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 意见反馈：提交反馈，下面列出提交过的反馈和客服的回复，下拉刷新
 */
public class SuggestionActivity extends Activity implements View.OnClickListener {
    /**
     * View binding for the layout; it is set in onCreate before any listener is attached or any
     * request is started, so callbacks can always read it.
     */
    private ActivitySuggestionlistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuggestionlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textSubmittj.setOnClickListener(this);
        // Pull-down reloads the whole list; pull-up loads nothing and only ends the refresh state
        // so the indicator does not stay visible.
        binding.yijianlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                binding.yijianlist.onRefreshComplete();
            }
        });
        // Initial load of past feedback, without waiting for a pull gesture.
        requestData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.textSubmittj) {
            submit();
        }
    }

    /*提交反馈*/
    private void submit() {
        String content = binding.etContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and sends no
        // request.
        if ("".equals(content)) {
            ToastUtil.showShort("请输入您的意见或建议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Posts the content map to the suggestion endpoint with the XingZhengURl.xzurl() suffix
        // appended.
        NormalPostRequest request = new NormalPostRequest(BaseServerConfig.SUGGESTION + XingZhengURl.xzurl(), jsonObject -> {
            try {
                if ("10000".equals(jsonObject.getString("code"))) {
                    ToastUtil.showShort("提交成功");
                    binding.etContent.setText("");
                    // Reload so the new entry appears in the list under the emptied input.
                    requestData();
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                LogUtil.e("JSONException", e.getMessage());
            }
        }, volleyError -> ToastUtil.showShort("网络连接失败!"), map);
        BZApplication.getRequestQueue().add(request);
    }

    /*提交过的反馈*/
    private void requestData() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BaseServerConfig.SUGGESTIONSJ + XingZhengURl.xzurl(), null,
                response -> {
                    // The refresh is ended before parsing, so it stops even when the code is not
                    // "10000" or getString throws.
                    binding.yijianlist.onRefreshComplete();
                    try {
                        if ("10000".equals(response.getString("code"))) {
                            // The list sits under the "resultCode" key as a JSON string; the
                            // TypeToken carries the generic List<SuggestionBean> type to the
                            // parser.
                            List<SuggestionBean> list = JsonUtil.parseJsonToList(response.getString("resultCode"),
                                    new TypeToken<List<SuggestionBean>>() {
                                    }.getType());
                            // A new adapter each time replaces the whole list rather than
                            // appending, so repeated refreshes never duplicate rows.
                            binding.yijianlist.getRefreshableView().setAdapter(new SuggestionAdapter(this, list));
                        } else {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        LogUtil.e("JSONException", e.getMessage());
                    }
                }, error -> {
                    // A network failure also has to end the refresh, or the pull indicator would
                    // keep spinning.
                    binding.yijianlist.onRefreshComplete();
                    ToastUtil.showShort("网络连接失败!");
                });
        BZApplication.getRequestQueue().add(request);
    }
}
