// Stand-in for CustomDialog of the com.floatingview module (not on Maven Central): a plain
// AlertDialog listing the order's steps, each with its time, and a refresh button that hands its
// click to the given listener.
package com.floatingview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /** steps[i] happened at times[i]. */
    public void init(String[] steps, String[] times, View.OnClickListener refreshListener) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(steps[i]).append("  ").append(times[i]);
        }
        setMessage(text);
        setButton(BUTTON_POSITIVE, "刷新", (dialog, which) -> refreshListener.onClick(getButton(which)));
    }
}
