/*
 * Converts a dp value to whole pixels with the system display density, rounding to the nearest
 * pixel.
 */
package com.velderel.bzcommunity.util;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
