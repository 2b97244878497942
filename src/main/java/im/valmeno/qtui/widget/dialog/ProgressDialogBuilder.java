/*
 * Builds a translucent progress dialog with no text. create() inflates the text-free progress
 * layout, applies the cancel flag and stores the layout as rootView for QtAlertDialog to install
 * when shown. Of the builder's settings, only cancelable is read.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleRes;

public class ProgressDialogBuilder extends BaseDialogBuilder {

    public ProgressDialogBuilder(Activity context) {
        super(context);
    }

    @Override
    public QtAlertDialog create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.qtui_translucent_dialog, this);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutRes2.qtui_dialog_progress_no_text,
                null);
        dialog.setCancelable(cancelable);
        rootView = layout;
        return dialog;
    }
}
