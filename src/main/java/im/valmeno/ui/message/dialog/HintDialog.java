/*
 * Builds a non-cancelable alert dialog from an inflated hint layout whose single button dismisses
 * it. Setting the layout as the builder's root view hands it to the base builder that owns the
 * dialog's content.
 */
package im.valmeno.ui.message.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StyleIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.qtui.widget.dialog.BaseDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;

public class HintDialog extends BaseDialogBuilder {
    public HintDialog(Activity context) {
        super(context);
    }

    @Override
    public QtAlertDialog create() {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // here; the base builder decides how the view is attached.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        QtAlertDialog dialog = new QtAlertDialog(context, StyleIds.qtui_list_dialog, this);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutRes2.dialog_bida_hint, null);
        Button btnGet = (Button) layout.findViewById(ViewIds.btn_get);
        btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is the only way out, because the cancelable flag is cleared below.
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        rootView = layout;
        return dialog;
    }
}
