// Stand-in for AMap's MapView (not on Maven Central): a plain, empty FrameLayout in the place of
// the map, so the layouts that hold one still inflate. It draws no map.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
