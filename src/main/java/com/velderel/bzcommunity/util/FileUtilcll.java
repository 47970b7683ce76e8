package com.velderel.bzcommunity.util;

import android.content.Context;
import android.graphics.Bitmap;

public class FileUtilcll {

    /**
     * Saves the bitmap as a full-quality JPEG in the app's external files directory; "" on failure.
     */
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        return FileUtilPl.saveFile(context, fileName, bitmap, 100);
    }
}
