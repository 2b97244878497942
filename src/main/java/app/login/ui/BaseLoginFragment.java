/*
 * Shared base for the phone-number login screens. It builds the account and password fields, wires
 * clicks, focus colours and keyboard hiding, and leaves the actual sign-in to subclasses through
 * login(). fetchData loads the current login record on a background thread, then fills the account
 * field and broadcasts the record on the main thread; from then on the account watcher posts
 * AccountChangeEvent whenever the typed number does or does not match that record. isLanMode
 * starts from the VPN helper and is updated by network-environment events; while it is true,
 * register and forgot-password show a tip dialog instead of navigating. showErrorMessage turns
 * error string resources into dialogs for subclasses.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.modules.user.login.R;
import app.modules.user.login.text.TextWatcherAdapter;
import app.ui.widgets.PasswordToggle;
import ext.vpn.helper.VpnHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.network.NetEnvDetectEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.login.event.AccountChangeEvent;
import im.valmeno.ui.login.event.LoginRecordEvent;
import im.valmeno.views.ui.BaseFragment;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLoginFragment extends BaseFragment implements View.OnClickListener {

    protected EditText accountInput;
    private LinearLayout passwordRootLayout;
    protected EditText passwordInput;
    protected LinearLayout eyeRootLayout;
    protected ImageView eyeIcon;
    private View accountDivider;
    private View passwordDivider;

    private Button loginButton;
    private TextView registerView;
    private TextView forgetPasswordView;
    private Dialog loadingDialog;
    private Dialog errorDialog;
    private LoginService loginService;

    /**
     * Written on the "loadLoginRecord" thread in fetchData and read by the account text watcher on
     * the main thread; while it is null the watcher posts nothing.
     */
    private LoginRecordDTO loginRecord;


    /**
     * Read once when the fragment is constructed; onNetEnvChange overwrites it afterwards, and
     * subclasses read it to decide whether SecurityAuthEvent dismisses their loading dialog.
     */
    protected boolean isLanMode = VpnHelper.INSTANCE.isIntranet();

    @Override
    public boolean isNeedLander() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // getLoginService repeats this lookup lazily, so a subclass that overrides initBundle
        // without calling super still gets a service. Registering on the default EventBus lets the
        // @Subscribe methods here and in subclasses receive events posted there.
        loginService = QtRouter.getInstance().navigation(LoginService.class);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initWidget(final View root) {

        accountInput = findView(R.id.etAccount);
        accountDivider = findView(R.id.accountDivider);
        passwordRootLayout = (LinearLayout) findView(R.id.ll_password_root);
        passwordInput = findView(R.id.etPassword);
        eyeRootLayout = (LinearLayout) findView(R.id.ll_eye_root);
        eyeIcon = (ImageView) findView(R.id.ivEye);
        passwordDivider = findView(R.id.passwordDivider);
        loginButton = findView(R.id.btnLogin);
        registerView = findView(R.id.tvRegister);
        forgetPasswordView = findView(R.id.tvForgetPassword);

        // For app codes 5 and 1 the register link is hidden with INVISIBLE, so it still takes up
        // its layout space.
        if (AppConfig.appCode == 5 ||  AppConfig.appCode == 1) {
            registerView.setVisibility(View.INVISIBLE);
        }

        // SMS-only subclasses drop the password row, its divider and the forgot-password link;
        // GONE also removes their space.
        if(isSmsOnly()){
            passwordRootLayout.setVisibility(View.GONE);
            passwordDivider.setVisibility(View.GONE);
            forgetPasswordView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isInViewPager() {
        return false;
    }


    public abstract void login();


    /**
     * Returned untrimmed, so leading or trailing spaces count as part of the password.
     */
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    /**
     * Created on first use and then reused, so every show, dismiss or cancel from a subclass acts
     * on the same progress dialog.
     */
    protected Dialog getLoadingDialog() {

        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(getActivity(), getString(R.string.login_v2_signing_in), false);
        }
        return loadingDialog;
    }


    @Override
    public void onClick(View v) {
        // Only the four views given this listener in setupViews reach this dispatch.
        int id = v.getId();
        if (id == R.id.btnLogin) {
            login();

        } else if (id == R.id.tvRegister) {
            showRegister();

        } else if (id == R.id.tvForgetPassword) {
            goToForgetPassword();

        } else if (id == R.id.ll_eye_root) {
            // The starting masked or shown state comes from the tag set on eyeIcon and the single
            // toggle run at the end of setupViews.
            PasswordToggle.toggleVisibility(passwordInput, eyeIcon);

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which runs before super.onDestroy.
        AppHelper.eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEnvChange(NetEnvDetectEvent event) {
        // Delivered on the main thread, so the next tap on register or forgot-password sees the
        // new mode.
        isLanMode = event.isIntranet();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 让账号输入框输入聚焦
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    accountInput.requestFocus();
                    accountInput.setFocusable(true);
                    accountInput.setFocusableInTouchMode(true);
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
        }, 100);
    }

    @Override
    protected void setupViews() {
        loginButton.setOnClickListener(this);
        registerView.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        eyeRootLayout.setOnClickListener(this);


        // Turns the account field into a phone field with "+86" as its starting country code.
        // Clearing it posts AccountChangeEvent(true) so listeners learn the account was wiped.
        PhoneEditHelperV2.renderPhoneEditText(accountInput, "+86", getResources().getColor(R.color.color_100_222222), getResources().getColor(R.color.color_100_222222), 87,
                new PhoneEditHelperV2.ClearCallBack() {
                    @Override
                    public void clearEditTextContent() {
                        EventBus.getDefault().post(new AccountChangeEvent(true));
                    }
                });

        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Skips the colour change once the fragment no longer has a context.
                if (mContext == null) {
                    return;
                }

                if (hasFocus) {
                    accountDivider.setBackgroundColor(mContext.getResources().getColor(R.color.app_color));
                } else {
                    accountDivider.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
                }

            }
        });

        accountInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The comparison needs a stored record; before fetchData finds one, edits post
                // nothing.
                if (loginRecord == null) {
                    return;
                }
                PhoneNumber userAccount;
                try {
                    // If the stored account cannot be parsed, or parsing returns null, the watcher
                    // stops without posting.
                    userAccount = PhoneNumber.parse(loginRecord.account);
                    if (userAccount == null) {
                        return;
                    }
                } catch (PhoneNumber.ParsePhoneNumberException e) {
                    e.printStackTrace();
                    return;
                }
                String account = userAccount.getPhone();
                String changeText = accountInput.getText().toString().trim();
                LogUtils.logDebug("account：" + account + ",changeText:" + changeText);
                // Posts true when the trimmed text differs from the stored phone and false when
                // they match. For example, with stored phone "123", typing "1234" posts true and
                // deleting back to "123" posts false.
                AccountChangeEvent event = new AccountChangeEvent(TextUtils.equals(account, changeText) ? false : true);
                EventBus.getDefault().post(event);
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordDivider.setBackgroundColor(mContext.getResources().getColor(R.color.app_color));
                } else {
                    passwordDivider.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
                }
            }
        });
        // The password field borrows the account field's typeface so both render alike, while the
        // transformation method masks its characters.
        accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordInput.setTypeface(accountInput.getTypeface());
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        // 设置删除按钮
        PhoneEditHelperV2.renderClearToRight(passwordInput);

        // Touching anywhere on the root hides the keyboard for whichever field has focus.
        // Returning false lets the touch continue to normal handling.
        mRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (accountInput.hasFocus()) {
                    imm.hideSoftInputFromWindow(accountInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else if (passwordInput.hasFocus()) {
                    imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });


        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action on the password field, such as the keyboard's done key, goes
                // through the same onClick path as tapping login, and callOnClick's result is
                // reported as handled.
                return loginButton.callOnClick();
            }
        });

        // Seeds the tag before the single toggle so the icon and the field start out in step.
        eyeIcon.setTag(true);
        PasswordToggle.toggleVisibility(passwordInput, eyeIcon);
    }

    @Override
    public void fetchData() {
        // The service read runs off the main thread. Only a non-null record is posted back to the
        // main thread, where it fills the field and is broadcast as LoginRecordEvent.
        ThreadUtils.runOnNamedThread("loadLoginRecord", new Runnable() {
            @Override
            public void run() {
                loginRecord = getLoginService().getCurrentLoginRecord();
                if (loginRecord != null) {
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            setAccount(loginRecord.account);
                            EventBus.getDefault().post(new LoginRecordEvent(loginRecord));
                        }
                    });
                }
            }
        });
    }

    private void showRegister() {
        if (isLanMode) {
            DialogFactory.createMessageDialog(getActivity(), getString(R.string.login_enter_lan_tip_register)).show();
        } else {
            RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/registerstart");
            // The currently typed account is passed along so the registration screen can prefill
            // it.
            builder.putString("account", getAccount().toString());
            builder.navigate();
        }
    }


    /**
     * Takes a string resource id, not a raw server code. The 48007 resource is only logged and
     * shows nothing. The listed group first restores the last login record's account and aid in
     * the service and clears the application's lander callback before showing its dialog. 70001
     * differs from the default only in its button text.
     */
    protected void showErrorMessage(int errorCode) {
        String errStr;
        if (errorCode == R.string.error_48007) {
            LogUtils.logDebug("errorCode:" + errorCode);
            return;
        } else if (errorCode == R.string.error_42007 ||
                errorCode == R.string.error_46001 ||
                errorCode == R.string.error_66036 ||
                errorCode == R.string.error_70002 ||
                errorCode == R.string.error_70004) {
            LoginRecordDTO last = getLoginService().getLastLoginRecord();
            if (last != null) {
                getLoginService().updateAccount(last.account, last.aid);
            }
            AppHelper.asQtApplication(mContext).setLanderCallback((Landable) null);
            errStr = getString(errorCode);
            errorDialog = DialogFactory.createPositiveDialog(getActivity(), errStr, getString(R.string.i_know), null);
        } else if (errorCode == R.string.error_70001) {
            errStr = getString(errorCode);
            errorDialog = DialogFactory.createPositiveDialog(getActivity(), errStr, getString(R.string.okay), null);

        } else {
            errStr = getString(errorCode);
            errorDialog = DialogFactory.createPositiveDialog(getActivity(), errStr, getString(R.string.i_know), null);
        }

        // The dialog is built and stored before the emptiness check, so an empty message still
        // replaces errorDialog but is never shown.
        errorDialog.setCancelable(false);
        if (TextUtils.isEmpty(errStr)) {
            return;
        }
        errorDialog.show();
    }

    protected void goToForgetPassword() {
        if (isLanMode) {
            DialogFactory.createMessageDialog(getActivity(), getString(R.string.login_enter_lan_tip_forgot_password)).show();
        } else {
            RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/findpass");
            builder.putString("account", getAccount().toString());
            builder.navigate();
        }
    }

    /**
     * 获取电话号码对象
     */
    public CharSequence getAccount() {
        // A phone field returns the helper's phone number; any other field returns its raw text.
        // Callers convert the result with toString.
        if (PhoneEditHelperV2.isPhoneEditText(accountInput)) {
            return PhoneEditHelperV2.getPhoneNumber(accountInput);
        } else {
            return accountInput.getText().toString();
        }
    }


    public LoginService getLoginService() {
        if (loginService == null) {
            loginService = QtRouter.getInstance().navigation(LoginService.class);
        }
        return loginService;
    }

    /**
     * 设置电话号码
     */
    public void setAccount(String account) {
        // An empty account only resets the country code to "+86". Otherwise the number is parsed,
        // its phone part goes into the field with the cursor moved to number.length(), and a
        // number without a country gets "+86". On a parse failure it falls back to "+86". The hint
        // is set on both paths.
        try {
            if (TextUtils.isEmpty(account)) {
                PhoneEditHelperV2.setCountryCodeToEditText("+86", accountInput);
            } else {
                PhoneNumber number = PhoneNumber.parse(account);
                accountInput.setText(number.getPhone());
                accountInput.setSelection(number.length());
                if (TextUtils.isEmpty(number.getCountry())) {
                    //默认设置成+86的号码
                    number.setCountry("+86");
                }
                PhoneEditHelperV2.setCountryCodeToEditText(number.getCountry(), accountInput);
            }
            accountInput.setHint(R.string.login_v2_edit_hint_input_phone);
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            PhoneEditHelperV2.setCountryCodeToEditText("+86", accountInput);
            accountInput.setHint(R.string.login_v2_edit_hint_input_phone);
        }
    }


    /**
     * SmsLoginFragment overrides this to return true, and initWidget reads it to hide the password
     * row.
     */
    public boolean isSmsOnly(){
        return false;
    }


    /**
     * Uses the context passed in, not the fragment's own, with 0 as the hide flags.
     */
    protected void hideKeyboard(EditText editText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
