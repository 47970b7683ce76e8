// Stand-in for zhangphil's iOS-style AlertDialog (zhangphil.iosdialog, not on Maven Central): a
// plain android.app.AlertDialog with the given title, message and buttons. A button's listener
// gets the button that was clicked; the dialog closes after any button.
package zhangphil.iosdialog.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    private final android.app.AlertDialog.Builder mBuilder;

    public AlertDialog(Context context) {
        mBuilder = new android.app.AlertDialog.Builder(context);
    }

    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mBuilder.setMessage(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> onButton(dialog, which, listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, (dialog, which) -> onButton(dialog, which, listener));
        return this;
    }

    public void show() {
        mBuilder.show();
    }

    private static void onButton(DialogInterface dialog, int which, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(((android.app.AlertDialog) dialog).getButton(which));
        }
    }
}
