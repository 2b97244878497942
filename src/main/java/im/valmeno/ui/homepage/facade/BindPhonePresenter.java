/*
 * Drives binding a phone number to the signed-in account. sendCode requests a code for the phone
 * given to setPhone and, on success, routes to the identify screen with the cooldown and this
 * presenter as facade. The alias-annotated methods make blocking server calls with the container's
 * access token and report through the given Callback. On success they update the stored login
 * record and MyAccountDO, post BindPhoneSuccessEvent, finish the activity and show a toast.
 * setPhone, and setEmail for the in-use branch, must be called first, because these flows read the
 * fields.
 */
package im.valmeno.ui.homepage.facade;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.login.PhoneAccountService;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.login.model.server.BindPhoneSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.event.BindPhoneSuccessEvent;

import java.io.IOException;

public class BindPhonePresenter {

    PhoneAccountService accountApi;
    private LanderContainer lander;
    ContactService contactService;
    private Activity activity;

    /**
     * Services are resolved for this container's id, so the contact data updated later belongs to
     * the same account.
     */
    public BindPhonePresenter(Activity activity, LanderContainer container) {
        this.lander = container;
        this.activity = activity;
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        accountApi = new PhoneAccountService(container.getContext());
    }


    /**
     * The login record is rewritten before the number is parsed, so it changes even when parsing
     * fails. A null parse result or missing account info leaves MyAccountDO untouched and posts no
     * event.
     */
    private void updateLocalAccount(String account) {
        //返回时刷新本地保存的登录缓存数据
        LoginService loginService = QtRouter.getInstance().navigation(LoginService.class);
        if (loginService != null) {
            LoginRecordDTO recordDTO = loginService.getCurrentLoginRecord();
            // Only the record of the account this container serves is changed; a record for
            // another aid is left as it is.
            if (recordDTO != null && TextUtils.equals(recordDTO.aid, lander.getId())) {
                recordDTO.account = account;
                loginService.saveLoginRecord(recordDTO);
            }
        }

        try {
            // A parsed number is split into its country and phone parts, which are stored as
            // countryCode and mobile.
            PhoneNumber phoneNumber = PhoneNumber.parse(account);
            if (phoneNumber != null) {
                MyAccountDO info = contactService.getMyAccountInfo();
                if (info != null) {
                    info.countryCode = phoneNumber.getCountry();
                    info.mobile = phoneNumber.getPhone();
                    contactService.updateMyAccountInfo(info);
                    lander.getBus().post(new BindPhoneSuccessEvent(info));
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests a new code for the phone field, not a parameter, and passes the cooldown to the
     * callback. On IOException the error is printed and the callback gets no result.
     */
    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity, final Callback callback) {
        try {
            BindPhoneSO bindPhoneSO = accountApi.bindPhone(phone, lander.getManager().getAccessToken());
            if (bindPhoneSO.isOk()) {
                callback.onSuccess(bindPhoneSO.getResult().getCooldown());
            } else {
                callback.onFailure(new APIServerException(bindPhoneSO));
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(Activity activity, String code, String phone, final Callback callback) {
        try {
            BaseNewSO baseNewSO = accountApi.verifyPhoneCode(phone, code, lander.getManager().getAccessToken());
            if (baseNewSO.isOk()) {
                callback.onSuccess(baseNewSO);
                // The callback hears success before the local account update and the event post
                // run on this thread.
                updateLocalAccount(phone);
                // Finishing and the toast run on the main thread; the presenter's own activity is
                // finished, not the activity parameter.
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (BindPhonePresenter.this.activity != null) {
                            BindPhonePresenter.this.activity.finish();
                        }

                        Application app = AppHelper.app;
                        QtToast.showToast(app, app.getString(HomepageResources.bind_phone_number_success, phone), 2000);
                    }
                });
            } else {
                //被占用 进行处理
                if (baseNewSO.getCode() == 49003) {
                    // For this code the callback still receives success, and navigation starts
                    // from the activity parameter with this presenter passed as facade.
                    callback.onSuccess(baseNewSO);
                    RouteBuilder forwardBuilder = RouteBuilder.of(activity, "/login/unbind/account");
                    //转发邮箱和手机号
                    forwardBuilder.putString("email", email);
                    forwardBuilder.putString("phone", phone);
                    forwardBuilder.putFacade(this);
                    forwardBuilder.navigate();

                } else {
                    // Any other error code reaches the callback as an APIServerException that
                    // wraps the response.
                    callback.onFailure(new APIServerException(baseNewSO));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }

    }

    /**
     * Read only when forwarding to the unbind screen; it stays null unless setEmail is called.
     */
    private String email;

    @Subscribe2(alias = "unbind_phone_account", threadMode = ThreadMode.BACKGROUD)
    public void unBindPhone(Activity activity, String phone, final Callback callback) {
        try {
            // The phone parameter goes to the server, while the local update and the toast below
            // use the phone field set by setPhone.
            BaseNewSO baseNewSO = accountApi.changePhone(phone, lander.getManager().getAccessToken());
            if (baseNewSO.isOk()) {
                callback.onSuccess(baseNewSO);
                updateLocalAccount(this.phone);
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (BindPhonePresenter.this.activity != null) {
                            BindPhonePresenter.this.activity.finish();
                        }

                        Application app = AppHelper.app;
                        QtToast.showToast(app, app.getString(HomepageResources.bind_phone_number_success, BindPhonePresenter.this.phone), 2000);
                    }
                });

            } else {
                callback.onFailure(new APIServerException(baseNewSO));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }

    }

    /**
     * Phone number read by sendCode, refreshCode, navigateToIdentify and the local update after
     * unBindPhone.
     */
    protected String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void sendCode(final SimpleCallback<Integer> callback) {
        // The wrapper delivers results on the main thread, while the request itself runs in the
        // task given to postAsync.
        final MainThreadCallback<Integer> mainThreadCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    BindPhoneSO bindPhoneSO = accountApi.bindPhoneRequest(phone, lander.getManager().getAccessToken());
                    if (bindPhoneSO.isOk()) {
                        int over_time = bindPhoneSO.getResult().getCooldown();
                        mainThreadCallback.onSuccess(over_time);
                        // Navigation runs from the background task right after success is posted,
                        // with the cooldown passed as the time extra.
                        navigateToIdentify(over_time);
                    } else {
                        mainThreadCallback.onFailure(new APIServerException(bindPhoneSO));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mainThreadCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Opens the identify screen with code type 1, the cooldown, the phone field as account, and
     * this presenter as facade.
     */
    public void navigateToIdentify(int over_time) {
        RouteBuilder forwardBuilder = RouteBuilder.of("/login/identify");
        forwardBuilder.putString("code_type", "1");
        forwardBuilder.putValue("time", over_time);
        forwardBuilder.putString("account", phone);
        forwardBuilder.putFacade(this);
        forwardBuilder.navigate();
    }

}
