/*
 * Builds a translucent progress dialog with an optional line of text under the indicator. create()
 * inflates the layout, shows or hides the text according to the message, and stores the layout as
 * rootView for QtAlertDialog to pick up when shown.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleRes;

public class ProgressBarDialogBuilder extends BaseDialogBuilder {

    public ProgressBarDialogBuilder(Activity context) {
        super(context);
    }

    @Override
    public QtAlertDialog create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.qtui_translucent_dialog, this);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutRes2.qtui_dialog_progressbar,
                null);

        // An empty message is treated like null: in both cases the text view is hidden rather than
        // shown blank.
        if (this.message != null && !"".equals(this.message)) {
            ((TextView)layout.findViewById(IdRes2.text_view_exit_progress)).setVisibility(View.VISIBLE);
            ((TextView)layout.findViewById(IdRes2.text_view_exit_progress)).setText(this.message);
        }
        else {
            ((TextView)layout.findViewById(IdRes2.text_view_exit_progress)).setVisibility(View.GONE);
        }

        dialog.setCancelable(cancelable);
        // QtAlertDialog reads this only in show(), so setting it after the dialog is constructed
        // is enough.
        rootView = layout;
        return dialog;
    }
}
