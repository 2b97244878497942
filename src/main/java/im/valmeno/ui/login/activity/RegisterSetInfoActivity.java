/*
 * Final registration step: collects a password twice, registers the account with a nickname and
 * avatar handed in from earlier screens, then logs in automatically. onCreate binds views and
 * listeners, reads the account, avatar, name and an ActivityStackManager from the data params, and
 * pushes itself onto that manager's stack. The complete button runs submitForm, which validates
 * the nickname and the password pair and calls registerAccount. That method resolves the avatar
 * source and runs the manager's "set_info" action on a background thread. On success it waits 1.2
 * seconds after a toast, routes to the login screen with the credentials and finishes every
 * activity on the stack; the top-right close button finishes the same stack after a confirmation
 * dialog.
 */
package im.valmeno.ui.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.ui.LinkClickSpan;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseActivity;

/**
 * 已弃用
 */
@Deprecated
@Route(path = "/login/registersetpass")
public class RegisterSetInfoActivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleText, okButton;
    private LinearLayout keyHideLayout; // 用于隐藏键盘的布局
    private EditText passwordInput, confirmPasswordInput;
    private ImageView passwordToggle, confirmPasswordToggle;

    private Button completeButton;
    private TextView agreementText;
    /**
     * Both start false to match the masked input types set in bindViews; each toggle flips only
     * its own flag.
     */
    private boolean passwordVisible = false, confirmPasswordVisible = false;
    /**
     * Shared with earlier screens: it holds their activities and runs the registration action.
     */
    private ActivityStackManager activityStack;
    /**
     * password is filled in submitForm; nickname and avatarUrl come from the data params in
     * onCreate.
     */
    private String password, nickname, avatarUrl;
    /**
     * Expected as "countryCode number" with a single space, which the success path splits.
     */
    String account;
    Dialog loadingDialog;

    /**
     * 提交表单并验证输入
     */
    private synchronized void submitForm() {
        // The lock covers only validation and the start of registerAccount; the request itself
        // runs later on another thread.
        password = passwordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // The nickname comes from the previous screen, not from this layout. Each failed check
        // returns before any request is made.
        if (!ErrorMessages.validateName(RegisterSetInfoActivity.this, nickname)) {
            return;
        }
        if (!ErrorMessages.validatePasswordConfirm(RegisterSetInfoActivity.this, password, confirmPassword)) {
            return;
        }

        registerAccount();
    }

    private void bindViews() {
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        titleText.setText(getResources().getString(StringIds.register));
        okButton = findViewById(ViewIds.tv_ok);
        okButton.setText(getString(StringIds.close));
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        keyHideLayout = findViewById(ViewIds.ll_key_hide);
        passwordInput = findViewById(ViewIds.et_psw);
        passwordToggle = findViewById(ViewIds.iv_can_see);
        confirmPasswordInput = findViewById(ViewIds.et_psw_again);
        confirmPasswordToggle = findViewById(ViewIds.iv_can_see_again);
        // Both fields start masked. setTypeface(DEFAULT) is reapplied after every input type
        // change, here and in both toggles, so masked and plain modes keep the same font.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTypeface(Typeface.DEFAULT);
        confirmPasswordInput.setTypeface(Typeface.DEFAULT);
        completeButton = findViewById(ViewIds.btn_complete);
        agreementText = findViewById(ViewIds.tv_agree);
    }

    // 设置协议链接
    private void initAgreementText() {
        String text = getResources().getString(StringIds.register_one_next_describle);
        // Same marker scheme as the registration screen: indices are read before the markers are
        // removed, and the "{end}" index is shifted back by the 7 characters of "{start}".
        int start = text.indexOf("{start}");
        int end = text.indexOf("{end}");

        text = text.replace("{start}", "").replace("{end}", "");

        SpannableString spannable = new SpannableString(text);
        LinkClickSpan click = new LinkClickSpan(activity);
        click.setUrl(HelpLinks.userAgreementUrl);
        spannable.setSpan(click, start, end - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setText(spannable);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void initListener() {

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 关闭流程
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming finishes every activity on the shared stack, ending the whole flow;
                // cancel passes a null listener, so it only closes the dialog.
                DialogFactory.createTitledDialog(RegisterSetInfoActivity.this, getResources().getString(StringIds.alert), getResources().getString(StringIds.register_close), getResources().getString(StringIds.ok), getResources().getString(StringIds.cancel), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActivities();
                    }
                }, null).show();
            }
        });

        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });

        confirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleConfirmPasswordVisibility();
            }
        });

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        // Touching this layout consumes the event and closes the keyboard opened for the password
        // field.
        keyHideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager mInputMethodManager = ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE));
                mInputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                return true;
            }
        });

    }

    public void toggleConfirmPasswordVisibility() {
        confirmPasswordVisible = !confirmPasswordVisible;
        if (confirmPasswordVisible) {

            confirmPasswordToggle.setImageResource(IosEmojiIds.see);
            confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            confirmPasswordToggle.setImageResource(IosEmojiIds.see_off);
            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // The typeface is restored after the type change, and the cursor is then put back at the
        // end of the text.
        confirmPasswordInput.setTypeface(Typeface.DEFAULT);
        // 设置光标至末尾
        Selection.setSelection(confirmPasswordInput.getText(), confirmPasswordInput.getText().length());
    }

    public void registerAccount() {
        // The dialog is shown on the UI thread before the work is posted; each completion path
        // dismisses it if it is still showing.
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // set_info receives this resolved value, not avatarUrl itself.
                    String updateAvatar = AvatarUtil.resolveImageSource(RegisterSetInfoActivity.this, avatarUrl);
                    LogUtils.logDebug("updateAvatar=" + updateAvatar);
                    LogUtils.logDebug("avatar=" + avatarUrl);
                    // Arguments are the action name, this activity, avatar, nickname and password;
                    // both callback branches post their UI work with runOnUiThread.
                    activityStack.run("set_info", RegisterSetInfoActivity.this, updateAvatar, nickname, password, new SimpleCallback<Object>() {
                        @Override
                        public void onSuccess(Object value) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    // The toast lasts 1000 ms and navigation follows 1200 ms
                                    // later, so the message is seen before this screen closes.
                                    QtToast.showToast(activity, getResources().getString(StringIds.register_success), 1000);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Splits the account, for example "+86 12345" into
                                            // country "+86" and number "12345"; the local account
                                            // shadows the field from here on.
                                            String[] parts = account.split(" ");
                                            String account = parts[1];
                                            String countryCode = parts[0];
                                            RouteBuilder routeBuilder = RouteBuilder.of(activity, "/login/login");
                                            routeBuilder.putString("account", account);
                                            routeBuilder.putString("country", countryCode);
                                            routeBuilder.putString("password", password);
                                            // The login screen gets the number, the country and
                                            // the plain password, plus an auto-login flag.
                                            routeBuilder.putString("autoLoging", "ture");
                                            routeBuilder.navigate();
                                            // Run after navigate, so this screen and the earlier
                                            // registration screens on the stack close behind the
                                            // login screen.
                                            finishActivities();
                                        }
                                    }, 1200);

                                }
                            });

                        }

                        @Override
                        public void onFailure(Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    QtToast.showToast(activity.getApplicationContext(), ErrorMessages.getErrorStringRes(e));
                                }
                            });
                        }
                    });
                } catch (Exception ex) {
                    // Covers exceptions from resolveImageSource or from starting the action; the
                    // message text is what gets mapped to a toast.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    QtToast.showToast(activity, ErrorMessages.getErrorStringRes((Object) ex.getMessage()));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_register_set_pass);
        bindViews();
        initListener();
        initAgreementText();
        // Must be read before pushActivity below; onDestroy, finishActivities and registerAccount
        // all use activityStack.
        activityStack = getDataParams().getActionRunner();
        account = getDataParams().getString("account");
        avatarUrl = getDataParams().getString("avatar");
        nickname = getDataParams().getString("name");
        // Trimmed once here, so submitForm validates and sends the trimmed nickname.
        if (nickname != null)
            nickname = nickname.trim();
        // Matched by removeActivity in onDestroy.
        activityStack.pushActivity(activity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityStack.removeActivity(activity);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 延迟弹出键盘
        showInput(passwordInput, this);
    }

    /**
     * Requests focus and the keyboard 300 ms later; the parameters are final so the runnable can
     * use them.
     */
    public void showInput(final EditText input, final Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
                InputMethodManager manager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(input, 0);
            }
        }, 300);
    }

    public void finishActivities() {
        // Does nothing when the stack is null or empty. Otherwise every listed activity is
        // finished, this one included while it is pushed, and the list is then cleared so a second
        // call does nothing.
        if (activityStack.getAcitivityStack() != null && !activityStack.getAcitivityStack().isEmpty()) {
            for (Activity activity : activityStack.getAcitivityStack()) {
                activity.finish();
            }
            activityStack.getAcitivityStack().clear();
        }
    }

    public void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            passwordToggle.setImageResource(IosEmojiIds.see);
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordToggle.setImageResource(IosEmojiIds.see_off);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // 设置光标至末尾
        passwordInput.setTypeface(Typeface.DEFAULT);
        Selection.setSelection(passwordInput.getText(), passwordInput.getText().length());
    }

    /**
     * Empty body: this screen adds no back-press behavior of its own, so leaving goes through the
     * back icon or the close dialog.
     */
    @Override
    public void doOnBackPressed() {

    }
}
