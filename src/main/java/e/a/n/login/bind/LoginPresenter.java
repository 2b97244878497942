/*
 * Runs password login and its SMS check through a single AccountLoginTask that keeps account,
 * password and SMS state between calls. If no SMS check is needed, login emits the result,
 * completing the login first unless the account has no mobile number. Otherwise it fails with a
 * LoginException carrying the cooldown. The methods under the identify_refresh_fun and
 * identify_submit_fun aliases then resend the code or log in again with it, and route either to
 * phone binding or to the main screen.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.login.AccountLoginTask;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.login.task.LoginException;
import im.valmeno.ui.login.activity.BindPhoneActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 登录
 */
public class LoginPresenter extends ActivityStackManager {

    AccountLoginTask loginApi;

    public LoginPresenter(Context context) {
        loginApi = new AccountLoginTask(context);
    }

    /**
     * Work runs on io and results are delivered on main. A no-mobile account is emitted without
     * completeLogin. The ssoAccountExist flag and the cooldown set on the thrown exception reach
     * the subscriber's onError.
     */
    public Observable<LoginResult> login(String account, String password) {
        return Observable.create(new ObservableOnSubscribe<LoginResult>() {
            @Override
            public void subscribe(ObservableEmitter<LoginResult> emitter) throws Exception {
                loginApi.setAccount(account);
                loginApi.setPassword(password);

                LoginResult loginResult = loginApi.loginWithPassword();
                if (!loginApi.isSmsRequired()) {
                    if (loginApi.isNoMobileAccount()) {
                        emitter.onNext(loginResult);
                    } else {
                        loginApi.completeLogin();
                        emitter.onNext(loginResult);
                    }

                    emitter.onComplete();
                    return;
                }

                LogUtils.logDebug("start login/identify.");
                LoginException loginException = new LoginException("need safe login.");
                loginException.setSsoAccountExist(true);
                loginException.setCooldown(loginApi.cooldownSeconds);
                throw loginException;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //重新发送短信验证码
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(final Activity a, final Callback callback) {
        try {
			// Only the resend is attempted. The callback is not called here, and an IOException is
			// only printed.
			loginApi.resendSmsCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //提交验证码进行验证
    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(final Activity a, String smsCode, final String email, final Callback<Object> callback) {
        // The SMS code is stored on the task before loginWithPassword runs again, using the
        // account and password already held by the same task.
        loginApi.setSmsAuthCode(smsCode);
        try {
            final LoginResult result = loginApi.loginWithPassword();
            if (loginApi.isNoMobileAccount()) {
				// The no-mobile branch moves to the main thread to report success and start
				// BindPhoneActivity with this result's tokens. The other branch completes the
				// login first and posts its callback and navigation through
				// AppHelper.executeSerial.
				ThreadUtils.runOnMain(new Runnable() {
					@Override
					public void run() {
						callback.onSuccess(loginApi.getUser());
						navigateBindPhone(a, result, email);
					}
				});
            } else {
                loginApi.completeLogin();
				AppHelper.executeSerial(new Runnable() {
					@Override
					public void run() {
						callback.onSuccess(loginApi.getUser());
						navigateMain(a);
					}
				});
            }
        } catch (final LoginException e) {
			e.printStackTrace();
			AppHelper.executeSerial(new Runnable() {
				@Override
				public void run() {
					callback.onFailure(e);
				}
			});
        }
    }

    /**
     * Starts BindPhoneActivity from the given activity, with the result's account id, access and
     * refresh tokens and the email as extras. No flags are set, so it opens on top of the current
     * task.
     */
    private void navigateBindPhone(Activity a, LoginResult loginResult, String email) {
        Intent intent = new Intent(a, BindPhoneActivity.class);
        intent.putExtra("accountId", loginResult.accountId);
        intent.putExtra("accessToken", loginResult.accessToken);
        intent.putExtra("refreshToken", loginResult.refreshToken);
        intent.putExtra("email", email);
        a.startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TOP opens the main route and clears any activities above an existing
     * instance of it.
     */
    private void navigateMain(Activity a) {
        RouteBuilder routeBuilder = RouteBuilder.of(a, "/app/main");
        routeBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeBuilder.navigate();
    }

    /**
     * The remember choice is written straight into the task's SMS-required flag, which login later
     * reads through isSmsRequired.
     */
    public void setRemember(boolean isRemember) {
        loginApi.setSmsRequired(isRemember);
    }
}
