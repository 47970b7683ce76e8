package com.velderel.bzcommunity.util;

import android.app.Activity;
import android.content.Intent;

public class AnimUtil {

    /**
     * Starts cls with a fade between the two pages.
     */
    public static void jump2NextPage(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
