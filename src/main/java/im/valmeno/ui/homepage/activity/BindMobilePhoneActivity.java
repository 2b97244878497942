/*
 * Screen where the user enters a phone number to bind to the account and requests a verification
 * code for it. The presenter is created first with the email launch param, and then the views are
 * bound and set up. The get-code button runs validateInput, which hands the combined country code
 * and number to the presenter; only after that does requestCode show a progress dialog while the
 * presenter sends the code. The warning text is built from three string resources, and the middle
 * part is italicised when the locale is English.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.facade.BindPhonePresenter;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.util.Locale;

/**
 * 功能描述：绑定手机
 */

@Route(path = "/home/bind/mobile/phone")
public class BindMobilePhoneActivity extends BaseLoginedActivity implements View.OnClickListener {

    private EditText phoneInput;
    private TextView titleView, warningView;
    private BindPhonePresenter bindPresenter;
    private Dialog progressDialog;

    /**
     * 校验输入框信息
     *
     * @return false：输入框不满足格式
     */
    private boolean validateInput() {
        String countryCode = PhoneEditHelperV2.getCountryCode(phoneInput);
        String phone = phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // The account is the country code and the number joined by one space, so "+86" and
            // "5551234" become "+86 5551234". This combined form is what isPhoneNumber checks and
            // what the presenter stores.
            String account = countryCode + " " + phone;
            LogUtils.logInfo("账号：" + account);
            if (ErrorMessages.isPhoneNumber(account)) {
                // setPhone runs only for a valid number; otherwise the presenter keeps whatever
                // phone it had before.
                bindPresenter.setPhone(account);
            } else {
                QtToast.showResToast(this, HomepageResources.true_phone);
                return false;
            }
        } else {
            QtToast.showResToast(this, HomepageResources.please_input_phone_number);
            return false;
        }
        return true;
    }

    private void initPresenter() {
        // The presenter also receives the email from the launch params, alongside the phone set
        // later in validateInput.
        bindPresenter = new BindPhonePresenter(this, getLander());
        bindPresenter.setEmail(getDataParams().getString("email"));
    }

    /**
     * 查找View
     */
    private void findViews() {
        titleView = findViewById(HomepageViewIds.tv_title);
        warningView = findViewById(HomepageViewIds.tv_warning);
        phoneInput = findViewById(HomepageViewIds.et_account);
    }

    private boolean isActive() {
        return !this.isFinishing();
    }

    /**
     * 请求验证码
     */
    private void requestCode() {
        showProgressDialog4();
        // Both callbacks close the progress dialog, but only a failure shows a message, built from
        // the exception.
        bindPresenter.sendCode(new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer so) {
                dismissProgressDialog3();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissProgressDialog3();
                QtToast.showTextToast(BindMobilePhoneActivity.this,
                    ErrorMessages.getExceptionMessage(e));

            }
        });
    }

    /**
     * 设置View
     */
    private void setupViews() {
        findViewById(HomepageViewIds.rl_back).setOnClickListener(this);
        findViewById(HomepageViewIds.btn_get_code).setOnClickListener(this);
        titleView.setText(getString(HomepageResources.bind_phone));
        // Renders the country-code prefix with +86 as the initial code and the same gray color
        // resource for both color arguments; the clear callback is empty.
        PhoneEditHelperV2.renderPhoneEditText(phoneInput,
            "+86",
            getResources().getColor(ColorRes2.color_100_222222),
            getResources().getColor(ColorRes2.color_100_222222),
            87, new PhoneEditHelperV2.ClearCallBack() {
                @Override
                public void clearEditTextContent() {

                }
            });
        // Limits the keyboard to phone input after the helper has rendered the field.
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // initData fills warningView, so it has to run after findViews.
        initData();
    }

    private void initData() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                getString(HomepageResources.cyber_securit_law_before));
        Spannable frist = new SpannableString(
                getString(HomepageResources.cyber_securit_law));
        // The middle law text is italicised across its full length only when the current app
        // locale's language is English.
        if(LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())){
            frist.setSpan(new StyleSpan(Typeface.ITALIC), 0,frist.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spannableStringBuilder.append(frist).append(getString(HomepageResources.cyber_securit_law_after));
        warningView.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        // Only the back view and the get-code button register this listener, in setupViews.
        int id = v.getId();
        if (id == HomepageViewIds.rl_back) {
            finish();
        } else if (id == HomepageViewIds.btn_get_code) {
            if (!validateInput()) {
                return;
            }
            requestCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_bind_mobile_phone);
        // The presenter is created before any view is wired, so bindPresenter is set by the time a
        // click reaches validateInput.
        initPresenter();
        findViews();
        setupViews();
    }

    /**
     * 关闭正在点击获取验证码的进度条
     */
    protected void dismissProgressDialog3() {
        // Does nothing once the activity is finishing, and also does nothing when no dialog was
        // created or it is already closed.
        if (isActive()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 显示正在点击获取验证码的进度条
     */
    protected void showProgressDialog4() {
        // Each call replaces progressDialog with a new dialog, so only the latest one is tracked
        // for dismissal.
        progressDialog = DialogFactory.createMessageProgress(this, "", false);
        progressDialog.show();
    }
}
