/*
 * Starts password recovery for a phone number or email address and sends the user on to the
 * code-entry screen. The passed "account" is parsed as a phone number, which decides how the edit
 * box is set up: digits with a country code, or free email text. That setup later chooses the
 * validation branch in checkInput. sendCode validates the input, subscribes to the presenter's
 * request, and on success routes to /login/identify with the cooldown and the presenter itself.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.PasswordResetPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.PasswordBackSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/login/findpass")
public class FindPassActivity extends BaseUserLoginRegisterActivity implements View.OnClickListener {
    private TextView titleView;
    private EditText accountEdit;
    private Button nextButton;
    /**
     * Shared with the identify screen through putFacade in gotoIdentify, so its account value
     * travels with the navigation.
     */
    PasswordResetPresenter passwordModel;
    /**
     * Set only after the input passes validation, and read in onError to choose between the email
     * and phone wording of one error tip.
     */
    boolean isEmailMode = false;

    /**
     * Returns true when sending must stop, and false when everything passes. passwordModel.account
     * is assigned before the checks, so it holds the attempted value even on failure.
     */
    private boolean checkInput() {
        if (PhoneEditHelperV2.isPhoneEditText(accountEdit)) {
            String code = PhoneEditHelperV2.getCountryCode(accountEdit);
            String phone = accountEdit.getText().toString().trim();
            // The account is built as country code, a space, then the number. For example, code
            // "1" and number "5550100" give "1 5550100", and that whole string is what
            // isValidInput checks.
            passwordModel.account = code + " " + phone;
            if (TextUtils.isEmpty(accountEdit.getText().toString())) {
                QtToast.showToast(FindPassActivity.this, (int) StringIds.login_v2_please_input_phone_number);
                return true;
            }
            if (!ErrorMessages.isValidInput(passwordModel.account)) {
                QtToast.showToast(FindPassActivity.this, (int) StringIds.login_v2_please_input_true_phone);
                return true;
            }
            isEmailMode = false;
        } else {
            passwordModel.account = accountEdit.getText().toString().trim();
            if (TextUtils.isEmpty(accountEdit.getText().toString())) {
                QtToast.showToast(this, (int) StringIds.login_v2_please_input_email_address);
                return true;
            }
            if (!ErrorMessages.isValidEmail(passwordModel.account)) {
                QtToast.showToast(this, (int) StringIds.login_v2_email_authentication);
                return true;
            }
            isEmailMode = true;
        }
        // The network check runs last, only after the input itself is accepted.
        if (!NetworkChecker.checkNetwork(FindPassActivity.this)) {
            return true;
        }
        return false;
    }

    @Override
    protected void initData2() {
        super.initData2();
        passwordModel = new PasswordResetPresenter(getApplicationContext());
        passwordModel.pushActivity(this);
        // The account comes from the navigation parameters and is parsed in bindContent, so this
        // must run before bindContent.
        passwordModel.account = getDataParams().getString("account");
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(ViewIds.tv_title);
        accountEdit = (EditText) findViewById(ViewIds.et_account);
        nextButton = (Button) findViewById(ViewIds.btn_next_step);
    }

    @Override
    protected void bindContent() {
        findViewById(ViewIds.ll_back).setOnClickListener(this);

        // A touch anywhere in the content area closes the keyboard and consumes the event.
        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(accountEdit.getWindowToken(), 0);
                return true;
            }
        });


        titleView.setText(StringIds.login_find_password_title_text);
        nextButton.setOnClickListener(this);
        try {
            // A value that parses as a phone number switches the box to phone mode: country
            // rendering, digit-only key listener, phone hint and the national part as text. Any
            // ParsePhoneNumberException falls back to email mode with the raw account text.
            PhoneNumber phoneNumber = PhoneNumber.parse(passwordModel.account);
            PhoneEditHelperV2.renderPhoneEditText(accountEdit, phoneNumber.getCountry(), getResources().getColor(ColorRes2.color_100_222222), getResources().getColor(ColorRes2.color_100_222222));
            accountEdit.setInputType(83);
            accountEdit.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
            LogUtils.logDebug("账号为：" + phoneNumber.getPhone());
            accountEdit.setText(phoneNumber.getPhone());
            accountEdit.setHint(StringIds.login_v2_edit_hint_phone);
            accountEdit.setSelection(accountEdit.getText().length());
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            PhoneEditHelperV2.renderClearToRight(accountEdit);
            accountEdit.setText(passwordModel.account);
            accountEdit.setHint(StringIds.login_v2_edit_hint_email);
            accountEdit.setSelection(accountEdit.getText().length());
            accountEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The key listener is replaced after setInputType so that typing is no longer limited
            // to the digits set in the phone branch.
            accountEdit.setKeyListener(TextKeyListener.getInstance());

        }
    }

    /**
     * The keyboard is hidden before validation, so it closes even when the input is rejected.
     */
    public void sendCode() {
        hideSoftInput();
        if (checkInput()) return;
        final Dialog dialog = DialogFactory.createMessageProgress(this, "", false);
        dialog.show();
        passwordModel.fetchPasswordBack().subscribe(new Observer<PasswordBackSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to addDisposable on the base activity.
                addDisposable(d);
            }

            @Override
            public void onNext(PasswordBackSO so) {
                dialog.dismiss();
                // The cooldown passed on defaults to 60 and is replaced by the server value when
                // that value is zero or more. A result with cooldown 45 sends 45. A null response,
                // or one without a result, sends 60.
                int time = 60;
                if (so != null && so.getResult() != null && so.getResult().getCooldown() >= 0) {
                    time = so.getResult().getCooldown();
                }
                gotoIdentify(time);
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                LogUtils.logDebug(String.format("获取验证码：%s", e.getMessage()));
                int errorCode = ErrorMessages.extractErrorCode(e);
                // Error 48007 only closes the dialog and shows nothing. Error 46001 shows a tip
                // that depends on isEmailMode. Every other error shows the message mapped from the
                // exception.
                if (errorCode == 48007) {
                    return;
                } else if (errorCode == 46001) {
                    int tipsRes = isEmailMode ? StringIds.login_find_password_error_tips_email : StringIds.login_find_password_error_tips_phone;
                    QtToast.showToast(FindPassActivity.this, tipsRes);
                } else {
                    QtToast.showToast(FindPassActivity.this, ErrorMessages.getErrorStringRes(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes the keys that IdentifyCodeActivity.onCreate reads: account, time, code_type and
     * needReminder. A code_type read back as 1 gives a four-character code there. needReminder
     * false means no "already exists" toast is shown.
     */
    public void gotoIdentify(int time) {
        RouteBuilder builder = RouteBuilder.of(this, "/login/identify");
        builder.putString("account", passwordModel.account);
        builder.putValue("time", time);
        builder.putValue("code_type", 1);
        builder.putValue("needReminder", false);
        builder.putFacade(passwordModel);
        builder.navigate();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == ViewIds.ll_back) {
            finish();
        } else if (i == ViewIds.btn_next_step) {
            sendCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        // Unregisters the screen that initData2 added through pushActivity.
        passwordModel.removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_find_password;
    }

    @Override
    protected boolean shouldShowSoftInputOnResume() {
        return true;
    }
}
