/*
 * Asks an account that signed in by email without a phone to bind a phone number, then sends the
 * bind request and opens the "/login/identify" page. initData2 loads the intent extras into a
 * BindPhonePresenter, initView finds the views, and bindContent wires clicks, sets up the phone
 * field and builds the warning text. Tapping the get-code button runs requestCode, which validates
 * the input, stores the number on the presenter, and on success passes the returned cooldown to
 * openIdentifyPage. The same presenter travels to the next page as a facade.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.BindPhonePresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.login.model.server.BindPhoneSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

@Route(path = "/login/bind/phone")
public class BindPhoneActivity extends BaseUserLoginRegisterActivity {

    /**
     * Created in initData2; holds the account data and the phone number set by validateInput.
     */
    private BindPhonePresenter bindService;

    private EditText accountInput;
    private Dialog loadingDialog;
    private TextView titleView;
    private TextView warningView;

    /**
     * Returns true only when the number is non-empty, passes ErrorMessages.isValidInput with its
     * country code, and the network check succeeds; a toast explains the first two failures.
     */
    private boolean validateInput() {
        String areaCode = PhoneEditHelperV2.getCountryCode(accountInput);
        String account = accountInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            QtToast.showToast(this, StringIds.login_v2_please_input_phone_number);
            return false;
        }

        // For example code "+86" and input "13800000000" give "+86 13800000000", the form that is
        // validated and stored.
        account = areaCode + " " + account;

        LogUtils.logInfo("账号：" + account);
        if (!ErrorMessages.isValidInput(account)) {
            QtToast.showToast(this, StringIds.login_v2_please_input_true_phone);
            return false;
        }


        if (!NetworkChecker.checkNetwork(this)) {
            return false;
        }


        // Set only after every check passes, so a failed attempt leaves the previous number in
        // place.
        bindService.setPhone(account);

        return true;
    }

    private void requestCode() {
        if (!validateInput()) {
            return;
        }

        // Created once and reused; show() is skipped if a tap arrives while it is already visible.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        bindService.requestBindPhone().subscribe(new Observer<BindPhoneSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(BindPhoneSO so) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The cooldown from the response becomes the "time" value on the identify page.
                openIdentifyPage(so.getResult().getCooldown());
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                QtToast.showToast(BindPhoneActivity.this,
                        ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void initData() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(StringIds.login_email_login_tips_before));
        Spannable span = new SpannableString(getString(StringIds.login_email_login_tips));

        // Only the language is compared, so any English locale, whatever its country, gets the
        // italic middle part.
        Locale locale = LocaleManager.getOrCreateInstance(this).getLocale();
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            span.setSpan(new StyleSpan(Typeface.ITALIC), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.append(span);
        builder.append(getString(StringIds.login_email_login_tips_after));
        warningView.setText(builder);
    }

    @Override
    protected void initData2() {
        super.initData2();
        Intent intent = getIntent();
        String email = intent.getStringExtra("email");
        String accountId = intent.getStringExtra("accountId");
        String token = intent.getStringExtra("accessToken");
        // The "refreshToken" extra is what feeds setAreaCode; EmailLoginActivity fills these four
        // extras when the login result has no mobile account.
        String areacode = intent.getStringExtra("refreshToken");
        // Built from the application context rather than the activity.
        bindService = new BindPhonePresenter(getApplicationContext());
        bindService.setName(accountId);
        bindService.setToken(token);
        bindService.setAreaCode(areacode);
        bindService.setEmail(email);
    }

    @Override
    protected void initView() {
        super.initView();

        titleView = findViewById(ViewIds.tv_title);
        warningView = findViewById(ViewIds.tv_warning);
        accountInput = findViewById(ViewIds.et_account);
    }

    @Override
    protected void bindContent() {
        super.bindContent();

        titleView.setText(getString(StringIds.login_bind_title_bind_phone));

        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_get_code).setOnClickListener(this);

        // Pre-fills country code "+86" with both colors the same; the clear callback does nothing.
        PhoneEditHelperV2.renderPhoneEditText(accountInput, "+86", getResources().getColor(ColorRes2.color_100_222222), getResources().getColor(ColorRes2.color_100_222222), 87, new PhoneEditHelperV2.ClearCallBack() {
            @Override
            public void clearEditTextContent() {

            }
        });
        accountInput.setInputType(InputType.TYPE_CLASS_PHONE);

        // Runs after initView has found warningView, which initData writes to.
        initData();
    }

    public void openIdentifyPage(int time) {
        RouteBuilder regBuilder = RouteBuilder.of(this, "/login/identify");
        regBuilder.putValue("account", bindService.getPhone());
        // code_type 1 is sent from this bind flow; EmailLoginActivity sends 2 when an SSO account
        // already exists.
        regBuilder.putValue("code_type", 1);
        regBuilder.putValue("time", time);
        // Hands the same presenter, with its phone and tokens, to the identify page.
        regBuilder.putFacade(bindService);
        regBuilder.navigate();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            finish();
        } else if (id == ViewIds.btn_get_code) {
            requestCode();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_bind_phone;
    }
}
