/*
 * Phone binding, phone change and phone code verification for a signed-in user, each sent with the
 * login token as the authorization header. It also performs the same post-login steps as password
 * login. phoneInfo strings are split on spaces into country code and number. loginSuccess builds
 * an AccountLander, registers it with the application, saves a login record and posts
 * LoginAuthSuccessEvent.
 */
package app.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;

import e.a.f.j.urls.LoginUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.server.BindPhoneSO;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class PhoneAccountService {
    private HttpClient httpClient;
    private LoginService loginService;
    /**
     * Set by buildLander and read by postLoginSuccess, so loginSuccess builds it first.
     */
    private AccountLander lander;
    public PhoneAccountService(Context context){
        httpClient = HttpClientProvider.getClient(context);
        loginService = QtRouter.getInstance().navigation(LoginService.class);
    }


    private void saveLoginRecord(String account, String code) {
        LoginRecordDTO record = new LoginRecordDTO();
        record.account = account;
        record.aid = code;
        record.isAutoLogin = true;
        record.loginTime = AppHelper.getCurrentTime();
        loginService.saveLoginRecord(record);
    }

    public BindPhoneSO bindPhone(String phone, String token) throws IOException {
        // Same request as bindPhoneRequest; the phone is expected in the same space-separated
        // form.
        return bindPhoneRequest(phone, token);
    }

    // phoneInfo holds the country code and the number separated by a space
    public BindPhoneSO bindPhoneRequest(String phoneInfo, String loginToken) throws IOException {
        // Index 0 is the country code and index 1 the number, so "86 12345" sends countryCode 86
        // and mobilePhone 12345. Input without a space throws ArrayIndexOutOfBoundsException.
        String phone = phoneInfo.split(" ")[1];
        String country = phoneInfo.split(" ")[0];
        RequestParams params = new RequestParams();
        params.addFormField("mobilePhone", phone);
        params.addFormField("countryCode", country);
        params.putHeader("authorization", loginToken);
        return (BindPhoneSO) httpClient.sendSync(HttpMethod.POST, LoginUrls.getUrls().mobilePhoneBindSendCodePath, params, BindPhoneSO.class).parseResponse();
    }

    public BaseNewSO changePhone(String phoneInfo, String loginToken) throws IOException {
        String phone = phoneInfo.split(" ")[1];
        String country = phoneInfo.split(" ")[0];
        RequestParams params = new RequestParams();
        params.addFormField("countryCode", country);
        // This endpoint takes the number in the mobile field, not mobilePhone, and is sent with
        // PUT.
        params.addFormField("mobile", phone);
        params.putHeader("authorization", loginToken);
        return (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, LoginUrls.getUrls().loginBindingPath, params, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO verifyPhoneCode(String phoneInfo, String identifyCode, String loginToken) throws IOException {
        String phone = phoneInfo.split(" ")[1];
        String country = phoneInfo.split(" ")[0];
        RequestParams requestParams = new RequestParams();
        requestParams.addFormField("countryCode", country);
        requestParams.addFormField("mobilePhone", phone);
        // The SMS code goes in authCode alongside the same country and number split.
        requestParams.addFormField("authCode", identifyCode);
        requestParams.putHeader("authorization", loginToken);
        return (BaseNewSO) httpClient.sendSync(HttpMethod.POST, LoginUrls.getUrls().mobilePhonePath, requestParams, BaseNewSO.class).parseResponse();
    }



    private void buildLander(Context context, String account, String aid, String phone, String code) {
        // The lander id is aid and its tag is the account; its token source maps phone to code
        // when both are non-empty.
        lander = AccountLander.newBuilder(context, aid).setToken(account)
                .setPhone(phone).setCode(code).build();
    }

    public void loginSuccess(Context context, String account, String aid, String phone, String code){
        buildLander(context, account, aid, phone, code);
        QtApplication application = AppHelper.asQtApplication(context);
        lander.getLander();
        application.register((Landable) lander);
        // record.aid receives aid, and the record is marked isAutoLogin.
        saveLoginRecord(account, aid);
        postLoginSuccess();
    }

    private void postLoginSuccess(){
        // A missing user_first_login counts as a first login, and autoLogin is always false for
        // this event.
        boolean isFirstLogin = lander.getPreferences().getBoolean("user_first_login", true);
        EventBus bus = lander.getBus();
        LoginAuthSuccessEvent event = new LoginAuthSuccessEvent(lander);
        event.setFirstLogin(isFirstLogin);
        event.setAutoLogin(false);
        bus.post(event);
    }
}
