/*
 * Shows the shop's open or closed state from the "cll" intent extra, where "1" means open, and
 * offers one button to change it and one to close. The change button posts the received value to
 * the market switch endpoint through the shared Volley queue, then closes the screen at once
 * without waiting for the reply. The reply handler reacts only to codes other than "10000",
 * showing the server message.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Tankuangactivitycll extends Activity implements View.OnClickListener {

    private TextView textwzdl;
    private TextView textckxq;
    private TextView textzhuantai;
    private TextView texttitle;
    private String cll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tankuang_layoutycll);

        // If the "cll" extra is missing, trim() throws and the screen fails to open.
        cll=getIntent().getStringExtra("cll").trim();

        textwzdl=(TextView) findViewById(R.id.textwzdl);
        textckxq=(TextView) findViewById(R.id.textckxq);
        textzhuantai=(TextView) findViewById(R.id.textzhuantai);
        texttitle=(TextView) findViewById(R.id.texttitle);

        // Any value other than "1", such as "0" or an empty string, is shown as the closed state.
        if(cll.equals("1")){

            textzhuantai.setText("营业中");
            texttitle.setText("现在是营业时间，正常接收订单!");
            textckxq.setText("关闭店铺");

        }else{

            textzhuantai.setText("休息中");
            texttitle.setText("现在是休息时间，暂不接收订单!");
            textckxq.setText("正常营业");
        }

        textwzdl.setOnClickListener(this);
        textckxq.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.textwzdl:

                finish();


                break;

            case R.id.textckxq:
                // The request is only queued here. finish() runs right after it, and the response
                // callbacks still run later on this finishing activity.
                Switchshop(cll);

                finish();

                break;
        }

    }

    public void Switchshop(String cll) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        // switch_m carries the value passed in, which onClick supplies as the unchanged "cll"
        // extra.
        map.put("switch_m", cll);
        // The string from XingZhengURl.xzurl() is appended directly after the endpoint's query
        // string.
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_switch_update") + XingZhengURl.xzurl();
        NormalPostRequest npr = new NormalPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            // A success code leaves nothing more to do, because the screen is
                            // already finishing.
                            if ("10000".equals(code)) {

                            } else {
                                ToastUtil.showShort(response.getString("message"));
                                finish();
                            }
                        } catch (JSONException e) {
                            // A reply without a "code" or "message" field is only printed, with no
                            // message to the user.
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showShort("切换失败，请检查网络后重试");
                    }
                }, map);
        BZApplication.getRequestQueue().add(npr);

    }

}
