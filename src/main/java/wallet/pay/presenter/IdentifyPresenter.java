/*
 * Reads the session account's phone number and country code, then uses PayManager to send an SMS
 * code and to unbind a pay account with the code the user enters. The constructor loads the
 * account once; openIdentifyPage then routes to an identify page, passing the number, a title, the
 * type and this object itself as facade. The two Subscribe2 methods are published under aliases
 * with a background thread mode, and both call PayManager synchronously. A successful unbind
 * reports to the per-call callback and then to the callback given to the constructor.
 */
package wallet.pay.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import emoji.ios2.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.pay.PayManager;
import im.valmeno.manager.pay.model.SendSmsSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.io.IOException;

public class IdentifyPresenter extends ActivityStackManager {
    public String mobile;
    public String countryCode;
    AccountDO account = null;
    //验证码
    public String code;
    SimpleCallback<String> callback;
    PayManager payManager;

    /**
     * An IOException from the account lookup is only printed, which leaves account null, mobile
     * null and countryCode empty.
     */
    public IdentifyPresenter(Context context, LanderContainer session, SimpleCallback<String> callback) {
        this.callback = callback;
        try {
            account = QtRouter.getInstance().navigation(session.getId(), ContactService.class).getAccountById(session.getId());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (account != null) {
            mobile = account.mobile;
            countryCode = account.countryCode;
        }
        // TextUtils.isEmpty also matches null, so countryCode is never null after construction,
        // though mobile can be.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        payManager = PayManager.getInstance(session);
    }

    /**
     * Runs synchronously on the caller's thread. Result code 0 counts as success, and the raw cast
     * lets the BaseNewSO be handed to a callback typed for SendSmsSO.
     */
    public void sendVerifyCode(SimpleCallback<SendSmsSO> callback) {
        BaseNewSO baseSO = payManager.sendSmsCode(mobile, countryCode);
        if (baseSO.code == 0 /* 发送成功 */) {
            ((SimpleCallback) callback).onSuccess(baseSO);
        } else {
            callback.onFailure(new APIServerException(baseSO));
        }
    }

    /**
     * open phone settings page.
     */
    public void openPhoneSettings() {
        // Phone and country code are both passed as empty strings, so the settings page gets no
        // prefilled number.
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                RouteBuilder builder = RouteBuilder.of("/home/yourphone");
                builder.putString("phone", "");
                builder.putString("countryCode", "");
                builder.navigate();
            }
        });
    }

    /**
     * Sends the SMS again. Only result codes 41011 and 45012 lead to any action; any other code, 0
     * included, does nothing here.
     */
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void identify_refresh_fun(Activity activity, Callback callback) {
        BaseNewSO baseSO = payManager.sendSmsCode(mobile, countryCode);
        // Opens phone settings before finishing the activity, so the navigation starts while the
        // activity still exists.
        if (baseSO.code == 41011) {
            //跳到手机号设置页面
            openPhoneSettings();
            activity.finish();
        } else if (baseSO.code == 45012) {
            DialogFactory.createMessageDialog(activity, activity.getResources().getString(StringIds.unbind_ali_can_not)).show();
        }
    }

    /**
     * The card_id argument is stored as the verification code and then passed to unbindPayAccount
     * with a fixed second argument of 1.
     */
    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void identify_submit_fun(Activity activity, String card_id, String alipayAccount, Callback callback) {
        try {
            code = card_id;
            LogUtils.logDebug(code);
            BaseNewSO baseSO = payManager.unbindPayAccount(code, 1);
            if (baseSO.code == 0) {
                callback.onSuccess(baseSO);
                // After the page's callback, the constructor's callback also gets an empty string,
                // so the caller that created this presenter learns that the unbind succeeded.
                this.callback.onSuccess("");
            } else {
                callback.onFailure(new APIServerException(baseSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    public void openIdentifyPage(Context context, int type) {
        RouteBuilder builder = RouteBuilder.of("/login/identify");
        builder.putString("account", mobile);
        builder.putString("title", context.getResources().getString(StringIds.wallet_unbind_authentication));
        // The type is boxed and sent under the key "time".
        builder.putValue("time", Integer.valueOf(type));
        // The route carries this presenter as facade, so the Subscribe2 methods above and the code
        // field share its state.
        builder.putFacade(this);
        builder.navigate();
    }

}
