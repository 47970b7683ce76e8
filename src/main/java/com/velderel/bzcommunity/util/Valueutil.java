package com.velderel.bzcommunity.util;

import android.content.Context;

import com.velderel.bzcommunity.global.BZApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a user action to the backend: "start" (app opened), "opengoods" or "openshop" with the
 * goods or shop id.
 */
public class Valueutil {

    public static void requestDataCZ(Context context, String event, String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("event", event);
        map.put("id", id);
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=caozuo") + XingZhengURl.xzurl(),
                response -> LogUtil.i("Valueutil", event + " " + response),
                error -> LogUtil.e("Valueutil", event + " " + error.getMessage()), map);
        BZApplication.getRequestQueue().add(npr);
    }
}
