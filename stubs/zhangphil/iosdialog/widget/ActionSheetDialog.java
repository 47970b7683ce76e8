// Stand-in for zhangphil's iOS-style ActionSheetDialog (zhangphil.iosdialog, not on Maven
// Central): a plain android.app.AlertDialog listing the sheet items. Picking one closes the
// dialog and calls that item's listener with the item's position (0 for the first).
package zhangphil.iosdialog.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {

    private final Context mContext;
    private final List<String> mItems = new ArrayList<>();
    private final List<OnSheetItemClickListener> mListeners = new ArrayList<>();
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    /** The color of the item's text; the plain dialog shows every item the same way. */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color,
            OnSheetItemClickListener listener) {
        mItems.add(text);
        mListeners.add(listener);
        return this;
    }

    public void show() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext)
                .setItems(mItems.toArray(new String[0]), (d, which) -> {
                    OnSheetItemClickListener listener = mListeners.get(which);
                    if (listener != null) {
                        listener.onClick(which);
                    }
                })
                .setCancelable(mCancelable)
                .create();
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.show();
    }

    public enum SheetItemColor {
        Blue
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
