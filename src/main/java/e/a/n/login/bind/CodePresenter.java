/*
 * Sends an SMS code for the stored account and logs in with a code the user submits, using one
 * SmsLoginTask built in the constructor. fetchCode wraps the send in an RxJava Observable that
 * works on the io scheduler and delivers on the Android main thread. refreshCode and submitCode
 * call the task directly and are annotated with aliases and the background thread mode. The caller
 * must set account before sending, and after a successful login submitCode hands navigation to the
 * main page, plus the optional finish listener, to AppHelper.executeSerial.
 */
package e.a.n.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.login.SmsLoginTask;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.login.model.server.CodeSO;
import im.valmeno.manager.login.task.LoginException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class CodePresenter extends ActivityStackManager {

    public CodePresenter(Context context) {
        // One task instance serves every send and login call of this presenter.
        api = new SmsLoginTask(context);
    }

    private SmsLoginTask api;
    public String account;


    public Observable<CodeSO> fetchCode() {
        // Observable.just captures the value of account when fetchCode is called, not when it is
        // subscribed, and in RxJava 2 a null account makes just throw a NullPointerException at
        // once.
        return Observable.just(account).map(new Function<String, CodeSO>() {
            @Override
            public CodeSO apply(String s) throws Exception {
                CodeSO res = api.sendSmsCode(s);
                // A reply that is not ok becomes an APIServerException, so subscribers receive it
                // through onError on the main thread instead of a value.
                if (!res.isOk()) {
                    throw new APIServerException(res);
                }
                return res;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity,Callback<Integer> callback) {
        //发验证码
        try {
            // Reads account at call time; the callback gets the cooldown from the reply only when
            // the reply is ok.
            CodeSO res = api.sendSmsCode(account);
            if (res.isOk()) {
                callback.onSuccess(res.cooldown);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(final Activity activity, String code, String email, Callback callback) {
        //验证验证码
        try {
            LogUtils.logDebug(code);
            // Login failure arrives only as an IOException or LoginException, each forwarded to
            // callback.onFailure, so reaching the next step means the login call returned
            // normally.
            api.loginBySms(email, code);
            //执行跳转
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    RouteBuilder builder = RouteBuilder.of(activity, "/app/main");
                    // CLEAR_TOP removes any activities above an existing main page, and NEW_TASK
                    // lets the route start from a context outside a task.
                    builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    builder.navigate();
                    // The listener is optional and read when the runnable runs, so a listener set
                    // after submitCode starts can still be notified.
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            });
            callback.onSuccess(null);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        } catch (LoginException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    OnFinishListener listener;

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
