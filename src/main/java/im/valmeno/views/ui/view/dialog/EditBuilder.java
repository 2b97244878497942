/*
 * Builds a confirmation dialog whose body is a phone-number field with a country-code prefix, and
 * checks the entered number before accepting it. The static helper chains the builder setters and
 * then calls create. create inflates the layout, wires the buttons and a text watcher, and
 * schedules the soft keyboard to open. On confirm, the field text and country code go to the
 * ActivityStackManager as a named action together with a callback. A true result forwards the
 * click to the positive listener, while false reveals an error label that the next edit hides
 * again.
 */
package im.valmeno.views.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.qtui.widget.dialog.BaseDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StyleRes;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.view.edit.v2.CountryDrawableV2;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

public class EditBuilder extends BaseDialogBuilder {
    /**
     * Casts the context to Activity, so a non-Activity context fails here with ClassCastException.
     * The facade is required whenever a positive listener is given, because the confirm click
     * sends its verification request through it.
     */
    public static Dialog getEdTextDialog(Context context, String msg, String positiveText, String negativeText, DialogInterface.OnClickListener listener
            , DialogInterface.OnClickListener listener2, ActivityStackManager baseFacade) {
        return new EditBuilder((Activity) context)
                .setBaseFacade(baseFacade)
                .setMessage(msg)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener2)
                .create();
    }

    /**
     * Target of the "verify_ed_text" request made by the confirm button; it is set through
     * setBaseFacade and read only when that button is clicked.
     */
    ActivityStackManager baseFacade;

    public EditBuilder(Activity activity) {
        super(activity);
    }

    @Override
    public QtAlertDialog create() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final QtAlertDialog dialog = new QtAlertDialog(context, StyleRes.alert_dialog, this);
        View layout = inflater.inflate(LayoutRes2.dialog_edtext, null);
        ((TextView) layout.findViewById(ViewIds.forwar_dialog_message)).setText(message);
        final EditText editText = layout.findViewById(ViewIds.ed_phone);
        // Starts the field with the fixed "+86" country code and passes the same colour resource
        // for both colour arguments.
        PhoneEditHelperV2.renderPhoneEditText(editText,"+86",context.getResources().getColor(ColorRes2.color_100_222222),context.getResources().getColor(ColorRes2.color_100_222222));
        // Each country-code change schedules showInput again, so focus and the keyboard return to
        // the field after a selection.
        PhoneEditHelperV2.addCountrySelectedListener(editText,new CountryDrawableV2.OnChangeListener() {
            @Override
            public void onChangeCode(String code) {
                showInput(editText,context);
            }
        });
        final TextView errorText = layout.findViewById(ViewIds.tv_phone_error);
        // Three cases: with no positive text the OK button is hidden; with text but no listener it
        // only dismisses; with both it verifies first.
        if (positiveButtonText != null) {
            ((Button) layout.findViewById(ViewIds.forwar_dialog_ok)).setText(positiveButtonText);
            if (positiveButtonClickListener != null) {
                ((Button) layout.findViewById(ViewIds.forwar_dialog_ok)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Arguments are packed by position for the generic run call: index
                                // 0 is the raw field text, 1 the selected country code, and 2 the
                                // callback that receives the verdict.
                                Object[] objects = new Object[3];
                                objects[0] = editText.getText().toString();
                                objects[1] = PhoneEditHelperV2.getCountryCode(editText);
                                objects[2] = new SimpleCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean param) {
                                        // -1 is DialogInterface.BUTTON_POSITIVE. This handler
                                        // never dismisses the dialog, so closing it after a
                                        // successful check is left to the listener.
                                        if(param)
                                            positiveButtonClickListener.onClick(dialog, -1);
                                        else
                                        {
                                            errorText.setVisibility(View.VISIBLE);
                                        }
                                    }
                                };
                                // The verdict is not returned here; it arrives later through the
                                // callback in objects[2], which either forwards the click or shows
                                // errorText.
                                baseFacade.run("verify_ed_text", objects);
                            }
                        });
            } else {
                ((Button) layout.findViewById(ViewIds.forwar_dialog_ok))
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
            }
        } else {
            layout.findViewById(ViewIds.forwar_dialog_ok).setVisibility(View.GONE);
        }
        // Mirrors the positive button: no text hides cancel, and text without a listener just
        // dismisses.
        if (negativeButtonText != null) {
            ((Button) layout.findViewById(ViewIds.forwar_dialog_cancel)).setText(negativeButtonText);
            if (negativeButtonClickListener != null) {
                ((Button) layout.findViewById(ViewIds.forwar_dialog_cancel)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // autoClose decides whether the dialog closes before the listener
                                // runs; -2 is DialogInterface.BUTTON_NEGATIVE.
                                if (autoClose) {
                                    dialog.dismiss();
                                }
                                negativeButtonClickListener.onClick(dialog, -2);
                            }
                        });
            } else {
                ((Button) layout.findViewById(ViewIds.forwar_dialog_cancel))
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
            }
        } else {
            layout.findViewById(ViewIds.forwar_dialog_cancel).setVisibility(View.GONE);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error label from a failed verification, so the message only
                // stays up while the rejected input is unchanged.
                errorText.setVisibility(View.GONE);
            }
        });
        dialog.setCancelable(cancelable);
        rootView = layout;
        // Clearing these two flags lets the dialog window take focus and interact with the input
        // method, which the keyboard needs in order to appear for the field.
        dialog.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Requests that the keyboard be shown when the dialog window gains focus, alongside the
        // delayed explicit request below.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        showInput(editText,context);
        return dialog;
    }

    /**
     * Waits 300 ms before focusing the field and showing the keyboard, giving the dialog window
     * time to attach. The Handler binds to the calling thread's Looper, so this must be called
     * from a thread that has one, such as the main thread.
     */
    public static void showInput(final EditText editText,Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, 0);
            }
        }, 300);
    }

    /**
     * Fluent setter; returns this so it can be chained before create.
     */
    public EditBuilder setBaseFacade(ActivityStackManager baseFacade) {
        this.baseFacade = baseFacade;
        return this;
    }
}
