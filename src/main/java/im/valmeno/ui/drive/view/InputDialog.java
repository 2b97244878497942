/*
 * Builds a non-cancelable dialog with a title, an editable text field and OK and Cancel buttons,
 * and reports the trimmed text to a callback. Builder collects the strings and the listener, and
 * build inflates the layout, wires the buttons and stores the view on the dialog. The view is only
 * attached when show is called, which also sizes the window and brings up the keyboard. Cancel
 * closes the dialog, while OK only passes the text to the listener, so the caller decides when to
 * dismiss.
 */
package im.valmeno.ui.drive.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveStyles;
import im.valmeno.ui.drive.DriveViewIds;

public class InputDialog extends Dialog {
    /**
     * Layout inflated by Builder.build; while it is null, show does nothing beyond the base call.
     */
    private View contentView;

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @SuppressLint("NewApi")
    @Override
    public void show() {
        // The content view is set after super.show, and again on every show, before the window is
        // resized to it.
        super.show();
        if (contentView != null) {
            setContentView(contentView);
            Point size = new Point();
            Display d = getWindow().getWindowManager().getDefaultDisplay();
            if (Build.VERSION.SDK_INT < 13) {
                size.x = d.getWidth();
                size.y = d.getHeight();
            } else {
                d.getSize(size);
            }
            // Width is 80 percent of the display width, so 1080 px gives 864 px; height follows
            // the content.
            getWindow().setLayout((int) (size.x * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);

            // Focus the input and open the soft keyboard once the dialog is shown
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The no-argument Handler posts to the looper of the calling thread, so show
                    // has to run on a thread with a looper such as the main thread.
                    contentView.findViewById(DriveViewIds.et_cause).requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(contentView.findViewById(DriveViewIds.et_cause), 0);
                }
            }, 300);
        }
    }

    public static class Builder {
        private String title;
        private String content;
        private String okText;
        private String cancelText;
        private String hint;
        private Activity activity;
        private SimpleCallback listener;
        /**
         * Holds the dialog made by the latest build call; the Cancel button listener closes this
         * instance.
         */
        private InputDialog dialog;
        private LanderContainer lander;

        public Builder(Activity activity) {
            this.activity = activity;
            this.lander = lander;
        }


        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setListener(SimpleCallback listener) {
            this.listener = listener;
            return this;
        }

        public InputDialog build() {
            final LayoutInflater layoutInflater = LayoutInflater.from(activity);

            dialog = new InputDialog(activity, DriveStyles.task_alert_dialog);
            // Not cancelable, so the back key and outside touches leave it open; only the Cancel
            // button or the caller can close it.
            dialog.setCancelable(false);
            final View view = layoutInflater.inflate(DriveLayoutRes.layout_create_space_dialog, null);


            TextView tvTitle = view.findViewById(DriveViewIds.tv_title);
            tvTitle.setText(title);

            Button cancelButton = view.findViewById(DriveViewIds.alert_dialog_cancel);
            Button okButton = view.findViewById(DriveViewIds.alert_dialog_ok);

            // A null or empty text keeps the button label from the layout.
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }
            if (!TextUtils.isEmpty(okText)) {
                okButton.setText(okText);
            }


            EditText et_cause = view.findViewById(DriveViewIds.et_cause);
            et_cause.setHint(hint);
            // Prefilled text puts the cursor at its end so typing continues after it.
            if (!TextUtils.isEmpty(content)) {
                et_cause.setText(content);
                et_cause.setSelection(content.length());
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leading and trailing whitespace is removed before the text goes to the
                    // listener, and the dialog stays open.
                    String content = et_cause.getText().toString().trim();
                    listener.onSuccess(content);
                }
            });
            dialog.contentView = view;
            return dialog;
        }
    }
}
