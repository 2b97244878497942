/*
 * Drives password recovery. fetchPasswordBack asks the server to start recovery for the account,
 * and alias-tagged methods then resend and verify a code. A verified code routes to the
 * set-password screen with this presenter attached. resetPassword changes the password and logs in
 * with it. It then either sends a no-mobile account to phone binding or records the login and
 * opens the main page. Results reach callers through an Rx Observable or a Callback.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.login.PasswordLoginService;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.LoginTokenSO;
import im.valmeno.manager.login.model.server.PasswordBackSO;
import im.valmeno.ui.login.activity.BindPhoneActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 密码找回
 */
public class PasswordResetPresenter extends ActivityStackManager {

    /**
     * account must be set before fetchPasswordBack or a resend, and code is overwritten by each
     * submitted code.
     */
    public String account;
    public String code;

    PasswordLoginService passwordApi;

    /**
     * Held for the life of this presenter; resetPassword starts the main page from it.
     */
    private Context context;

    public PasswordResetPresenter(Context context) {
        this.context = context;
        passwordApi = new PasswordLoginService(context);
    }

    /**
     * Mirrors the bind step in LoginPresenter, but reads the account id and tokens from the
     * LoginTokenSO's data.
     */
    private void navigateBindPhone(Activity a, LoginTokenSO loginResult, String email) {
        Intent intent = new Intent(a, BindPhoneActivity.class);
        intent.putExtra("accountId", loginResult.getData().getAccountId());
        intent.putExtra("accessToken", loginResult.getData().getAccessToken());
        intent.putExtra("refreshToken", loginResult.getData().getRefreshToken());
        intent.putExtra("email", email);
        a.startActivity(intent);
    }


    /**
     * The account field is read at subscription, not when this method is called. A non-ok response
     * becomes an APIServerException in onError; work runs on io and results arrive on main.
     */
    public Observable<PasswordBackSO> fetchPasswordBack() {
        return Observable.just(account)
                .map(new Function<String, PasswordBackSO>() {
                    @Override
                    public PasswordBackSO apply(String s) throws Exception {
                        PasswordBackSO backSO = passwordApi.requestPasswordBack(account);
                        if (backSO.isOk()) {
                            return backSO;
                        }
                        throw new APIServerException(backSO);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //重新发送验证码
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void identify_refresh_fun(Activity a, final Callback s) {
        try {
            // Resends using the stored account field. The callback is not called here, and an
            // IOException is only printed.
            passwordApi.findPassword(a, this.account);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //提交验证码进行验证
    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void identify_submit_fun(Activity a, String code, String email, final Callback s) {
        try {
            this.code = code;
            // The code is stored before verifying so that the set-password screen gets the same
            // value. Verification uses the email argument as the account.
            BaseNewSO baseNewSO = passwordApi.verifyIdentityCode(email, this.code);
            if (baseNewSO.isOk()) {
                // Navigation happens before the callback reports success, and this presenter is
                // attached as the facade for that screen.
                RouteBuilder routeBuilder = RouteBuilder.of(a, "/login/setpass");
                routeBuilder.putString("account", email);
                routeBuilder.putString("code", this.code);
                routeBuilder.putFacade(PasswordResetPresenter.this);
                routeBuilder.navigate();
                s.onSuccess(baseNewSO);
            } else {
                s.onFailure(new APIServerException(baseNewSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            s.onFailure(e);
        }
    }


    @Subscribe2(alias = "reset_password", threadMode = ThreadMode.BACKGROUD)
    public void resetPassword(Activity a, String accout, String password, String code, final Callback callback) {
        try {
            BaseNewSO baseNewSO = passwordApi.resetPassword(a, accout, password, code);
            if (baseNewSO.isOk()) {
                // After a successful reset, the same credentials log in at once. If that login
                // fails, onFailure is reported even though the password has already changed.
                LoginTokenSO loginTokenSO = passwordApi.loginByPassword(a, accout, password);
                if (loginTokenSO.isOk()) {
                    //是否是无电话账户
                    if (loginTokenSO.getData().isNoMobileAccount()) {
                        navigateBindPhone(a, loginTokenSO, accout);
                    } else {
                        passwordApi.passwordLogin(a, accout, loginTokenSO.getData().getAccountId(),
                                loginTokenSO.getData().getAccessToken(), loginTokenSO.getData().getRefreshToken());

                        // Opens the baseUrl + "main" URI. NEW_TASK lets the constructor's context
                        // start it even if that context is not an activity.
                        ThreadUtils.runOnMain(() -> {
                            Uri.Builder builder = Uri.parse(AppHelper.app.getConfig().baseUrl + "main").buildUpon();
                            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        });
                    }
                    callback.onSuccess(loginTokenSO);
                } else {
                    callback.onFailure(new APIServerException(loginTokenSO));
                }

                //密码修改成功，自动登录
            } else {
                //密码修改失败回调
                callback.onFailure(new APIServerException(baseNewSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }
}
