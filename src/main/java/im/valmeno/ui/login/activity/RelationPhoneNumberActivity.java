/*
 * Collects the phone number to link to an enterprise identity and asks the shared
 * RegisterPresenter to send a verification code. initData2 copies three route parameters into the
 * presenter. checkPhoneNumber validates the input and writes the phone and area code into the
 * presenter. sendCode then queries the code status on a background thread and, back on the UI
 * thread, calls sendIdentifyCode with the cooldown it returned. The agreement text under the form
 * carries a tappable link to the user agreement.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.RegisterPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.RegisterCodeSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.ui.login.ui.LinkClickSpan;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

/**
 * @Description 关联身份的手机号码
 */
@Route(path = "/login/enterprise/relation/mobilephone")
public class RelationPhoneNumberActivity extends BaseUserLoginRegisterActivity {

    private TextView titleView;
    private EditText phoneInput;
    private TextView agreeView;
    private RegisterPresenter presenter;
    /**
     * A new dialog is assigned on each sendCode call.
     */
    private Dialog loadingDialog;

    /**
     * The string resource must contain {start} before {end}; both markers are removed and the text
     * between them becomes the link.
     */
    private void setupAgreement() {
        String agreementText = getResources().getString(StringIds.login_register_describle);
        int startIndex = agreementText.indexOf("{start}");
        int endIndex = agreementText.indexOf("{end}");
        String replacedText = agreementText.replace("{start}", "").replace("{end}", "");

        SpannableString spannableText = new SpannableString(replacedText);
        LinkClickSpan linkSpan = new LinkClickSpan(this);
        linkSpan.setUrl(HelpLinks.userAgreementUrl);
        // 去掉 "{start}"（7 个字符）后结束位置前移
        spannableText.setSpan(linkSpan, startIndex, endIndex - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeView.setText(spannableText);
        agreeView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight color keeps a tap on the link from drawing a colored box.
        agreeView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Registers with the shared presenter so finishActivities can close this screen, and fills
     * password, companyName and inviteCode from the route keys emCode, emId and emUserName before
     * any user input.
     */
    private void initPresenter() {
        presenter = RegisterPresenter.getInstance(getApplicationContext());
        presenter.addActivity(this);
        presenter.password = getDataParams().getString("emCode");
        presenter.companyName = getDataParams().getString("emId");
        presenter.inviteCode = getDataParams().getString("emUserName");
    }

    private void sendCode() {
        // Passes the selected country code and the trimmed number; on success checkPhoneNumber has
        // already stored both in the presenter.
        boolean isValidPhone = checkPhoneNumber(PhoneEditHelperV2.getCountryCode(phoneInput), phoneInput.getText().toString().trim());

        if (!isValidPhone) {
            return;
        }
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The status query runs off the UI thread; both callbacks hop back through
                // runOnUiThread before touching the dialog.
                presenter.queryCodeStatus(new SimpleCallback<RegisterCodeSO>() {
                    @Override
                    public void onSuccess(final RegisterCodeSO response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // The cooldown from the status response is handed to the
                                // presenter, which sends the code.
                                presenter.sendIdentifyCode(response.getResult().getCooldown());
                            }
                        });
                    }

                    @Override
                    public void onFailure(final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed and the message logged before the 48007
                                // check, so both happen even when the toast is suppressed.
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                LogUtils.logDebug(String.format("获取验证码：%s", e.getMessage()));
                                // 错误码 48007 不弹出提示
                                if (ErrorMessages.extractErrorCode((e)).intValue() == 48007) {
                                    return;
                                }
                                QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(e));
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void initData2() {
        super.initData2();
        initPresenter();
    }

    @Override
    protected void initView() {
        titleView = findViewById(ViewIds.tv_title);
        phoneInput = findViewById(ViewIds.et_account);
        agreeView = findViewById(ViewIds.tv_agree);
    }

    @Override
    protected void bindContent() {
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_submit).setOnClickListener(this);
        titleView.setText(StringIds.login_enterprise_title_bind_phone);
        // The field starts with +86 as its country code, with the same color passed for both color
        // arguments.
        PhoneEditHelperV2.renderPhoneEditText(
                phoneInput,
                "+86",
                getResources().getColor(ColorRes2.color_100_222222),
                getResources().getColor(ColorRes2.color_100_222222));
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint(StringIds.login_v2_edit_hint_input_phone);

        setupAgreement();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this screen then adds back and submit.
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            this.finish();
        } else if (id == ViewIds.btn_submit) {
            sendCode();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focusing the field and showing the keyboard are posted 300 ms after onResume instead of
        // running inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                phoneInput.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                manager.showSoftInput(phoneInput, 0);
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_relation_phone_number_v2;
    }

    /**
     * 判断手机号
     *
     * @param countryCode
     * @param phone
     */
    public boolean checkPhoneNumber(String countryCode, String phone) {
        // Checks run in order: an empty number, then the format of "countryCode phone" (for
        // example "+86 12345678"), then the network. The presenter is written only when all three
        // pass.
        if (TextUtils.isEmpty(phone)) {
            QtToast.showToast(this, StringIds.login_v2_please_input_phone_number);
            return false;
        }

        if (!ErrorMessages.isValidInput(countryCode + " " + phone)) {
            QtToast.showToast(this, StringIds.login_v2_please_input_true_phone);
            return false;
        }

        if (!NetworkChecker.checkNetwork(this)) return false;

        presenter.phone = phone;
        presenter.areaCode = countryCode;

        return true;
    }
}
