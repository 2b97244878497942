/*
 * Registers a new account by phone number and signs it in. The code is requested and checked
 * first. register then submits the multipart form with name, hashed password and avatar, and
 * fetchLoginToken can obtain a token for the number. Every request method takes the account as a
 * country code and a phone number joined by one space, and splits on that space. onRegisterSuccess
 * builds the account object, installs it as the application's lander callback, saves an auto-login
 * record and posts the success event.
 */
package app.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;

import e.a.f.j.urls.LoginUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.LoginTokenSO;
import im.valmeno.manager.login.model.server.RegisterCodeSO;
import im.valmeno.manager.login.model.server.RegisterResultSO;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RegisterApi {
    private HttpClient httpClient;
    Context context;
    private AccountLander user;
    private LoginService loginService;

    public RegisterApi(Context context) {
        this.context = context;
        httpClient = HttpClientProvider.getClient(context);
        // Looked up once here and reused by saveLoginRecord.
        loginService = QtRouter.getInstance().navigation(LoginService.class);
    }

    public RegisterCodeSO sendRegisterCode(String account, boolean isSafetySms) throws IOException {

        return requestRegisterCode(account, isSafetySms);
    }

    public RegisterCodeSO requestRegisterCode(String account, boolean isSafetySms) throws IOException {
        // The first token is the country code and the second is the phone, so "86 123" gives
        // country "86" and phone "123". An account with no space has no second token, and the
        // index throws ArrayIndexOutOfBoundsException.
        String[] s1 = account.split(" ");
        String country = s1[0];
        String phone = s1[1];
        LogUtils.logInfo(String.format("账号：%s,区号：%s,电话：%s", account, country, phone));
        RequestParams requestParams = new RequestParams();
        requestParams.addFormField("mobilePhone", phone);
        requestParams.addFormField("countryCode", country);
        // The flag travels as the text "true" or "false".
        requestParams.addFormField("sso", String.valueOf(isSafetySms));
        RegisterCodeSO data = (RegisterCodeSO) httpClient.sendSync(HttpMethod.POST,
                LoginUrls.getUrls().registerCodeSendPath, requestParams, RegisterCodeSO.class).parseResponse();
        return data;
    }

    /**
     * Checks the code with a GET, so the three values go in the query string rather than a form
     * body; the code itself is masked in the log.
     */
    public BaseNewSO verifyRegisterSms(String account, String smsCode) throws IOException {
        String[] s1 = account.split(" ");
        String country = s1[0];
        String phone = s1[1];
        LogUtils.logInfo(String.format("账号：%s,区号：%s,电话：%s,短信验证码：%s", account, country, phone, "******"));
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("mobilePhone", phone);
        requestParams.addQueryParam("countryCode", country);
        requestParams.addQueryParam("smsCode",smsCode);

        BaseNewSO data = (BaseNewSO) httpClient.sendSync(HttpMethod.GET, LoginUrls.getUrls().registerCodeCheckPath,
                requestParams, BaseNewSO.class).parseResponse();
        return data;
    }

    /**
     * Sets user from the name, id and tokens, with name, access token and refresh token going to
     * setToken, setPhone and setCode in that order. onRegisterSuccess calls it before anything
     * reads user.
     */
    private void saveUser(String userName, String aid, String accessToken, String refreshToken) {
        AccountLander.Builder builder =
                AccountLander.newBuilder(context, aid);
        builder.setToken(userName);

        builder.setPhone(accessToken);
        builder.setCode(refreshToken);
        user = builder.build();
    }
    public RegisterResultSO register(Context context, String userAvatar, String account, String smsCode, String password, String username ) throws IOException {
        RequestParams requestParams = new RequestParams();

        String[] s1 = account.split(" ");
        String phone = s1[1];
        String country = s1[0];
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder mobilePhone = builder.addFormDataPart("mobilePhone", phone).addFormDataPart("countryCode", country)
                .addFormDataPart("userName", username);
        // mobilePhone is the same builder returned by the chained calls, so the hashed password
        // joins the same body; the password is hashed together with the app's encoded key.
        mobilePhone.addFormDataPart("userPassword", HashUtils.hash(password + AppHelper.getAppConfig(context).encodedKey));

        String avatarName = userAvatar;
        if (userAvatar.startsWith("https://") || userAvatar.startsWith("http://")) {

            builder.addFormDataPart("userAvatar", userAvatar);
        } else {

            File file = new File(avatarName);
            builder.addFormDataPart("userAvatar", avatarName, RequestBody.create(MediaType.parse("image/png"), file));
        }

        MultipartBody multipartBody = builder
                //不要忘了最后调用如下方法，否则上面的 addFormDataPart 不会起作用
                .build();
        requestParams.setBody(multipartBody);
        LogUtils.logDebug(String.format("账号：%s,区号：%s,电话：%s,短信验证码：%s,Path:%s", account, country, phone, "******", userAvatar));
        RegisterResultSO data = (RegisterResultSO) httpClient.sendSync(HttpMethod.POST,
                LoginUrls.getUrls().registerPath, requestParams, RegisterResultSO.class).parseResponse();
        LogUtils.logDebug("result:" + data);
        return data;
    }

    /**
     * The record is marked for automatic login and stamped with the current time from AppHelper.
     */
    private void saveLoginRecord(String userName, String aid) {
        LoginRecordDTO loginRecordDTO1 = new LoginRecordDTO();
        loginRecordDTO1.account = userName;
        loginRecordDTO1.aid = aid;
        loginRecordDTO1.isAutoLogin = true;
        loginRecordDTO1.loginTime = AppHelper.getCurrentTime();

        loginService.saveLoginRecord(loginRecordDTO1);
    }

    /**
     * Posts the split phone and country to the default registration path and returns the parsed
     * token reply.
     */
    public LoginTokenSO fetchLoginToken(String account) throws IOException {
        String[] s1 = account.split(" ");
        String phone = s1[1];
        String country = s1[0];
        RequestParams requestParams = new RequestParams();
        requestParams.addFormField("mobilePhone", phone);
        requestParams.addFormField("countryCode", country);
        LoginTokenSO data = (LoginTokenSO) httpClient.sendSync(HttpMethod.POST,
                LoginUrls.getUrls().registerDefaultPath, requestParams, LoginTokenSO.class).parseResponse();
        LogUtils.logDebug("result:" + data);
        return data;
    }



    /**
     * saveUser must run first, because the following steps and postAuthSuccess read user; the
     * lander callback is set before the record is saved and the event is posted.
     */
    public void onRegisterSuccess(String account, String aid, String accessToken, String refreshToken) {
        saveUser(account, aid, accessToken, refreshToken);
        QtApplication qtApplication = AppHelper.asQtApplication(context);
        BaseContainer container = this.user;
        container.getLander();
        qtApplication.setLanderCallback((Landable) container);
        saveLoginRecord(account, aid);
        postAuthSuccess();
    }
    /**
     * Posts the same event as AccountLoginTask.postLoginEvent, but without first writing the
     * avatar and profile flags to preferences.
     */
    private void postAuthSuccess() {
        boolean isFirst = user.getPreferences().getBoolean("user_first_login", true);
        EventBus accountEventBus = user.getBus();
        LoginAuthSuccessEvent loginAuthSuccessEvent =
                new LoginAuthSuccessEvent(user);
        loginAuthSuccessEvent.setFirstLogin(isFirst);
        loginAuthSuccessEvent.setAutoLogin(false);
        accountEventBus.post(loginAuthSuccessEvent);
    }
}
