/*
 * Shows a phone-number input dialog as soon as the object is built and checks the entry when OK is
 * pressed. An accepted number goes to a PhoneNumberListener. The constructor runs showDialog,
 * which creates and shows the AlertDialog, inflates the layout and wires both buttons, then
 * schedules the soft keyboard. OK trims the text and passes it to submit, which either shows a
 * toast and leaves the dialog open, or dismisses it and calls the listener. Cancel only dismisses.
 */
package phone.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import app.emoji.ios.StyleRes;

import im.valmeno.qtui.widget.toast.QtToast;

public class PhoneInputDialog {

    /**
     * Stays null if the AlertDialog cannot be built; isShowing and dismiss check for that.
     */
    AlertDialog dialog;

    boolean cancelable = true;
    Context context;
    View contentView;

    private LinearLayout titleLayout;
    private EditText phoneInput;
    private LinearLayout dialogLayout;
    private Button cancelButton;
    private Button okButton;
    PhoneNumberListener listener;


    /**
     * Any Throwable from showDialog is printed and swallowed, so construction always completes
     * even when the dialog is null or only partly set up.
     */
    public PhoneInputDialog(Context context, boolean cancelable, PhoneNumberListener listener) {
        this.context = context;
        this.cancelable = cancelable;
        this.listener = listener;
        try {
            showDialog();
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        }
    }


    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(LayoutRes2.dialog_input_tel,
                null);

        titleLayout = (LinearLayout) findView(ResourceIds.alert_dialog_title_linearlayout);
        phoneInput = (EditText) findView(ResourceIds.et_tel);
        dialogLayout = (LinearLayout) findView(ResourceIds.alert_dialog_layout);
        cancelButton = (Button) findView(ResourceIds.btn_cancel);
        okButton = (Button) findView(ResourceIds.btn_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = phoneInput.getText().toString().trim();

                submit(phone);

            }
        });
    }

    /**
     * initViews and setContentView must come after show(), because AlertDialog installs its own
     * layout when it is first shown and would replace content set earlier.
     */
    private void showDialog() {
        this.dialog = new AlertDialog.Builder(this.context, StyleRes.promote_dialog).create();
        this.dialog.setView(new EditText(this.context));
        this.dialog.show();
        initViews();
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setContentView(contentView);
        showKeyboard(phoneInput,context);
    }

    public boolean isShowing() {
        if (this.dialog == null) {
            return false;
        }
        return this.dialog.isShowing();
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }


    private void submit(String phone) {


        String code_snd = "";

        //没输入手机号码
        if (TextUtils.isEmpty(phone)) {
            QtToast.showToast(context, context.getString(StringIds.mobilephone_number_incivil), 2000);
            return;
        }


        // With an 86 prefix the two digits are stripped and the rest must be a mobile number:
        // '8613912345678' becomes '13912345678', which matches, and the listener receives the
        // stripped form.
        if (phone.length() > 2 && phone.substring(0, 2).equals("86")) {//输入86开头手机号码(86)

            code_snd = phone.substring(2, phone.length());

            if (code_snd.matches("(1[3,4,5,6,7,8,9])\\d{9}$")) {

                //执行按钮点击逻辑
                dismiss();
                if (listener != null) listener.onPhoneNumber(code_snd);

            } else {
                //电话号码约束格式错误

                QtToast.showToast(context, context.getString(StringIds.mobilephone_number_incivil), 2000);
            }

        } else if (phone.length() > 1 && phone.substring(0, 1).equals("1")) {//输入1开头手机号码(1)

            //电话号码约束格式错误小于9位数
            if (phone.length() > 2 && phone.length() < 9) {
                // Inputs of 3 to 8 characters get the shorter-number message. Lengths 2, 9, 10 and
                // 12 or more go on to the regex, so '13' fails there and gets the mobile message.
                QtToast.showToast(context,context. getString(StringIds.phone_number_incivil), 2000);
            } else if (phone.matches("(1[3,4,5,6,7,8,9])\\d{9}$")) {
                //执行按钮点击逻辑
                dismiss();
                if (listener != null) listener.onPhoneNumber(phoneInput.getText().toString());
            } else {
                //电话号码约束格式错误
                QtToast.showToast(context,context. getString(StringIds.mobilephone_number_incivil), 2000);
            }

        } else {

            /*验证前两位为区号的情况*/


            if (phone.length() == 11 && phone.substring(0, 1).equals("0") && !phone.matches("^0[1-9]{1}[\\d]{9,10}$")) {
                //电话号码约束格式错误
                QtToast.showToast(context,context. getString(StringIds.mobilephone_number_incivil), 2000);
                return;
            }

            // Input that starts with '01' and has more than three characters must have '0' as its
            // third character; '0123456' is rejected here.
            if (phone.length() > 3 && phone.substring(0, 2).equals("01") && !phone.substring(2, 3).equals("0")) {
                //电话号码约束格式错误 手机
                QtToast.showToast(context,context. getString(StringIds.mobilephone_number_incivil), 2000);
                return;
            }

            // Needs 0, a digit from 1 to 9, then 9 or 10 digits, which makes 11 or 12 characters;
            // '02112345678' passes. The earlier 11-character check only changes which message a
            // failing input gets.
            if (phone.matches("^0[1-9]{1}[\\d]{9,10}$")) {


                //执行按钮点击逻辑
                dismiss();
                if (listener != null) listener.onPhoneNumber(phoneInput.getText().toString());


            } else {
                //电话号码约束格式错误 其它
                QtToast.showToast(context,context. getString(StringIds.phone_number_incivil), 2000);
            }
        }
    }


    /**
     * Valid only after initViews has inflated contentView; before that, contentView is null.
     */
    private View findView(int resId) {

        return contentView.findViewById(resId);
    }

    /**
     * Called at most once per OK press, after the dialog has been dismissed.
     */
    public interface PhoneNumberListener {

        void onPhoneNumber(String num);
    }
    /**
     * new Handler() binds to the calling thread, which must have a Looper. Focus and the keyboard
     * request run 300 ms later, after the dialog is already showing.
     */
    public static void showKeyboard(final EditText editText, final Context context) {//显示软键盘
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }
}
