/*
 * Asks the user for a name in a modal dialog and hands the validated, trimmed text to a callback.
 * The Builder inflates the layout, wires the buttons and stores the view in the dialog's
 * contentView. The dialog's show attaches that view only after super.show and then sizes the
 * window to 80% of the display width. The OK button runs validateName, which shows a toast and
 * keeps the dialog open on the first rule broken.
 */
package im.valmeno.ui.message.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.StyleIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

public class InputNameDialog extends Dialog {
    /**
     * Set by Builder.create; when it is null, show leaves the window as the theme made it.
     */
    private View contentView ;

    public InputNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("NewApi")
    @Override
    public void show() {
        // The view is attached and the width is set after super.show, on every call to show.
        super.show();
        if (contentView != null) {
            setContentView(contentView);
            Point size = new Point();
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            // Below API 13 the Display getWidth and getHeight methods are used; otherwise getSize
            // fills the point.
            if (Build.VERSION.SDK_INT < 13) {
                size.x = display.getWidth();
                size.y = display.getHeight();
            } else {
                display.getSize(size);
            }
            // 80% of the display width, so 1080px gives 864px; the height wraps the content.
            getWindow().setLayout((int) (size.x * 0.8f), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private String title;
        private InputNameDialog dialog;
        /**
         * Raw SimpleCallback that receives the trimmed name as its data; it must be set before OK
         * is tapped.
         */
        private SimpleCallback callback;
        private Activity activity;
        private LanderContainer lander;

        public Builder(Activity act) {
            this.activity = act;
            this.lander =lander;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }


        /**
         * Checks in order and stops at the first failure: empty, then more than 100 chars counted
         * by String.length, then each char against ErrorMessages.isAllowedChar with the listed
         * extra characters. Each failure shows a toast with duration 2000 and returns false.
         */
        private boolean validateName(String fileName) {
            if (TextUtils.isEmpty(fileName) || fileName.length() == 0) {
                QtToast.showToast(activity, activity.getResources().getString(StringIds.please_input_complete_info), 2000);
                return false;
            }

            if (fileName.length() > 100) {
                QtToast.showToast(activity, activity.getResources().getString(StringIds.file_name_too_long), 2000);
                return false;
            }
            char[] sChars =fileName.toCharArray();
            for (Character sChar : sChars) {
                if (!ErrorMessages.isAllowedChar(sChar, "\uff0c,\u3002.\u3001\\\uff1b;\uff1a:\uff1f?\uff01!\u2018\u2019'\u201c\u201d\"\u2026\u2026\u2026\u300a\u300b<>\uff08\uff09()\uff3b\uff3d[]\u3010\u3011\uff0d-\u2014\u2014_\u00b7\u00b7~~/\uff0a*\uff03#&&$$%%")) {
                    QtToast.showToast(activity, activity.getResources().getString(StringIds.name_rule), 2000);
                    return false;
                }
            }

            return true;
        }

        public InputNameDialog create() {
            LayoutInflater inflater = LayoutInflater.from(activity);
            dialog = new InputNameDialog(activity, StyleIds.task_alert_dialog);

            // Not cancelable, so the back key does not close it; only the two buttons do.
            dialog.setCancelable(false);
            View dialogLayout = inflater.inflate(LayoutRes2.layout_input_document_name_dialog, null);
            TextView tvTitle = dialogLayout.findViewById(ViewIds.tv_title);
            tvTitle.setText(title);
            Button btnCancel = dialogLayout.findViewById(ViewIds.alert_dialog_cancel);
            Button btnOk = dialogLayout.findViewById(ViewIds.alert_dialog_ok);
            final EditText etCause = dialogLayout.findViewById(ViewIds.et_cause);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses without calling the callback, so the caller is not told about a
                    // cancel.
                    dialog.dismiss();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed before validation, so a name made only of spaces is treated as
                    // empty.
                    String name = etCause.getText().toString().trim();
                    if (validateName(name)) {
                        // Dismiss is requested before the callback runs, and only for a name that
                        // passed validation.
                        dialog.dismiss();
                        callback.onSuccess(name);
                    }
                }
            });
            // Stored rather than set here; show attaches it once the dialog is shown.
            dialog.contentView = dialogLayout;
            return dialog;
        }
    }
}
