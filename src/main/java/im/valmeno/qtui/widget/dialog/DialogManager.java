/*
 * Wraps a view in a bare Dialog: a window with no title and an empty background drawable, so the
 * view alone decides how it looks. A single lazily created instance keeps the most recent dialog
 * and drops it on dismissal. show() only builds the dialog; callers still call show() on the
 * returned Dialog.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class DialogManager implements DialogInterface.OnDismissListener {

    private static DialogManager instance = null;
    private Dialog dialog;
    private boolean persistent = false;

    private DialogManager() {}

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    private void showDialog(View contentView) {
        // The dialog uses the view's own context, so the view must have been inflated from an
        // activity context for the dialog to display.
        dialog = new Dialog(contentView.getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // requestWindowFeature has to run before setContentView, so the title is removed first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // persistent starts false, so each dismissal drops the held reference.
        if (!persistent) {
            this.dialog = null;
        }
    }

    public Dialog show(View contentView) {
        showDialog(contentView);
        return dialog;
    }

}
