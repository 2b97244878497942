/*
 * SMS login on top of the base layout, with the password row hidden through isSmsOnly. login()
 * validates the number, stores it on CodePresenter, requests a verification code and, on success,
 * opens the identify screen with the returned cooldown. CodePresenter calls back onFinish to close
 * the host activity. ChangePositionEvent fills the number in from the password screen's SMS-login
 * prompt.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.modules.user.login.R;
import e.a.n.login.bind.CodePresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.event.app.SecurityAuthEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.login.model.server.CodeSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.event.ChangePositionEvent;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsLoginFragment extends BaseLoginFragment implements CodePresenter.OnFinishListener {

    CodePresenter smsPresenter;

    /**
     * A separate progress dialog from the base one. It is created anew on each login() and is null
     * until the first call.
     */
    private Dialog loadingDialog3;

    /**
     * Checks in this order: empty text, number validity, network. Only when all pass does it store
     * "countryCode text" on the presenter.
     */
    private boolean validateAccount() {
        String localCode = PhoneEditHelperV2.getCountryCode(accountInput);
        String text = accountInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            QtToast.showToast(mContext, R.string.login_v2_please_input_phone_number);
            return false;
        }
        String account = localCode + " " + text;
        LogUtils.logInfo("账号：" + account);
        if (!ErrorMessages.isValidInput(account)) {
            QtToast.showToast(mContext, R.string.login_v2_please_input_true_phone);
            return false;
        }
        if (!NetworkChecker.checkNetwork(mContext)) {
            return false;
        }
        smsPresenter.account = account;
        return true;
    }

    @Override
    public void onFinish() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            // If finishing the activity throws, the exception is reported to the analysis service
            // instead of crashing.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePosition(ChangePositionEvent event) {
        // setAccount parses the value as a phone number and falls back to "+86" if parsing fails.
        setAccount(event.position);
        LogUtils.logDebug("电话号码：" + event.position);
    }

    public void navigateToIdentify(int backOff) {
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/identify");
        // Passes the account stored by validateAccount, including its country code, not
        // getAccount's result.
        builder.putString("account", smsPresenter.account);
        builder.putValue("code_type", 2);
        builder.putValue("time", backOff);
        builder.putFacade(smsPresenter);
        builder.navigate();
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        if (!validateAccount()) {
            return;
        }
        // A fresh progress dialog with an empty message for each request.
        loadingDialog3 = DialogFactory.createMessageProgress(getActivity(), "", false);
        loadingDialog3.show();

        // 快捷登录功能：请求身份鉴权需要的验证码
        smsPresenter.fetchCode().subscribe(new Observer<CodeSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(CodeSO value) {
                if (loadingDialog3.isShowing()) {
                    loadingDialog3.dismiss();
                }
                navigateToIdentify(value.cooldown);
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog3.isShowing()) {
                    loadingDialog3.dismiss();
                }
                int errorCode = ErrorMessages.extractErrorCode(e);
                // 48007 closes quietly. 46001 offers registration with the current account.
                // Anything else is turned into a string resource for showErrorMessage.
                if (errorCode == 48007) {
                    return;
                } else if (errorCode == 46001) {
                    DialogFactory.createTitledDialog(getActivity(), "", getString(R.string.login_account_not_exist), getString(R.string.login_goto_register), getString(R.string.cancel), false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RouteBuilder builder = RouteBuilder.of(getActivity(), "/login/registerstart");
                            builder.putString("account", getAccount().toString());
                            builder.navigate();
                        }
                    }, null).show();
                } else {
                    showErrorMessage(ErrorMessages.getErrorStringRes(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // The base registers this fragment on the bus the password screen's SMS-login prompt posts
        // ChangePositionEvent on.
        super.initBundle(bundle);
        smsPresenter = new CodePresenter(mContext.getApplicationContext());
        // Registers this fragment for the presenter's onFinish callback.
        smsPresenter.setListener(this);
    }


    @Override
    public boolean isSmsOnly() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Leaves the default bus that super.initBundle registered on.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityAuthEvent(SecurityAuthEvent event) {
        // Only acts in LAN mode while the SMS progress dialog is showing.
        if (isLanMode && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
    }
}
