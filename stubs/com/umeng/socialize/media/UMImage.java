// Stand-in for Umeng share's UMImage (not on Maven Central): the picture attached to a share,
// given by its url or by a drawable resource. Nothing is ever shared, so the picture is not kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
