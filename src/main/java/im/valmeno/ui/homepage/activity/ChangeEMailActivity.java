/*
 * Lets the user change their enterprise email address in two steps. onOk checks the typed address,
 * and sendAuthCode asks the server to mail a code to it. On the first successful send,
 * openIdentifyPage opens a code-entry page and hands it two functions, one to resend the code and
 * one to submit it. submitEmailChange sends the code, and on success isActive writes the new
 * address into the local enterprise account record. The inherited field newText is set only in
 * onOk and is read by every later step, so onOk must run before any of them.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.io.IOException;

@Route(path = "/home/changeemail")
public class ChangeEMailActivity extends BaseChangeActivity {

    /**
     * Loads the current user's local enterprise record for this domain, or creates one holding
     * only the id. It then sets mail to newText, saves it and posts the change event. Because the
     * post sits inside the try, a DbException skips the event and is only printed.
     */
    protected void isActive() {
        try {
            MyEnterpriseAccountDO myAccount = enterpriseService.getMyEnterpriseHelper(domainId).getMyEnterpriseAccountById(getLander().getId());
            if (myAccount == null) {
                myAccount = new MyEnterpriseAccountDO();
                myAccount.id = getLander().getId();
            }
            myAccount.mail = newText;
            enterpriseService.getMyEnterpriseHelper(domainId).saveMyEnterpriseAccount(myAccount);

            // 发送企业通讯录变化事件
            getLander().getEventBus().post(new EnterpriseAccountInfoChangeEvent());

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    protected void openIdentifyPage(String title, int time) {
        // The identify page calls back through the functions stored under these keys. The order of
        // the objects arrays is the contract: refresh expects the calling activity at index 0, and
        // submit expects activity, cache key, auth code and callback at indices 0 to 3.
        RouteBuilder builder = RouteBuilder.of(this, "/login/identify");
        builder.withFunction("identify_refresh_fun", new VarargsFunction() {
            @Override
            public void invoke(Object... objects) {
                Activity caller = (Activity) objects[0];
                resendAuthCode(caller);
            }
        });
        builder.withFunction("identify_submit_fun", new VarargsCallback() {
            @Override
            public void invoke(Object... objects) {
                Activity caller = (Activity) objects[0];
                String cacheKey = (String) objects[1];
                String authCode = (String) objects[2];
                Callback callback = (Callback) objects[3];
                submitEmailChange(caller, cacheKey, authCode, callback);
            }
        });
        builder.putValue("code_type", "2");
        builder.putValue("title", title);
        builder.putValue("time", time);
        // The server has just sent the code to newText, so it is passed as the account the page
        // shows.
        builder.putValue("account", newText);
        builder.navigate();
    }

    /**
     * With resend false (from onOk), a successful send opens the identify page using the server's
     * cooldown as its timer. With resend true (from resendAuthCode), it only sends, because the
     * page is already open. The progress dialog is dismissed in both the response branch and the
     * IOException branch.
     */
    protected void sendAuthCode(final boolean resend) {
        showProgressDialog3();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final SendAuthCodeSO sendCodeSO = enterpriseService.getMyEnterpriseHelper(domainId).sendEmailAuthCode(newText);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            if (sendCodeSO != null && sendCodeSO.isOk()) {
                                if (!resend) {
                                    openIdentifyPage(getResources().getString(HomepageResources.change_email_title), sendCodeSO.cooldown);
                                }
                            } else {
                                // A failed send shows the message that ErrorMessages maps from the
                                // server's code.
                                QtToast.showToast(ChangeEMailActivity.this, ErrorMessages.errorMessageRes(sendCodeSO.code));
                            }
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            QtToast.showToast(ChangeEMailActivity.this, getResources().getString(HomepageResources.change_fail), 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onOk() {
        newText = inputView.getText().toString();
        if (newText.equals(oldText)) {
            QtToast.showToast(this, HomepageResources.no_change_email);
            return;
        }

        if (newText.isEmpty()) {
            QtToast.showToast(ChangeEMailActivity.this, HomepageResources.email_no_null);
            return;
        }

        if (!im.valmeno.views.ErrorMessages.isValidEmail(newText)) {
            QtToast.showToast(ChangeEMailActivity.this, HomepageResources.email_authentication);
            return;
        }

        //发送验证码到新邮箱
        sendAuthCode(false);
    }

    @Override
    protected void rander() {
        titleView.setText(getResources().getString(HomepageResources.change_email_title));
        container.setVisibility(View.VISIBLE);
        descLayout.setVisibility(View.GONE);
        // Prefills the old address and puts the cursor after its last character.
        inputView.setText(oldText);
        inputView.setSelection(oldText.length());
        PhoneEditHelperV2.renderClearToRight(inputView);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_base_change;
    }

    protected void resendAuthCode(final Activity caller) {
        // Resending goes through sendAuthCode with resend true, so no second identify page is
        // opened.
        sendAuthCode(true);
    }

    /**
     * The whole body runs on a background thread. With code 0, isActive and callback.onSuccess
     * also run there, and only the toast and handleResult move to the UI thread. With a non-zero
     * code, the failure exception carries the code as text, for example 1003 becomes "1003".
     */
    protected void submitEmailChange(Activity caller, final String cacheKey, final String authCode, final Callback callback) {
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final BaseNewSO so = enterpriseService.getMyEnterpriseHelper(domainId).submitUpdateEmailAuthCode(authCode, cacheKey);
                    if (so.code == 0) {
                        isActive();
                        callback.onSuccess(so);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QtToast.showToast(ChangeEMailActivity.this, HomepageResources.change_emali_success);
                                handleResult(so);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(new Exception(so.code + ""));
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a network error the callback gets an exception with no message, still on
                    // the background thread.
                    callback.onFailure(new Exception());
                }
            }
        });
    }
}
