/*
 * Password login. login() drops taps that come within 500 ms of the previous one, then checks the
 * number and password, checks the network, hides the keyboard, shows the shared loading dialog and
 * passes the credentials to LoginPresenter. On success it opens the main screen and finishes the
 * host activity once that screen arrives. Failures go to handleLoginError, which may open identity
 * verification, offer registration or, on a repeated 70001 error for the same account, offer SMS
 * login through ChangePositionEvent; every other error goes to the base showErrorMessage.
 */
package app.login.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import app.modules.user.login.R;
import e.a.n.login.bind.LoginPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.event.app.SecurityAuthEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.login.task.LoginException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.event.ChangePositionEvent;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 该页面填写电话号码和密码进行登录
 * 同一账号密码错误次数过多时提示改用短信验证码登录
 */
public class PasswordLoginFragment extends BaseLoginFragment {

    /**
     * Time of the previous login() call. It is updated on every call, including calls that are
     * dropped.
     */
    private long lastClickTime = 0L;

    LoginPresenter presenter;

    /**
     * Counts 70001 failures per account string passed to the private login. Only
     * incrementErrorCount changes it, and it lasts only as long as the fragment.
     */
    Map<String,Integer> errorCounts = new HashMap<>();

    /**
     * Returns the new count, which starts at 1 for an account not seen before.
     */
    private int incrementErrorCount(String account){
        Integer count = errorCounts.remove(account);
        if(count == null) count = 0;
        count++;
        errorCounts.put(account,count);
        return count;
    }




    /**
     * Because it is private, this does not replace the base showRegister behind the register link;
     * only handleLoginError calls it.
     */
    private void showRegister() {
        DialogFactory.createTitledDialog(getActivity(), "", getString(R.string.login_account_not_exist), getString(R.string.login_goto_register), getString(R.string.cancel), false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/registerstart");
                builder.putString("account", getAccount().toString());
                builder.navigate();
            }
        }, null).show();
    }

    private void showPasswordMismatchDialog() {
        DialogFactory.createTitledDialog(
                getActivity(),
                "",
                getString(R.string.login_account_not_match_password),
                getString(R.string.login_sms_login),
                getString(R.string.cancel),
                false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The SMS fragment subscribes to this event on the default bus and puts
                        // the account into its own field.
                        EventBus.getDefault().post(new ChangePositionEvent(1, getAccount().toString()));
                    }
                }, null).show();
    }


    /**
     * 登录
     */
    @Override
    public void login() {
        // 快速点击限制
        long currentTime = System.currentTimeMillis();
        long lastTime = lastClickTime;
        lastClickTime = currentTime;

        // For example, taps at 1000, 1300 and 1700 ms: the second is dropped (300 ms gap), and
        // because the stamp still moved to 1300 the third is dropped as well (400 ms gap).
        if ((currentTime - lastTime) < 500) {
            return;
        }


        CharSequence account = getAccount();
        String password = getPassword();
        // 输入校验
        if (TextUtils.isEmpty(account)) {
            QtToast.showToast(mContext, R.string.login_v2_please_input_phone_number);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            QtToast.showToast(mContext, R.string.login_v2_please_input_password);
            return;
        }
        // Validity is checked on the country code, a space and the raw field text, not on
        // getAccount's result.
        if (!ErrorMessages.isValidInput(PhoneEditHelperV2.getCountryCode(accountInput) + " " + accountInput.getText().toString())) {
            QtToast.showToast(mContext, R.string.login_v2_please_input_true_phone);
            return;
        }

        if (!NetworkChecker.checkNetwork(mContext)) {
            return;
        }

        hideKeyboard(accountInput, mContext);
        hideKeyboard(passwordInput, mContext);

        // Shown before the asynchronous call. It is closed either in the arrival callback of
        // onNext or in onError.
        getLoadingDialog().show();
        login(account.toString(), password);
    }


    @Override
    protected void initBundle(Bundle bundle) {
        // Does not call super.initBundle, so the base's default-bus registration and service
        // lookup are skipped; getLoginService still resolves the service on demand.
        presenter = new LoginPresenter(mContext.getApplicationContext());
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityAuthEvent(SecurityAuthEvent event) {
        if (isLanMode) {
            getLoadingDialog().dismiss();
        }
    }

    private void login(String account, String password) {
        // Set to false before every attempt.
        presenter.setRemember(false);
        presenter.login(account, password).subscribe(new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(LoginResult loginResult) {
                // The dialog is cancelled and the activity finished only once routing reports
                // arrival at the main screen.
                ARouter.getInstance().build("/app/main").navigation(getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        getLoadingDialog().cancel();
                        getActivity().finish();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("错误信息：" + e.getMessage());
                getLoadingDialog().cancel();
                handleLoginError(e, account);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void handleLoginError(Throwable e, String account) {
        if (e instanceof LoginException) {
            LoginException exp = (LoginException) e;
            // An existing SSO account sends the user to identity verification before any error
            // code is looked at.
            if (exp.ssoAccountExist) {
                navigateToIdentify(exp);
                return;
            }
        }


        // Only the fourth failure for the same account shows the SMS-login prompt. For example,
        // failures 1 to 3 show the error dialog, failure 4 shows the prompt, and failure 5 and
        // later show the error dialog again.
        if (ErrorMessages.extractErrorCode(e) == 70001) {
            if(incrementErrorCount(account) == 4){
                showPasswordMismatchDialog();
                return;
            }
            showErrorMessage(ErrorMessages.getErrorStringRes(e));
        } else if (ErrorMessages.extractErrorCode(e) == 40084) {
            showRegister();
        } else {
            showErrorMessage(ErrorMessages.getErrorStringRes(e));
        }
    }



    /**
     * Passes the account, code type 2, the exception's cooldown as "time", and the presenter
     * itself as the facade for the next screen.
     */
    private void navigateToIdentify(LoginException e) {
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/identify");
        builder.putString("account", getAccount().toString());
        builder.putValue("code_type", 2);
        builder.putValue("time", e.cooldown);
        builder.putFacade(presenter);
        builder.navigate();
    }

}
