/*
 * Keeps the state of a multi-page phone registration in one lazily created instance: form fields,
 * the pages opened along the way, and team preferences. Pages fill the public fields, then
 * queryCodeStatus or refreshCode sends a code and records whether an SSO account already exists.
 * submitCode verifies the code and branches on that flag: with an existing account it runs
 * registerAndBind and routes to the main page or to login; otherwise it routes to the password
 * page. registerAndBind sends all form fields through SsoApi and then loads identity info with the
 * returned tokens.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.login.IdentifyCodeLander;
import app.login.RegisterApi;
import app.login.SsoApi;
import e.a.f.j.prefs.TeamPrefs;

import app.emoji.ios8.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.server.MidwareSO;
import im.valmeno.manager.login.model.server.RegistAndBindSO;
import im.valmeno.manager.login.model.server.RegisterCodeSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegisterPresenter extends ActivityStackManager {
    Context context;
    SsoApi registerApi;
    RegisterApi codeApi;
    public String account;
    public String phone;
    public String areaCode;
    public String companyName;
    public String inviteCode;
    public String password;
    public String nickname;
    /**
     * Written only from ok replies in refreshCode and queryCodeStatus and read by submitCode; left
     * false, it sends the user to the password page.
     */
    public boolean ssoAccountExist = false;
    private static RegisterPresenter instance;

    //用于保持页面的activity
    public List<Activity> activities;

    public TeamPrefs session;


    /**
     * The first caller's context is kept; later calls return the same instance whatever context
     * they pass, so fields keep their values across pages.
     */
    public static RegisterPresenter getInstance(Context context){
        if(instance == null){
            instance = new RegisterPresenter(context);
        }
        return instance;
    }
    private RegisterPresenter(Context context){

        this.context = context;
        registerApi = new SsoApi(context);
        codeApi = new RegisterApi(context);
        activities = new ArrayList<>();
        // Preferences are keyed by the device id from the app storage.
        session = new TeamPrefs(context,AppHelper.getStorage(context).getDeviceId());


    }
    /**
     * Finishes every tracked activity but leaves them in the list.
     */
    public void finishActivities() {
        for(Activity activity : activities){
            activity.finish();
        }
    }

    public MidwareSO getMidwareInfo(){
        // On a null reply or nonzero code the session is left unchanged, and the reply, possibly
        // null, is still returned.
        MidwareSO res = registerApi.queryMidware(account);
        if (res != null && res.code == 0) {
            //设置teamName
            session.setTeamName(account);
            session.commit();

        }

        LogUtils.logDebug("so===" + res);
        return res;
    }


    public boolean isAccountValid() {
        return ErrorMessages.validateAccountName(context, account);
    }

    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity, Callback callback) {
        //发验证码
        LogUtils.logInfo("重发验证码");
        try {
            // The account string joins area code and phone with one space, for example "+1" and
            // "5550100" give "+1 5550100".
            RegisterCodeSO so = codeApi.sendRegisterCode(areaCode + " " +phone,true);
            if(so.isOk()){
                ssoAccountExist = so.getResult().isSsoAccountExist();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(Activity activity,String code,String phone,Callback callback){

        //验证验证码
        try {
            LogUtils.logDebug(code);
            // Verifies the phone passed in, not the phone field, while registerAndBind below uses
            // the field.
            BaseNewSO so = codeApi.verifyRegisterSms(phone,code);
            if(so.isOk()){
                if(ssoAccountExist){
                    // registerAndBind runs synchronously on this thread, so one of these callbacks
                    // has fired before the code after it runs.
                    registerAndBind("",new SimpleCallback() {
                        @Override
                        public void onFailure(Exception exception) {
                            // If binding fails, the tracked pages are closed and the user goes to
                            // login, and the caller is still told the verification succeeded.
                            finishActivities();
                            //跳转到登录
                            RouteBuilder.of("/login/enterprise/login").navigate();
                            callback.onSuccess(so);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            //直接跳转到首页
                            callback.onSuccess(so);
                            RouteBuilder builder = RouteBuilder.of("/app/main");
                            builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            builder.navigate();
                            //toast提示
                            ThreadUtils.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    QtToast.showToast(AppHelper.app,AppHelper.app.getString(StringIds.you_are_tied_to_phone_number,phone), 2000);
                                }
                            });
                        }
                    });
                    callback.onSuccess(so);
                }else{
                    //跳转到设置密码页面
                    callback.onSuccess(so);
                    RouteBuilder.of(activity,"/login/enterprise/relation/password").navigate();
                }

            }else{
                // The server error text becomes the exception message.
                callback.onFailure(new Exception(so.getError()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(new Exception());
        }
    }

    ///注册并绑定流程
    public void registerAndBind(String code,SimpleCallback callback){

        try {
            // Every form field plus area code and phone must already be set, since all are read
            // from this instance.
            RegistAndBindSO res = registerApi.registerAndBind(context,areaCode,phone,password,companyName,inviteCode,nickname,code);
            if (res.code == 0) {
                RegistAndBindSO.DataBean dataBean = res.getData();
                // The returned tokens and ids start identity loading, and its outcome is forwarded
                // to the caller, with success data replaced by a plain object.
                new IdentifyCodeLander(context, dataBean.getAccessToken(), dataBean.getRefreshToken(), dataBean.getAccountId(), dataBean.getDomainId(), new SimpleCallback() {
                    @Override
                    public void onFailure(Exception exception) {
                            callback.onFailure(exception);
                    }

                    @Override
                    public void onSuccess(Object data) {
                       callback.onSuccess(new Object());
                    }
                }).loadIdentifyInfo();
            } else {
                callback.onFailure(new APIServerException(res));
            }
        } catch (IOException e) {

            callback.onFailure(e);
        }

    }
    //查询注册状态
    public void queryCodeStatus(SimpleCallback callback){
        try {
            // Uses the same "area code, space, phone" account format as refreshCode; the flag
            // recorded here decides the branch in submitCode.
            RegisterCodeSO so = codeApi.requestRegisterCode(areaCode + " " +phone,true);
            if(so.isOk()){
                ssoAccountExist = so.getResult().isSsoAccountExist();
                callback.onSuccess(so);
            }else{
                callback.onFailure(new Exception(so.getError()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure is reported as an exception whose message is "500", while server
            // errors carry the server's text.
            callback.onFailure(new Exception("500"));
        }
    }
    public void sendIdentifyCode(int cooldown) {
        RouteBuilder builder = RouteBuilder.of("/login/identify");
        // The identify page receives the joined account, the cooldown as time, code type 1, no
        // reminder, and this presenter.
        builder.putString("account", areaCode + " " + phone);
        builder.putValue("time",cooldown);
        builder.putValue("code_type", 1);
        builder.putValue("needReminder",false);
        builder.putFacade(this);
        builder.navigate();
    }


    public void addActivity(Activity activity){
        activities.add(activity);
    }
}
