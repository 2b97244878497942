/*
 * Drives the phone binding step for an account. Callers fill in phone, name, token, area code and
 * email through setters, then requestBindPhone sends the bind request off the main thread. The
 * resend, submit and unbind methods carry Subscribe2 aliases with a background thread mode and
 * report through a Callback. On success they record the login through PhoneAccountService, route
 * to the main screen and post a toast on the main thread. A phone that is already bound sends the
 * user to an unbind screen with this presenter attached as its facade, and unBindPhone handles the
 * unbind_phone_account alias.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.login.PhoneAccountService;
import app.emoji.ios8.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.server.BindPhoneSO;
import im.valmeno.qtui.widget.toast.QtToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 认证
 */
public class BindPhonePresenter {

    /**
     * These are shared by all calls below. The token is passed to every API call here, and the
     * phone field feeds refreshCode, requestBindPhone and the login and toast in unBindPhone.
     */
    private String phone;
    private String name;
    private String token;
    private String areaCode;
    private String email;

    PhoneAccountService api;

    public BindPhonePresenter(Context context) {
        api = new PhoneAccountService(context);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    //重新发送绑定手机短信验证码
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity a, final Callback callback) {
        try {
            // Resends using the phone field. On success the callback receives the cooldown from
            // the result. An IOException is only printed, and the callback is not invoked in that
            // case.
            BindPhoneSO bindPhoneSO = api.bindPhone(phone, token);
            if (bindPhoneSO.isOk()) {

                callback.onSuccess(bindPhoneSO.getResult().getCooldown());
            } else {
                callback.onFailure(new APIServerException(bindPhoneSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //提交验证码进行验证
    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(Activity a, String code, String phone, Callback callback) {
        try {
            // Uses the phone argument, not the field, and does not update the field.
            final BaseNewSO baseNewSO = api.verifyPhoneCode(phone, code, token);
            if (baseNewSO.isOk()) {
                // The callback hears of success before the login is recorded and navigation
                // happens, both on the calling thread; only the toast is posted to the main
                // thread.
                callback.onSuccess(baseNewSO);
                //登录成功 进入首页
                api.loginSuccess(a, phone, name, token, areaCode);
                RouteBuilder routeBuilder = RouteBuilder.of(a, "/app/main");
                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                routeBuilder.navigate();
                ThreadUtils.runOnMain(
                        new Runnable() {
                            @Override
                            public void run() {
                                QtToast.showToast(AppHelper.app,
                                        AppHelper.app.getString(StringIds.you_are_tied_to_phone_number, phone), 2000);
                            }
                        }
                );
            } else {
                // This case reports onSuccess rather than onFailure and returns early. It hands
                // the email, the phone and this presenter to the unbind screen.
                if (baseNewSO.getCode() == 49003) {//手机已经被绑定提示
                    callback.onSuccess(baseNewSO);
                    RouteBuilder routeBuilder = RouteBuilder.of(a, "/login/unbind/account");
                    routeBuilder.putString("email", email);
                    routeBuilder.putString("phone", phone);
                    routeBuilder.putFacade(this);
                    routeBuilder.navigate();
                    return;
                }
                callback.onFailure(new APIServerException(baseNewSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    @Subscribe2(alias = "unbind_phone_account", threadMode = ThreadMode.BACKGROUD)
    public void unBindPhone(Activity a, String phone, Callback callback) {

        try {
            // changePhone uses the phone argument, while loginSuccess and the toast use the phone
            // field set earlier. Here the callback fires after navigation, unlike in submitCode.
            BaseNewSO baseNewSO = api.changePhone(phone, token);
            if (baseNewSO.isOk()) {
                api.loginSuccess(a, this.phone, name, token, areaCode);
                RouteBuilder routeBuilder = RouteBuilder.of(a, "/app/main");
                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                routeBuilder.navigate();
                callback.onSuccess(baseNewSO);
                ThreadUtils.runOnMain(
                        new Runnable() {
                            @Override
                            public void run() {
                                QtToast.showToast(AppHelper.app,
                                        AppHelper.app.getString(StringIds.you_are_tied_to_phone_number, BindPhonePresenter.this.phone), 2000);
                            }
                        }
                );
            } else {
                callback.onFailure(new APIServerException(baseNewSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;

    }

    public String getPhone() {
        return phone;
    }

    /**
     * Observable.just(phone) only seeds the chain, because apply ignores s and reads the fields at
     * subscription, so setters called before subscribing take effect. A non-ok response becomes an
     * APIServerException delivered to onError. The call runs on the io scheduler and results
     * arrive on the main thread.
     */
    public Observable<BindPhoneSO> requestBindPhone() {
        return Observable.just(phone)
                .map(new Function<String, BindPhoneSO>() {
                    @Override
                    public BindPhoneSO apply(String s) throws Exception {
                        BindPhoneSO baseNewSO1 = api.bindPhoneRequest(phone, token);
                        if (baseNewSO1.isOk()) {
                            return baseNewSO1;
                        }
                        throw new APIServerException(baseNewSO1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
