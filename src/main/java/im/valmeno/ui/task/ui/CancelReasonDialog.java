/*
 * Collects a typed reason for not joining a task and submits it. Builder.create inflates the
 * layout, wires the buttons and stores the view in contentView; show attaches that view only after
 * super.show and then sizes the window. OK checks for non-empty text, shows a progress dialog and
 * calls submitCancel, which runs TaskManager.updateFeedback through AppHelper.executeCompute. The
 * outcome passes through a MainThreadCallback to the caller's SimpleCallback, and then both
 * dialogs are closed.
 */
package im.valmeno.ui.task.ui;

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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.emoji.ios12.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;

/**
 * 填写不参加原因的对话框
 */
public class CancelReasonDialog extends Dialog {
    /**
     * Set by Builder.create and applied in show; if it is null, show displays the dialog without
     * attaching or resizing anything.
     */
    private View contentView;

    public CancelReasonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("NewApi")
    @Override
    public void show() {
        super.show();
        if (contentView != null) {
            this.setContentView(contentView);
            Point size = new Point();
            Display d = this.getWindow().getWindowManager().getDefaultDisplay();
            // Below API 13 the display size is read with getWidth and getHeight; from 13 on
            // Display.getSize fills the Point.
            if (Build.VERSION.SDK_INT < 13) {
                size.x = d.getWidth();
                size.y = d.getHeight();
            } else {
                d.getSize(size);
            }
            // Width is 80% of the display, for example 1080 px becomes 864 px, while the height
            // wraps the content.
            this.getWindow().setLayout((int) (size.x * 0.8f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    public static class Builder {
        private Activity activity;
        private Dialog progressDialog;
        private CancelReasonDialog dialog;
        private String title;

        private SimpleCallback callback;


        private String taskId;
        private LanderContainer lander;

        public Builder(Activity activity, String taskId, LanderContainer lander) {
            this.activity = activity;
            this.taskId = taskId;
            this.lander = lander;
        }

        /**
         * Does nothing if the activity is finishing or a progress dialog is already showing, so
         * repeated OK taps do not stack dialogs. An empty message selects the plain progress
         * variant, and any other message selects the one that shows the text.
         */
        public void showProgress(String message) {
            if (activity.isFinishing()) {
                return;
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }

            if (TextUtils.isEmpty(message)) {
                progressDialog = DialogFactory.createCancelableProgress(activity, false);
            } else {
                progressDialog = DialogFactory.createMessageProgress(activity, message, false);
            }

            progressDialog.show();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }


        public CancelReasonDialog create() {
            LayoutInflater inflater = LayoutInflater.from(activity);
            dialog = new CancelReasonDialog(activity, R.style.task_alert_dialog);
            // The back key cannot close the dialog; only the buttons or the end of the submission
            // do.
            dialog.setCancelable(false);
            // set the custom dialog components - title, input and buttons
            View layout = inflater.inflate(R.layout.layout_task_no_join_dialog, null);
            TextView tv = layout.findViewById(R.id.tv_title);
            tv.setText(title);

            Button cancel = layout.findViewById(R.id.alert_dialog_cancel);
            Button ok = layout.findViewById(R.id.alert_dialog_ok);

            EditText cause = layout.findViewById(R.id.et_cause);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String feedback = cause.getText().toString();
                    // Empty input shows a toast and leaves the dialog open for another try.
                    if (TextUtils.isEmpty(feedback)) {
                        QtToast.showToast(activity, R.string.no_join_task_cause_input);
                        return;
                    } else {
                        // The reason dialog stays open under the progress dialog until
                        // submitCancel's callback closes both.
                        showProgress("");
                        submitCancel(callback, feedback);
                    }

                }
            });
            // Stored rather than set here, because show must attach it after super.show.
            dialog.contentView = layout;
            return dialog;
        }

        /**
         * Skipped while the activity is finishing. Any exception from dismiss is printed and
         * swallowed, and the reference is cleared so the next showProgress creates a fresh dialog.
         */
        public void dismissProgress() {
            if (activity != null && !activity.isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    progressDialog = null;
                }
            }
        }


        /**
         * On both success and failure the caller's callback runs first, then the progress dialog
         * and the reason dialog are dismissed.
         */
        private void submitCancel(SimpleCallback callback, String feedback) {
            final MainThreadCallback<String> mainCallback = new MainThreadCallback<>(new SimpleCallback() {
                @Override
                public void onFailure(Exception ex) {
                    callback.onFailure(ex);
                    dismissProgress();
                    dialog.dismiss();
                }

                @Override
                public void onSuccess(Object obj) {
                    callback.onSuccess(obj);
                    dismissProgress();
                    dialog.dismiss();
                }
            });

            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    BaseNewSO so = TaskManager.getInstance(lander).updateFeedback(taskId, 3, feedback, 1);
                    // Success needs a response whose code is 0; a null response or any other code
                    // is reported as a failure with a bare Exception.
                    if (so != null && so.code == 0) {
                        mainCallback.onSuccess("");
                    } else {
                        mainCallback.onFailure(new Exception());
                    }
                }
            });
        }
    }
}
