/*
 * Drives the set or reset password flow for the current user. It sends a verification code to the
 * account's mobile number, or to the login record's account if there is no mobile number, then
 * opens the identify screen and hands itself over as a facade. That screen calls the aliased
 * background methods to resend or verify the code, and a verified code routes to the
 * change-password page. resetPassword then submits the stored new password and saves the returned
 * tokens. setAccount must run before sendVerificationCode or verifyCode, because both read account
 * fields, and setNewPassword must run before resetPassword.
 */
package im.valmeno.ui.homepage.facade;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.sdk.contact.model.VerificationSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.homepage.event.SetPaswordSuccessEvent;

import java.io.IOException;

public class ResetPasswordPresenter {
    protected ContactService contactService;
    private LoginService loginService;
    private String newPassword;
    private Activity activity;
    private LanderContainer userLander;
    private LoginRecordDTO loginRecord;
    private MyAccountDO account;
    private boolean changingPassword;

    public ResetPasswordPresenter(LanderContainer userLander, Activity activity) {
        this.userLander = userLander;
        this.activity = activity;
        // The contact service is resolved for this lander's id, so calls go to this user's service
        // instance.
        contactService = QtRouter.getInstance().navigation(userLander.getId(), ContactService.class);
        loginService = QtRouter.getInstance().navigation(LoginService.class);
        // The login record is read once here, and every later method uses this copy.
        loginRecord = loginService.getCurrentLoginRecord();

    }
    /**
     * Reached by its alias from the identify screen, which holds this presenter through putFacade,
     * and runs on the background thread set in the annotation. It resends the code to
     * loginRecord.account, never the mobile number, and hands the server cooldown to the caller.
     */
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity, Callback<Integer> callback){
        try {
            VerificationSO so = contactService.sendCode(this.loginRecord.account);
            if (so.isOk()){
                callback.onSuccess(so.getData().getCooldown());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Subscribe2(alias = "identify_submit_fun",threadMode = ThreadMode.BACKGROUD )
    public void verifyCode(Activity activity, String code, String key, Callback callback){
        try {
            // The key and code come from the identify screen and are sent to the server in the
            // order key, code.
            BaseNewSO so = contactService.verifyCode(key, code);
            if (so.isOk()){
                // hasPassword is the inverse of noPwdAccount, so an account flagged as having no
                // password opens the change-password page with hasPassword false.
                RouteBuilder builder = RouteBuilder.of(this.activity, "/home/changepassword");
                builder.putValue("hasPassword", !account.noPwdAccount);
                builder.navigate();
                // The change-password page is already opening before the caller hears of the
                // success.
                callback.onSuccess(so);
            }else {
                callback.onFailure(new APIServerException(so));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }
    public void sendVerificationCode(final SimpleCallback<Integer> resultCallback) {
        final MainThreadCallback<Integer> callback = new MainThreadCallback<>(resultCallback);
        // The network request runs inside this Runnable, and results reach resultCallback only
        // through the MainThreadCallback wrapper.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    String account;
                    // With a mobile number, the target is the country code, a space and the
                    // number; for example countryCode "+1" and mobile "5550100" give "+1 5550100".
                    // Otherwise the login record's account is used as is.
                    if (!TextUtils.isEmpty(ResetPasswordPresenter.this.account.mobile)) {
                        account = ResetPasswordPresenter.this.account.countryCode + " " + ResetPasswordPresenter.this.account.mobile;
                    } else {
                        account = loginRecord.account;
                    }

                    VerificationSO serverObject = contactService.sendCode(account);
                    if (serverObject.isOk()) {
                        // The identify screen opens with the same account string and cooldown
                        // before the caller's success callback runs.
                        navigateToIdentify(account, serverObject.getData().getCooldown());
                        callback.onSuccess(serverObject.getData().getCooldown());
                    } else {
                        callback.onFailure(new APIServerException(serverObject));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e);
                }
            }
        });
    }



    public void setNewPassword(String s) {
        this.newPassword = s;
    }


    public void setChangingPassword(boolean b) {
        changingPassword = b;
    }

    public void setAccount(MyAccountDO myAccountInfo) {
        this.account = myAccountInfo;
    }

    /**
     * The facade is put on the route so the identify screen can call refreshCode and verifyCode on
     * this same instance, with its account and loginRecord.
     */
    public void navigateToIdentify(String account, int time) {
        RouteBuilder routeBuilder = RouteBuilder.of("/login/identify");
        routeBuilder.putString("account", account);
        routeBuilder.putValue("time", time);

        routeBuilder.putString("code_type", "1");
        routeBuilder.putFacade(this);
        routeBuilder.navigate();
    }
    public void resetPassword(final SimpleCallback<ResetPasswordSO> resultCallback) {
        final MainThreadCallback<ResetPasswordSO> callback = new MainThreadCallback<>(resultCallback);
        // The whole request, including handleResetSuccess, runs in this Runnable, so the tokens
        // are stored before the caller is told of success.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    ResetPasswordSO so = contactService.resetPassWord(newPassword);
                    if (so.isOk()) {
                        handleResetSuccess(so);
                        callback.onSuccess(so);
                    } else {
                        callback.onFailure(new APIServerException(so));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e);
                }

            }
        });
    }

    /**
     * Only when changingPassword is false does it reload the account, clear noPwdAccount, save it
     * and post SetPaswordSuccessEvent. A DbException there is only logged, and the tokens below
     * are stored in every case.
     */
    private void handleResetSuccess(ResetPasswordSO so) {
        if (!changingPassword) {
            try {
                //[no_pwd_account：1]->[no_pwd_account: 0]
                MyAccountDO myInfo = contactService.getMyAccountInfo();
                myInfo.noPwdAccount = false;

                contactService.updateMyAccountInfo(myInfo);
                userLander.getBus().post(new SetPaswordSuccessEvent(myInfo));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        // The access and refresh tokens from the reset response go to the lander's manager on
        // every success, whether or not a password was being changed.
        userLander.getManager().put(so.data.accessToken, so.data.refreshToken);

    }
}
