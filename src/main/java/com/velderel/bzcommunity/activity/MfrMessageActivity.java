/*
 * Handles a tap on a vendor-channel push in onMessage. It parses the message JSON, shows its text
 * and plays a sound for the mapped user-side types. It then starts MainActivity with tag 1 and the
 * message's "extra" object as a string. The activity finishes afterwards whether parsing succeeded
 * or not.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;

import com.umeng.message.UmengNotifyClickActivity;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.databinding.MfrMessageLayoutBinding;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.SoundType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商通道推送的点击页：播放消息的提示音，显示消息内容，再带着消息的 extra（tag 1）打开首页，由首页按 type 跳转。
 */
public class MfrMessageActivity extends UmengNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        MfrMessageLayoutBinding binding = MfrMessageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // The "body" extra holds the whole message, whose inner "body" object gives text and
            // sound; a missing "body" or "extra" object throws JSONException, which skips the home
            // screen and only logs.
            JSONObject message = new JSONObject(intent.getStringExtra("body"));
            JSONObject body = message.getJSONObject("body");
            binding.tv.setText(body.optString("text"));
            int sound = sound(body.optString("sound"));
            // sound returns 0 for any type it does not map, and then no playback thread starts.
            if (sound != 0) {
                new MessageVoicePlayThread(getApplicationContext(), sound).start();
            }
            Intent home = new Intent(this, MainActivity.class);
            home.putExtra("tag", 1);
            home.putExtra("extra", message.getJSONObject("extra").toString());
            startActivity(home);
        } catch (JSONException e) {
            LogUtil.e(this, "推送消息解析失败: " + e.getMessage());
        }
        finish();
    }

    // 用户端的提示音；"wu" 及商家、骑手的声音不响
    private static int sound(String type) {
        // optString gives "" for a missing sound, which falls to the default case.
        switch (type) {
            case SoundType.YONGHU_BEEP:
                return R.raw.beep;
            case SoundType.YONGHU_DINGDAN:
                return R.raw.dingdan;
            case SoundType.YONGHU_JUDAN:
                return R.raw.judan;
            default:
                return 0;
        }
    }
}
