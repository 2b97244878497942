/*
 * Static shortcuts that configure one of the dialog builders and return its result, so a caller
 * gets a standard dialog in one call. The QtAlertDialogs from the message and progress builders
 * come back unshown, as do the plain Dialogs for the text and grid bottom sheets. The two
 * deprecated progress methods differ: they build platform dialogs directly and show them before
 * returning. Where no cancel flag is passed, the builder's default of cancelable applies.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StringRes;
import app.route.RouteMeta2;

import java.util.List;

public class DialogFactory {

    /**
     * A spinner-only progress dialog with no text; cancelable decides whether the back key and
     * outside taps close it.
     */
    public static QtAlertDialog createCancelableProgress(Activity activity, boolean cancelable) {
        return new ProgressDialogBuilder(activity).setCancelable(cancelable).create();
    }

    /**
     * An OK dialog with an empty listener. Because autoClose is on by default, the button simply
     * dismisses the dialog.
     */
    public static QtAlertDialog createMessageDialog(Activity activity, String message) {
        return createOkDialog(activity, message, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });
    }
    /**
     * 消息提示
     */
    public static QtAlertDialog createMessageProgress(Activity activity, String message, boolean cancelable) {
        // Text appears under the spinner only for a non-null, non-empty message; otherwise only
        // the spinner shows.
        ProgressBarDialogBuilder progressBarDialogBuilder = new ProgressBarDialogBuilder(activity);
        QtAlertDialog progressDialog = progressBarDialogBuilder.setCancelable(cancelable).setMessage(message).create();
        return progressDialog;
    }

    /**
     * 提示对话框，positiveText 确定
     */
    public static QtAlertDialog createPositiveDialog(Activity activity, String message, String positiveText,
                                                     DialogInterface.OnClickListener positiveListener) {
        // The dialog is never cancelable, so the positive button is the only way to close it.
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
        QtAlertDialog dialog = messageDialogBuilder.setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, positiveListener).create();
        return dialog;
    }

    /**
     * 通知对话框: an OK dialog whose back key and outside touch close it only when cancelable.
     */
    public static QtAlertDialog createNoticeDialog(Activity activity, String message,
                                                   DialogInterface.OnClickListener positiveListener, boolean cancelable) {
        return new MessageDialogBuilder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(activity.getString(StringRes.ok), positiveListener).create();
    }

    /**
     * 确定对话框
     */
    public static QtAlertDialog createOkDialog(Activity activity, String message,
                                               DialogInterface.OnClickListener positiveListener) {
        // cancelable stays at the builder default of true, so the back key or an outside tap also
        // closes the dialog, without calling positiveListener.
        QtAlertDialog dialog = new MessageDialogBuilder(activity).setMessage(message)
                .setPositiveButton(activity.getString(StringRes.ok), positiveListener).create();
        return dialog;
    }

    /**
     * 确定对话框
     */
    public static QtAlertDialog createOkDialogCancelable(Activity activity, String message,
                                                         DialogInterface.OnClickListener positiveListener, boolean canceled) {
        // Same as createOkDialog, except the caller chooses cancelable through canceled.
        QtAlertDialog dialog = new MessageDialogBuilder(activity).setMessage(message).setCancelable(canceled)
                .setPositiveButton(activity.getString(StringRes.ok), positiveListener).create();
        return dialog;
    }

    /**
     * 提示对话框，positiveText 确定
     *
     * @param canceled whether back key and touch other place can cancel dialog
     */
    public static QtAlertDialog createPositiveDialogCancelable(Activity activity, String message, String positiveText,
                                                               DialogInterface.OnClickListener positiveListener, boolean canceled) {
        // Custom positive text with a cancel flag chosen by the caller.
        QtAlertDialog dialog = new MessageDialogBuilder(activity).setMessage(message).setCancelable(canceled)
                .setPositiveButton(positiveText, positiveListener).create();
        return dialog;
    }

    /**
     * 提示对话框，positiveText 确定; dialog不可以被取消/返回键/取消按钮
     */
    public static QtAlertDialog createPositiveDialogNonCancelable(Activity activity, String message,
                                                                  String positiveText, DialogInterface.OnClickListener positiveListener) {
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
        // Calling setCancelable after setPositiveButton changes nothing, because create() reads
        // the fields only when it runs; the result is non-cancelable.
        QtAlertDialog dialog = messageDialogBuilder.setMessage(message)
                .setPositiveButton(positiveText, positiveListener).setCancelable(false).create();
        return dialog;
    }

    /**
     * 标题+文字+两个按钮
     */
    public static QtAlertDialog createTitledDialog(Activity activity, String title, String message,
                                                   String positiveText, String negativeText, boolean canceled, DialogInterface.OnClickListener positiveListener,
                                                   DialogInterface.OnClickListener negativeListener) {
        // Both buttons dismiss the dialog before calling their listener, because autoClose keeps
        // its default.
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
        QtAlertDialog dialog = messageDialogBuilder.setTitle(title).setMessage(message).setCancelable(canceled)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).create();
        return dialog;
    }


    /** createTwoButtonDialog, under the name the homepage and service-number code calls it by. */
    public static QtAlertDialog createConfirmDialog(Activity activity, String message, String positiveText,
                                                    String negativeText, DialogInterface.OnClickListener positiveListener,
                                                    DialogInterface.OnClickListener negativeListener) {
        return createTwoButtonDialog(activity, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    /**
     * 两个按钮的Dialog
     */
    @Deprecated
    public static QtAlertDialog createTwoButtonDialog(Activity activity, String message, String positiveText,
                                                      String negativeText, DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        // Both button texts are set, so both buttons stay visible with their default backgrounds;
        // cancelable keeps its default of true.
        QtAlertDialog dialog = new MessageDialogBuilder(activity).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).create();
        return dialog;
    }

    /**
     * 团队创建中提示框
     */
    @Deprecated
    public static Dialog createTeamProgressDialog(Context context, String message, boolean isSucess, String describeText, String sucessText) {

        // The dialog is shown before setContentView, so this layout is installed after AlertDialog
        // has created its window. The views looked up below exist only in this layout.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setContentView(LayoutRes2.qtui_dialog_create_team_progressbar);
        ProgressBar progressBar = dialog.findViewById(IdRes2.create_team_progress_bar);
        TextView textView = dialog.findViewById(IdRes2.text_view_request_progress);
        ImageView sucessImage = dialog.findViewById(IdRes2.create_team_success_image);
        TextView sucessTextDescribe = dialog.findViewById(IdRes2.create_team_success_text_describe);
        TextView sucessTextView = dialog.findViewById(IdRes2.create_team_success_text);

        // When isSucess is true, the spinner and message are hidden and the success image,
        // describeText and sucessText are shown. When it is false, the reverse happens and message
        // is shown next to the spinner.
        if (isSucess) {
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            sucessImage.setVisibility(View.VISIBLE);
            sucessTextDescribe.setVisibility(View.VISIBLE);
            sucessTextView.setVisibility(View.VISIBLE);
            sucessTextDescribe.setText(describeText);
            sucessTextView.setText(sucessText);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            sucessImage.setVisibility(View.GONE);
            sucessTextDescribe.setVisibility(View.GONE);
            sucessTextView.setVisibility(View.GONE);
            textView.setText(message);
        }

        return dialog;
    }

    /**
     * 带标题的水平进度框
     */
    @Deprecated
    public static ProgressDialog createTitledProgressDialog(Context context, int titleResId,
                                                            CharSequence cancelButtonText, DialogInterface.OnClickListener onClickListener) {
        // A determinate horizontal bar with a title. It is not cancelable, so it closes only
        // through its single button. The dialog is returned already showing, and the caller
        // advances its progress.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(titleResId);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        // The button is registered as BUTTON_POSITIVE even though its text arrives as
        // cancelButtonText, so onClickListener receives BUTTON_POSITIVE as its which value.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, cancelButtonText, onClickListener);
        dialog.show();
        return dialog;
    }

    /**
     * list选择对话框
     */
    public static QtAlertDialog createListDialog(Activity activity, String[] items, DialogInterface.OnClickListener listener) {
        // The items and listener go to NewListDialogBuilder together; what the listener receives
        // on a tap is decided there.
        NewListDialogBuilder builder = new NewListDialogBuilder(activity);
        builder.setItems(items, listener);
        return builder.create();
    }

    public static QtAlertDialog createTitledListDialog(Activity activity, String title, String[] items, DialogInterface.OnClickListener listener) {
        NewListDialogAndTitleBuilder builder = new NewListDialogAndTitleBuilder(activity);
        builder.setTitleAndItems(title, items, listener);
        return builder.create();
    }

    /**
     * 底部list选择对话框
     */
    public static Dialog createBottomListDialog(Activity activity, String title, String[] items,
                                                DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener listener) {
        // Unlike the other builders here, this one is finished with build() rather than create().
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(activity);
        dialogBuilder.setTitleAndItems(title, items, cancelListener, listener);
        return dialogBuilder.build();
    }

    public static Dialog createBottomTextDialog(Activity activity, String text) {
        // Returns the unshown Dialog from BottomTextDialogBuilder.
        BottomTextDialogBuilder dialogBuilder = new BottomTextDialogBuilder(activity);
        dialogBuilder.setText2(text);
        return dialogBuilder.create();
    }

    public static Dialog createBottomGridDialog(Activity activity, List<RouteMeta2> items, DialogInterface.OnClickListener listener) {
        // The listener receives the grid position of the tapped RouteMeta2 entry.
        BottomGridDialogBuilder dialogBuilder = new BottomGridDialogBuilder(activity);
        dialogBuilder.setItems(items, listener);
        return dialogBuilder.create();
    }
}
