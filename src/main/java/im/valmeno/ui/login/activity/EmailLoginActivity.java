/*
 * Email and password sign-in screen. A login tap runs attemptLogin, which checks the fields and
 * network and then calls login; login drops rapid repeat taps, shows a progress dialog and
 * subscribes to LoginPresenter.login. A successful result either sends an account without a phone
 * to BindPhoneActivity with its tokens, or opens the main screen through a view intent built from
 * the configured base URL. A LoginException flagged ssoAccountExist redirects to the identify
 * page, and any other error is shown through showError.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.LoginPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.login.task.LoginException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/login/email")
public class EmailLoginActivity extends BaseUserLoginRegisterActivity {

    private EditText accountInput;
    private EditText passwordInput;
    private ImageView eyeIcon;
    private Button loginButton;
    private TextView titleView;

    /**
     * Created lazily by getLoadingDialog.
     */
    Dialog loadingDialog;
    /**
     * Created in initData2 and passed on to the identify page as a facade.
     */
    LoginPresenter loginService;


    private String account;
    private String password;

    /**
     * Starts at 0 so the first login call is never treated as a repeat.
     */
    private long lastClickTime = 0;


    /**
     * Checks run in order: empty account after trimming, empty password, email format after
     * trimming, then network; the first failure stops with a toast, except the network check,
     * which shows none here.
     */
    private void attemptLogin() {
        account = accountInput.getText().toString();
        password = passwordInput.getText().toString();

        if (TextUtils.isEmpty(account.trim())) {
            QtToast.showToast(this, StringIds.login_v2_please_input_email_address);
            return;
        }

        // A password of only spaces still passes, since it is not trimmed.
        if (TextUtils.isEmpty(password)) {
            QtToast.showToast(this, StringIds.login_v2_please_input_password);
            return;
        }

        if (!ErrorMessages.isValidEmail(account.trim())) {
            QtToast.showToast(this, StringIds.login_v2_email_authentication);
            return;
        }

        if (!NetworkChecker.checkNetwork(this)) {
            return;
        }

        login(account, password);
    }


    /**
     * Built once with the logging-in message, so later cancel() calls reach the same dialog that
     * was shown.
     */
    private Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, getString(StringIds.login_loging), false);
        }
        return loadingDialog;
    }


    @Override
    protected void initData2() {
        super.initData2();
        loginService = new LoginPresenter(getApplicationContext());
        loginService.pushActivity(this);
    }

    @Override
    protected void initView() {
        titleView = findViewById(ViewIds.tv_title);
        accountInput = findViewById(ViewIds.et_account);
        passwordInput = findViewById(ViewIds.et_password);
        eyeIcon = findViewById(ViewIds.ivEye);
        loginButton = findViewById(ViewIds.btn_login);
    }

    @Override
    protected void bindContent() {
        titleView.setText(getResources().getString(StringIds.login_v2_email));

        findViewById(ViewIds.ll_eye_root).setOnClickListener(this);
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.tv_forget_password).setOnClickListener(this);
        loginButton.setOnClickListener(this);

        accountInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        PhoneEditHelperV2.renderClearToRight(accountInput);
        PhoneEditHelperV2.renderClearToRight(passwordInput);
        // Seeding the tag with true and toggling once starts the field masked: toggle reads true,
        // stores false, shows the invisible icon and sets the password input type.
        eyeIcon.setTag(true);
        togglePasswordVisibility(passwordInput, eyeIcon);
    }


    protected void openFindPassword() {
        RouteBuilder regBuilder = RouteBuilder.of(this, "/login/findpass");
        // Passes the account field's current text on, unvalidated.
        regBuilder.putValue("account", accountInput.getText().toString());
        regBuilder.navigate();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            finish();
        } else if (id == ViewIds.ll_eye_root) {
            togglePasswordVisibility(passwordInput, eyeIcon);
        } else if (id == ViewIds.btn_login) {
            attemptLogin();
        } else if (id == ViewIds.tv_forget_password) {
            openFindPassword();
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_email_login;
    }

    private synchronized void login(final String account, String pwd) {
        // ignore repeated taps within 500 ms
        long now = System.currentTimeMillis();
        // lastClickTime moves even for ignored calls: with taps 400 and 800 ms after a first one,
        // each is under 500 ms from the one before, so both are dropped.
        long offset = now - lastClickTime;
        lastClickTime = now;
        if (offset < 500) {
            return;
        }

        getLoadingDialog().show();
        loginService.setRemember(false);
        loginService.login(account, pwd).subscribe(new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LoginResult so) {
                getLoadingDialog().cancel();
                // These extras are the four that BindPhoneActivity.initData2 reads; the typed
                // account goes in as "email".
                if (so.noMobileAccount) {
                    Intent intent = new Intent(EmailLoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra("accountId", so.accountId);
                    intent.putExtra("accessToken", so.accessToken);
                    intent.putExtra("refreshToken", so.refreshToken);
                    intent.putExtra("email", account);
                    startActivity(intent);
                } else {
                    // The URI is baseUrl followed directly by "main", with no separator added.
                    Uri.Builder uriBuilder = Uri.parse(AppHelper.app.getConfig().baseUrl + "main").buildUpon();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriBuilder.build());
                    // NEW_TASK with CLEAR_TOP lets the target start in a new task and removes
                    // activities above an existing instance of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("错误信息：" + e.getMessage());
                getLoadingDialog().cancel();
                // Only a LoginException with ssoAccountExist is redirected: it opens the identify
                // page with code_type 2, the server cooldown as "time" and this presenter, then
                // returns before any error is shown.
                if (e instanceof LoginException) {
                    LoginException exception = (LoginException) e;
                    if (exception.ssoAccountExist) {
                        RouteBuilder regBuilder = RouteBuilder.of(EmailLoginActivity.this, "/login/identify");
                        regBuilder.putValue("account", account);
                        regBuilder.putValue("code_type", 2);
                        regBuilder.putValue("time", exception.cooldown);
                        regBuilder.putFacade(loginService);
                        regBuilder.navigate();
                        return;
                    }
                }
                LogUtils.logDebug("错误信息：" + e.getMessage());

                // Every other failure, including a LoginException without the flag, is mapped to a
                // string resource and shown.
                showError(ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
