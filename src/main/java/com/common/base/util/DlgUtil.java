/*
 * Keeps at most one progress dialog, in a static field, and shows short toasts.
 */
package com.common.base.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class DlgUtil {

    private static ProgressDialog progressDlg;

    public static void showNoTitleProgressDlg(Context context, String msg) {
        // Dismisses any dialog still open first, so repeated calls replace the dialog rather than
        // stack new ones.
        dismissProgressDlg();
        progressDlg = new ProgressDialog(context);
        progressDlg.setMessage(msg);
        progressDlg.show();
    }

    public static void dismissProgressDlg() {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second dismiss call does nothing.
        progressDlg = null;
    }

    public static void showStringToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
