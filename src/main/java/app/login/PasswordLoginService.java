/*
 * Password recovery and password login over the login HTTP API, plus the local steps after a
 * successful login. Each request first tries to parse the account as a phone number and sends the
 * number and country code, falling back to the raw text on a parse error. Passwords are hashed
 * with the app config's encodedKey appended. passwordLogin then builds an AccountLander, registers
 * it with the application, saves a login record and posts LoginAuthSuccessEvent on the lander's
 * bus.
 */
package app.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import e.a.f.j.urls.LoginUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.LoginTokenSO;
import im.valmeno.manager.login.model.server.PasswordBackSO;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class PasswordLoginService {
    /**
     * Client from HttpClientProvider for the given context, used with the sendSync and postSync
     * calls below.
     */
    private HttpClient httpClient;
    private LoginService loginService;
    /**
     * Set by createLander and read by postLoginSuccess, so passwordLogin must build it first.
     */
    private AccountLander lander;
    public PasswordLoginService(Context context){
        httpClient = HttpClientProvider.getClient(context);
        loginService = QtRouter.getInstance().navigation(LoginService.class);
    }

    private void createLander(Context context, String account, String aid, String phone, String code) {
        // The lander id is aid and its tag is the account; its token source maps phone to code
        // when both are non-empty.
        lander = AccountLander.newBuilder(context, aid).setToken(account)
                .setPhone(phone).setCode(code).build();
    }

    // Phone numbers are sent split into number and country code; anything else as a plain account.
    public PasswordBackSO requestPasswordBack(String accountText) throws IOException {
        RequestParams requestParams = new RequestParams();
        try {
            PhoneNumber phoneNumber = PhoneNumber.parse(accountText);
            requestParams.addFormField("account", phoneNumber.getPhone());
            requestParams.addFormField("countryCode", phoneNumber.getCountry());
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            requestParams.addFormField("account", accountText);
        }
        LogUtils.logInfo(String.format("找回密码：账号：%s", accountText));
        // Sent as a POST to the retrieve-send-code path, and parseResponse's result is cast to
        // PasswordBackSO.
        PasswordBackSO passwordBackSO = (PasswordBackSO) httpClient.sendSync(HttpMethod.POST, LoginUrls.getUrls().passwordRetrieveSendCodePath, requestParams, PasswordBackSO.class).parseResponse();
        return passwordBackSO;
    }

    private void saveLoginRecord(String account, String code) {
        LoginRecordDTO record = new LoginRecordDTO();
        record.account = account;
        // The second argument, named code, is stored as record.aid; passwordLogin passes aid here.
        record.aid = code;
        record.isAutoLogin = true;
        record.loginTime = AppHelper.getCurrentTime();
        loginService.saveLoginRecord(record);
    }

    public BaseNewSO findPassword(Context context, String account) throws IOException {
        // Delegates to requestPasswordBack; context is not read.
        BaseNewSO response = requestPasswordBack(account);
        return response;
    }

    public BaseNewSO verifyIdentityCode(String account, String identityCode) throws IOException {
        RequestParams requestParams = new RequestParams();
        try {
            PhoneNumber phoneNumber = PhoneNumber.parse(account);
            requestParams.addFormField("account", phoneNumber.getPhone());
            requestParams.addFormField("countryCode", phoneNumber.getCountry());
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            requestParams.addFormField("account", account);
        }
        requestParams.addFormField("identityCode", identityCode);
        // Unlike the other requests, the raw body is read as a string, logged, and parsed with
        // Gson into BaseNewSO.
        String result = httpClient.postSync(LoginUrls.getUrls().passwordRetrieveVerifyCodePath, requestParams).body().string();
        LogUtils.logDebug("result:" + result);
        return new Gson().fromJson(result, BaseNewSO.class);
    }

    public BaseNewSO resetPassword(Context context, String account, String newPassword, String identityCode) throws IOException {
        RequestParams requestParams = new RequestParams();
        try {
            PhoneNumber phoneNumber = PhoneNumber.parse(account);
            requestParams.addFormField("account", phoneNumber.getPhone());
            requestParams.addFormField("countryCode", phoneNumber.getCountry());
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            requestParams.addFormField("account", account);
        }
        requestParams.addFormField("identityCode", identityCode);
        AppConfig appConfig = AppHelper.getAppConfig(context);
        // The server receives only the hash of the new password with encodedKey appended, never
        // the plain text.
        requestParams.addFormField("password", HashUtils.hash(newPassword + appConfig.encodedKey));
        return (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, LoginUrls.getUrls().passwordRetrieveResetPath, requestParams, BaseNewSO.class).parseResponse();
    }

    public LoginTokenSO loginByPassword(Context context, String accountText, String password) throws IOException {
        RequestParams params = new RequestParams();
        try{
            PhoneNumber phoneNumber = PhoneNumber.parse(accountText);
            params.addFormField("account", phoneNumber.getPhone());
            params.addFormField("countryCode", phoneNumber.getCountry());
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
            params.addFormField("account", accountText);
        }
        AppConfig appConfig = AppHelper.getAppConfig(context);
        String p = HashUtils.hash(password + appConfig.encodedKey);
        params.addFormField("password", p);
        // Sent as a POST and returned as LoginTokenSO; I/O failures propagate as IOException.
        return (LoginTokenSO) httpClient.sendSync(HttpMethod.POST, LoginUrls.getUrls().passwordResetLoginPath, params, LoginTokenSO.class).parseResponse();
    }


    public void passwordLogin(Context context, String account, String aid, String phone, String code){
        createLander(context, account, aid, phone, code);
        QtApplication application = AppHelper.asQtApplication(context);
        // getLander runs before the lander is registered with the application and before the
        // record is saved and the event posted.
        lander.getLander();
        application.register((Landable) lander);
        saveLoginRecord(account, aid);
        postLoginSuccess();
    }

    private void postLoginSuccess(){
        // user_first_login defaults to true when the lander's preferences lack it, and the event
        // is always marked as not automatic.
        boolean isFirstLogin = lander.getPreferences().getBoolean("user_first_login", true);
        EventBus bus = lander.getBus();
        LoginAuthSuccessEvent event = new LoginAuthSuccessEvent(lander);
        event.setFirstLogin(isFirstLogin);
        event.setAutoLogin(false);
        bus.post(event);
    }
}
