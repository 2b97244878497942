/*
 * Builds the standard alert from the black-cancel layout: a message or a custom view above up to
 * two buttons. create() inflates the layout into rootView, which QtAlertDialog installs when
 * shown, and wires each button that has text. Buttons without text are hidden, and the one left
 * gets the bottom background. A message takes precedence over contentView.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios5.EmojiIosIds;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleRes;

public class MessageDialogBuilder extends BaseDialogBuilder {

    public MessageDialogBuilder(Activity context) {
        super(context);
    }

    @Override
    public QtAlertDialog create() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.qtui_downloadfile_dialog, this);
        // This early value is overridden: the configured cancelable value is applied at the end of
        // create().
        dialog.setCancelable(false);

        // Stored in the shared rootView field; QtAlertDialog takes this view as its content in
        // show(), so create() must run before the dialog is shown.
        rootView =inflater.inflate(LayoutRes2.qtui_dialog_black_cancel, null);
        TextView ok = (TextView) rootView.findViewById(IdRes2.alert_dialog_ok);
        TextView cancel = (TextView) rootView.findViewById(IdRes2.alert_dialog_cancel);
        if (positiveButtonText != null) {
            ok.setText(positiveButtonText);
            if (positiveButtonClickListener != null) {
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // With autoClose on, the dialog closes before the listener runs; the
                        // listener still receives the dialog, but it is no longer showing.
                        if (autoClose) {
                            dialog.dismiss();
                        }
                        positiveButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                // A button with text but no listener simply closes the dialog, whatever autoClose
                // is set to.
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // hide first button if not used
            ok.setVisibility(View.GONE);
        }
        if (negativeButtonText != null) {
            cancel.setText(negativeButtonText);
            if (negativeButtonClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (autoClose) {
                            dialog.dismiss();
                        }
                        negativeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // hide second button if not used
            cancel.setVisibility(View.GONE);
        }
        // If only one button remains, it takes the bottom background. When both are hidden, the
        // first branch applies to the hidden cancel button.
        if (ok.getVisibility() == View.GONE) {
            cancel.setBackgroundResource(EmojiIosIds.qtui_dialog_bg_bottom);
        } else if (cancel.getVisibility() == View.GONE) {
            ok.setBackgroundResource(EmojiIosIds.qtui_dialog_bg_bottom);
        }
        TextView messageTv = (TextView) rootView.findViewById(IdRes2.alert_dialog_message);
        if (message != null) {
            // Lets a long message scroll inside its text view.
            messageTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            messageTv.setText(message);
        } else {
            // With no message, the text view is hidden. If a contentView is set, everything inside
            // the alert_dialog container is replaced by it at wrap-content size; otherwise the
            // container keeps its inflated children.
            messageTv.setVisibility(View.GONE);
            if (contentView != null) {
                ((RelativeLayout) rootView.findViewById(IdRes2.alert_dialog)).removeAllViews();
                ((RelativeLayout) rootView.findViewById(IdRes2.alert_dialog))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // Applies the builder's cancelable setting, which is true unless changed.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
