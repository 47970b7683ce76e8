/*
 * Loads images into ImageViews through Glide. The image host is prefixed to the given path, and
 * the placeholder and error resources are shown while loading and on failure. Both methods end in
 * the same Glide request.
 */
package com.common.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

public class BitmapHelp {

    // url 可以是图片相对路径，这里补上图片域名
    public static void displayOnImageView(Context context, ImageView imageView, String url, int loadingRes, int failRes) {
        Glide.with(context).load(MyUrlUtilsImage.getFullURL(url)).placeholder(loadingRes).error(failRes).into(imageView);
    }

    // 调用处在 URLAvailability 检查图片地址不通时用这个；加载方式相同，失败时显示 failRes
    public static void displayOnImageViewtwo(Context context, ImageView imageView, String url, int loadingRes, int failRes) {
        displayOnImageView(context, imageView, url, loadingRes, failRes);
    }
}
