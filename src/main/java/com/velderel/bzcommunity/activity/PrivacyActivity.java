/*
 * Shows a settings screen with a privacy policy row, an account cancellation row and a back icon.
 * The policy row opens PrivacyAgreementActivity. The cancellation row asks for confirmation in a
 * dialog, and only the positive button calls network(). network() sends a GET carrying the stored
 * user_id, token and banben values. A "10000" code clears the stored token, uid and qfyz and
 * closes the screen; any other outcome shows a failure toast.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;

import org.json.JSONObject;

/**
 * 隐私activity
 */
public class PrivacyActivity extends Activity implements View.OnClickListener {
    private FrameLayout zhuxiao_btn;
    private FrameLayout yinsi_zhengce_btn;
    private TextView tv_title;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        initViews();
    }

    private void initViews() {
        yinsi_zhengce_btn = (FrameLayout) findViewById(R.id.yinsi_zhengce_btn);
        tv_title = (TextView) findViewById(R.id.tv_title);
        zhuxiao_btn = (FrameLayout) findViewById(R.id.zhuxiao_btn);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        yinsi_zhengce_btn.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_title.setText("隐私");
        zhuxiao_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击隐私政策一栏
            case R.id.yinsi_zhengce_btn:
                Intent intent = new Intent(PrivacyActivity.this,PrivacyAgreementActivity.class);
                startActivity(intent);
                break;
            // 点击注销一栏
            case R.id.zhuxiao_btn:
                // setCancelable(false) means back presses and outside taps do not close the
                // dialog, so only one of the two buttons ends it; the negative button's empty
                // listener just lets the dialog dismiss.
                new AlertDialog.Builder(PrivacyActivity.this).setTitle("警告提示-注销当前账号")
                        .setMessage("执行注销账号后,您的所有信息将被清空,且不可恢复,请谨慎操作!")
                        .setCancelable(false)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.e("aaa", "onClick: .注销了昂!");
                                network();
                            }
                        }).show();

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void network(){
        // Each value is read from SpUtil with "" as the fallback, so a missing entry sends an
        // empty parameter rather than failing here.
        String url="https://service.example/member-important/MemberCancleCOntroller/cancle?&uid="+(String) SpUtil.get("user_id","")+"&token="+(String) SpUtil.get("token","")+"&version="+(String) SpUtil.get("banben","") ;
        Log.e("aaa", "---注销账号-----" + url);
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only this exact code counts as success; the three keys are overwritten with
                    // empty strings before finish() closes the screen.
                    if("10000".equals(json.getString("code"))){
                        SpUtil.put("token", "");
                        SpUtil.put("uid", "");
                        SpUtil.put("qfyz", "");
                        finish();
                    }else{
                        Toast.makeText(PrivacyActivity.this,"注销失败",Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(PrivacyActivity.this,"注销失败",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(PrivacyActivity.this,"注销失败",Toast.LENGTH_LONG).show();
            }
        });
    }

}
