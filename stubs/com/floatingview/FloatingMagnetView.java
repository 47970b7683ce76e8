// Stand-in for the floating "magnet" view of the com.floatingview module (not on Maven Central):
// the view a MagnetViewListener is told about.
package com.floatingview;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    public FloatingMagnetView(Context context) {
        super(context);
    }
}
