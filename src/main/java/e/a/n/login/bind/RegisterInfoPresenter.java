/*
 * Drives account registration: it checks the account, sends or resends a code, verifies it,
 * registers with profile data, or fetches a login token without registering. The public fields
 * account and code carry state between steps: the caller sets account, submitCode stores code, and
 * setInfo later sends both to register. checkAccount uses RegisterApi first and, on one specific
 * error code, falls back to the SmsLoginTask login-code send. Replies from either path are turned
 * into a TransferModelVO whose type tells the two sources apart.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;

import app.login.RegisterApi;
import app.login.SmsLoginTask;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.LoginTokenSO;
import im.valmeno.manager.login.model.TransferModelVO;
import im.valmeno.manager.login.model.server.CodeSO;
import im.valmeno.manager.login.model.server.RegisterCodeSO;
import im.valmeno.sdk.contact.model.LocalType;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class RegisterInfoPresenter extends ActivityStackManager {

    /**
     * Read by checkAccount when it is called and by refreshCode, setInfo and skipGetToken when
     * they run.
     */
    public String account;
    /**
     * Set by submitCode and later passed to register in setInfo, so submitCode must succeed before
     * setInfo.
     */
    public String code;
    private SmsLoginTask bindApi;

    public RegisterInfoPresenter(Context context) {
        this.loginApi = new RegisterApi(context);
        bindApi = new SmsLoginTask(context);
    }

    RegisterApi loginApi;

    public Observable<TransferModelVO> checkAccount() {
        // Trace: an ok reply maps straight to a TransferModelVO; an error code other than 49002 is
        // thrown as APIServerException; 49002 triggers sendSmsCode, whose ok reply is mapped and
        // whose failure is thrown. Work runs on io and results arrive on the main thread.
        return Observable.just(account).map(new Function<String, TransferModelVO>() {
            @Override
            public TransferModelVO apply(String s) throws Exception {
                //开户验证
                BaseNewSO res = loginApi.requestRegisterCode(s,false);
                if (res.isOk()) {
                    return toTransferModel(res);
                } else if(res.getCode() != 49002){
                    throw new APIServerException(res);
                } else {
                    //49002 时改为发送登录验证码
                    BaseNewSO resSms = bindApi.sendSmsCode(s);
                    if(!resSms.isOk()){
                        throw new APIServerException(resSms);
                    } else {
                        return toTransferModel(resSms);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Null or empty input gives false; any other string is accepted only if
     * ErrorMessages.isValidInput passes, for example "" returns false without calling the
     * validator.
     */
    public boolean isValidAccount(String account) {
        if(account != null && !"".equals(account)){
            if(!ErrorMessages.isValidInput(account)){
                return false;
            }
        }else{
            return false;
        }
        return true;
    }


    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity, Callback callback) {
        //发验证码
        try {
            loginApi.sendRegisterCode(account,false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe2(alias = "set_info", threadMode = ThreadMode.BACKGROUD)
    public void setInfo(Activity activity, String name, String password, String com_name, final Callback callback) {

        try {
            // Uses the stored account and code from earlier steps, and treats only a reply code of
            // 0 as success; any other code reaches the callback as an APIServerException carrying
            // the reply.
            BaseNewSO res = loginApi.register(activity,name,account,code,com_name,password);
            if (res.code == 0) {
                callback.onSuccess(res);
            } else {
                callback.onFailure(new APIServerException(res));
            }
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    @Subscribe2(alias = "skip_get_token", threadMode = ThreadMode.BACKGROUD)
    public void skipGetToken(final Callback callback) {

        try {
            // Requests a token for the stored account without a registration form.
            LoginTokenSO res = loginApi.fetchLoginToken(account);
            if (res.code == 0) {
                // The account id and both tokens are handed to onRegisterSuccess before the
                // callback fires, so a success callback follows that call.
                loginApi.onRegisterSuccess(account,res.getData().getAccountId(),res.getData().getAccessToken(),res.getData().getRefreshToken());
                callback.onSuccess(res);
            } else {
                callback.onFailure(new APIServerException(res));
            }
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }


    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(Activity activity, String code, String phone, Callback callback){
        //验证验证码
        try {
            // The code is stored before verification so that setInfo and the next page can reuse
            // it.
            this.code = code;
            LogUtils.logDebug(code);
            BaseNewSO so = loginApi.verifyRegisterSms(phone,this.code);
            if(so.isOk()){
                // The caller is told of success before navigation starts.
                callback.onSuccess(so);
                //跳转到注册信息设置页面
                RouteBuilder builder = RouteBuilder.of(activity,"/login/register/info/setting");
                builder.putString("account",phone);
                builder.putString("code",this.code);
                //类型为注册
                builder.putString("local_type", LocalType.TYPE.REGISTER.toString());
                // The route carries this presenter instance, along with the account, code and
                // register type.
                builder.putFacade(this);
                builder.navigate();
            }else{
                callback.onFailure(new APIServerException(so));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }



    /**
     * The concrete reply class picks the branch: RegisterCodeSO gives type 241 with values read
     * from its result, CodeSO gives type 242 with values read from its fields. Any other object
     * yields a TransferModelVO with none of these set.
     */
    private TransferModelVO toTransferModel(Object obj) {
        TransferModelVO vo = new TransferModelVO();
        if(obj instanceof RegisterCodeSO){
            RegisterCodeSO so = (RegisterCodeSO) obj;
            vo.setType(241);
            vo.setCooldown(so.getResult().getCooldown());
            vo.setSsoAccountExist(so.getResult().isSsoAccountExist());
        }else if(obj instanceof CodeSO){
            CodeSO codeSO = (CodeSO) obj;
            vo.setType(242);
            vo.setCooldown(codeSO.cooldown);
            vo.setSsoAccountExist(codeSO.ssoAccountExist);
        }
        return vo;
    }

}
