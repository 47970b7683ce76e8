/*
 * Reads the width from the given context's resources, so it reflects that context's current
 * display metrics.
 */
package com.velderel.bzcommunity.text;

import android.content.Context;

public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
