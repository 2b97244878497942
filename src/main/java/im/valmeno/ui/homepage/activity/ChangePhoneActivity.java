/*
 * Phone-number variant of the parent email-change screen, used both to bind a first phone and to
 * replace an existing one. The next button validates the typed number into newText and requests a
 * code on a background thread. On success it opens the identify page with two callbacks. That
 * page's submit callback hands the code to SubmitPhoneCodeTask, whose result runnable calls back
 * into saveNewPhone and handleResult on the UI thread. oldText and email decide between bind and
 * change wording and between the two submit calls.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO2;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.io.IOException;

@Route(path = "/home/changephone")
public class ChangePhoneActivity extends ChangeEMailActivity {

    /**
     * Country code from the launch parameters, read in rander and compared in checkPhoneInput to
     * detect an unchanged number.
     */
    private String countryCode;
    private Button nextButton;
    /**
     * Email from the launch parameters. When set, rander can pick the bind title and
     * SubmitResultRunnable shows the bind success toast. It is package-private so that runnable
     * can read it.
     */
    String email;

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_change_phone;
    }

    /**
     * The parent's description area is hidden on this screen.
     */
    @Override
    public void findView() {
        super.findView();

        nextButton = (Button) findViewById(HomepageViewIds.btn_change_phone_next);
        descLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        email = getDataParams().getString("email");
    }

    @Override
    public void initListener() {
        super.initListener();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
    }

    @Override
    protected void onOk() {
        // Nothing is sent unless the input passes every check; on a pass newText already holds
        // "<code> <number>" for sendAuthCode.
        if (!checkPhoneInput()) {
            return;
        }


        // isResend is false, so a successful send opens the identify page; resends are triggered
        // from that page through resendAuthCode.
        sendAuthCode(false);
    }

    @Override
    protected void rander() {
        // The bind title is used only when there is no current number and an email was passed in;
        // any existing number, or no email, gives change_phone_title.
        if (TextUtils.isEmpty(oldText) && !TextUtils.isEmpty(email)) {
            titleView.setText(getResources().getString(HomepageResources.bind_phone_title));
        } else {
            titleView.setText(getResources().getString(HomepageResources.change_phone_title));
        }


        countryCode = getDataParams().getString("countryCode");
        // "+86" is only the displayed fallback; the countryCode field keeps the raw launch value,
        // which is what the unchanged check in checkPhoneInput compares with.
        String displayCountryCode = TextUtils.isEmpty(countryCode) ? "+86" : countryCode;

        PhoneEditHelperV2.renderPhoneEditText(inputView,
                displayCountryCode, getResources().getColor(ColorRes2.color_100_222222),getResources().getColor(ColorRes2.color_100_222222),87);
    }

    /**
     * Checks run in this order: empty, unchanged, format. newText is set only when all pass, in
     * the form "<code> <number>", e.g. "+86" and "13800000000" give "+86 13800000000".
     */
    private boolean checkPhoneInput() {
        // The code used here is read back from the edit helper, not taken from the countryCode
        // field.
        String inputCountryCode = PhoneEditHelperV2.getCountryCode(inputView);
        String inputPhone = inputView.getText().toString();

        if (TextUtils.isEmpty(inputPhone)) {
            QtToast.showToast(this, HomepageResources.please_input_phone_number);
            return false;
        }
        // 校验格式
        String account = inputCountryCode + " " + inputPhone;
        LogUtils.logInfo("账号：" +account);
        // Compares against the launch country code plus oldText, so the same digits under a
        // different code count as a change.
        if (account.equals(countryCode + " "+oldText)) {
            QtToast.showToast(this, HomepageResources.no_change_phone);
            return false;
        }
        if (!ErrorMessages.isValidInput(account)) {
            QtToast.showToast(this, HomepageResources.true_phone);
            return false;
        }

        this.newText = account;
        return true;
    }

    @Override
    protected void sendAuthCode(final boolean isResend) {
        // The progress dialog shown here is dismissed on both handled outcomes: in
        // showSendCodeResult, or in the IOException handler below.
        showProgressDialog3();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking network call off the UI thread; it sends the newText stored by the
                    // last successful checkPhoneInput.
                    SendAuthCodeSO2 result = contactService.sendPhoneAuthCode(newText);
                    showSendCodeResult(result, isResend);
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            // Only IOException is caught here; it shows change_fail for 1000.
                            QtToast.showToast(ChangePhoneActivity.this, getResources().getString(HomepageResources.change_fail), 1000);
                        }
                    });
                }
            }
        });
    }

    private void showSendCodeResult(final SendAuthCodeSO2 result, final boolean isResend) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog2();

                // With isResend true, success only dismisses the dialog; with false it opens the
                // identify page, using the server's cooldown as its timer.
                if (result.isOk()) {
                    if (!isResend) {
                        openIdentifyPage(getResources().getString(HomepageResources.change_phone_title), result.data.cooldown);
                    }
                } else {
                    // Code 49003 gets its own modify_phone_error message; every other failure code
                    // is mapped through ErrorMessages.getErrorStringRes.
                    if (result != null && result.code == 49003) {
                        QtToast.showToast(ChangePhoneActivity.this, HomepageResources.modify_phone_error);
                    } else {
                        QtToast.showToast(ChangePhoneActivity.this, ErrorMessages.getErrorStringRes(result.code));
                    }

                }
            }
        });
    }

    @Override
    protected void openIdentifyPage(final String title, int time) {
        // The functions put on the builder are how the identify page calls back into this
        // activity. identify_refresh_fun passes the identify activity for a resend;
        // identify_submit_fun passes the activity, two strings and a Callback.
        RouteBuilder builder = RouteBuilder.of(this, "/login/identify");
        builder.withFunction("identify_refresh_fun", new VarargsFunction() {
            @Override
            public void invoke(Object... args) {
                final Activity activity = (Activity)args[0];
                resendAuthCode(activity);
            }
        });
        builder.withFunction("identify_submit_fun", new VarargsCallback() {
            @Override
            public void invoke(Object... args) {
                final Activity activity = (Activity)args[0];
                String code = (String)args[1];
                String ticket = (String)args[2];
                Callback callback =(Callback) args[3];
                submitEmailChange(activity, code, ticket, callback);
            }
        });
        builder.putString("code_type", "1");
        builder.putString("title", title);
        builder.putValue("time", time);
        // newText, e.g. "+86 13800000000", is passed as the account.
        builder.putString("account", newText);
        builder.navigate();
    }

    @Override
    protected void submitEmailChange(Activity activity, String ticket, String authCode, Callback callback) {
        // Submission runs on a background thread; SubmitPhoneCodeTask reads oldText and
        // contactService from this activity to choose the bind or update call.
        runOnBackgroundThread(new SubmitPhoneCodeTask(this, authCode, ticket, callback));
    }

    /**
     * Called on the UI thread by SubmitResultRunnable after a successful submit. It updates the
     * stored account, then rewrites the current login record's account in the same "<code>
     * <number>" form that checkPhoneInput builds, then posts AccountInfoChangeEvent. A DbException
     * is printed and skips every step after it, including the event.
     */
    void saveNewPhone(String mobile, String countryCode) {
        try {
            MyAccountDO myAccountDO = contactService.getMyAccountInfo();
            myAccountDO.mobile = mobile;
            myAccountDO.countryCode = countryCode;
            contactService.updateMyAccountInfo(myAccountDO);


            LoginService loginService = QtRouter.getInstance().navigation(LoginService.class);
            // The LoginService from the router and its current record are both null-checked; if
            // either is missing, only the login record update is skipped.
            if (loginService != null) {
                LoginRecordDTO recordDTO = loginService.getCurrentLoginRecord();
                if (recordDTO != null) {
                    recordDTO.account = countryCode + " " + mobile;
                    loginService.saveLoginRecord(recordDTO);
                }
            }

            getLander().getBus().post(new AccountInfoChangeEvent());

        } catch (DbException e) {
            e.printStackTrace();
        }

    }
}
