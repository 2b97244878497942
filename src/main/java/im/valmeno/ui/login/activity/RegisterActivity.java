/*
 * First step of phone registration: the user enters a phone number, it is validated and sent to
 * the server, and the server's answer decides which verification-code screen opens next. initData2
 * creates the RegisterInfoPresenter and CodePresenter and seeds presenter.account from the
 * "account" parameter. bindContent parses that value to prefill the country prefix and number,
 * falling back to +86 when parsing fails, so it depends on initData2 having created the presenter
 * first. Tapping next runs requestVerificationCode, which builds "countryCode number", calls
 * presenter.checkAccount and on success hands off to navigateToIdentify. The presenter is pushed
 * with this activity on creation and removed in onDestroy.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.CodePresenter;
import e.a.n.login.bind.RegisterInfoPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.TransferModelVO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.ui.login.ui.LinkClickSpan;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/login/registerstart")
public class RegisterActivity extends BaseUserLoginRegisterActivity {
    private TextView tvTitle;
    private EditText etAccount;
    private TextView tvAgree;

    /**
     * Holds the account being registered and is passed on as the facade in the registration branch
     * of navigateToIdentify.
     */
    RegisterInfoPresenter presenter;
    /**
     * Passed on as the facade when the server answers with any type other than 241.
     */
    private CodePresenter verifyCodeHelper;
    /**
     * Created anew for each request in requestVerificationCode and dismissed in onNext or onError.
     */
    Dialog loadingDialog;

    private void initAgreementText(){
        // The string carries "{start}" and "{end}" markers around the agreement link text.
        String text = getResources().getString(StringIds.login_register_describle);
        int start = text.indexOf("{start}");
        int end = text.indexOf("{end}");
        text = text.replace("{start}","");
        text = text.replace("{end}","");

        // Indices are taken before the markers are removed. "{start}" is 7 characters long, so
        // once it is stripped the "{end}" index moves back by 7. Example: "a{start}bc{end}" gives
        // start 1 and end 10; the text becomes "abc" and the span covers 1 to 3, the "bc" part.
        SpannableString spannable = new SpannableString(text);
        LinkClickSpan click = new LinkClickSpan(this);
        click.setUrl(HelpLinks.userAgreementUrl);
        //最后一个参数：SPAN_EXCLUSIVE_EXCLUSIVE（前后都不包括）、SPAN_EXCLUSIVE_INCLUSIVE（前面不包括，后面包括）
        //INCLUSIVE_EXCLUSIVE（前面包括，后面不包括）、INCLUSIVE_INCLUSIVE（前后都包括）
        spannable.setSpan(click, start, end-7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgree.setText(spannable);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
    }

    private void requestVerificationCode() {

        // The keyboard is closed first so the validation toasts below are not hidden behind it.
        hideKeyboard(RegisterActivity.this, etAccount);

        final String account = etAccount.getText().toString().trim();
        LogUtils.logDebug("账号：" + account);
        if (TextUtils.isEmpty(account)) {
            QtToast.showToast(RegisterActivity.this, StringIds.login_v2_please_input_phone_number);

        } else {
            // The prefix comes from what bindContent rendered into the field, not from the typed
            // text.
            String countryCode = PhoneEditHelperV2.getCountryCode(etAccount);
            LogUtils.logInfo("countryCode：" + countryCode);

            // checkAccount and the identify screen both take this "countryCode number" form, for
            // example "+86 12345".
            String fullAccount = countryCode + " " + account;
            if (!presenter.isValidAccount(fullAccount)) {
                QtToast.showToast(RegisterActivity.this, StringIds.login_v2_please_input_true_phone);
                return;
            }

            //网络请求
            if (!NetworkChecker.checkNetwork(this)) return;
            loadingDialog = DialogFactory.createMessageProgress(this, "", false);
            loadingDialog.show();
            // Set only after validation, so the same value goes to checkAccount and later to the
            // identify screen.
            presenter.account = fullAccount;
            presenter.checkAccount().subscribe(new Observer<TransferModelVO>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(TransferModelVO transferModelVO) {
                    LogUtils.logDebug(String.format("获取成功 ，类型是：%s  ,详细信息：%s",
                            transferModelVO.getType() == 241 ? "注册" : "短信登录", transferModelVO.toString()));
                    // Dismissed before navigating so the dialog does not stay attached to this
                    // activity.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    navigateToIdentify(transferModelVO);
                }

                @Override
                public void onError(Throwable e) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    LogUtils.logDebug(String.format("获取验证码：%s", e.getMessage()));
                    // Error code 48007 ends silently with only the dialog dismissed; every other
                    // code shows its mapped message.
                    int errorCode = ErrorMessages.extractErrorCode(e);
                    if (errorCode == 48007) {
                        // 该错误码不提示

                    } else {
                        QtToast.showToast(RegisterActivity.this, ErrorMessages.getErrorStringRes(e));
                    }
                }

                @Override
                public void onComplete() {
                }
            });

        }
    }

    @Override
    protected void initData2() {
        super.initData2();

        presenter = new RegisterInfoPresenter(this.getApplicationContext());
        // Paired with removeActivity in onDestroy.
        presenter.pushActivity(this);
        verifyCodeHelper = new CodePresenter(this);
        String account = getDataParams().getString("account");
        // Seeds the value that bindContent tries to parse for the prefill.
        presenter.account = account;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        etAccount = (EditText) findViewById(ViewIds.et_account);
        tvAgree = (TextView) findViewById(ViewIds.tv_agree);
    }

    @Override
    protected void bindContent() {
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_next_step).setOnClickListener(this);
        // The root consumes every touch and closes the keyboard, so tapping empty space dismisses
        // input.
        findViewById(ViewIds.rl_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager mInputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                mInputMethodManager.hideSoftInputFromWindow(etAccount.getWindowToken(), 0);
                return true;
            }
        });

        tvTitle.setText(getResources().getString(StringIds.login_register_title));
        try {
            // On a parse failure the catch branch shows the +86 prefix and leaves the field empty.
            PhoneNumber phoneNumber = PhoneNumber.parse(presenter.account);
            PhoneEditHelperV2.renderPhoneEditText(etAccount,
                    phoneNumber.getCountry(),
                    getResources().getColor(ColorRes2.color_100_222222),
                    getResources().getColor(ColorRes2.color_100_222222));
            etAccount.setInputType(83);
            etAccount.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
            LogUtils.logDebug("账号为：" + phoneNumber.getPhone());
            // Only the national part goes into the field; the country stays in the rendered
            // prefix.
            etAccount.setText(phoneNumber.getPhone());
            etAccount.setHint(StringIds.login_v2_edit_hint_phone);
            // Moves the cursor to the end of the prefilled number.
            etAccount.setSelection(etAccount.getText().length());
        } catch (PhoneNumber.ParsePhoneNumberException ex) {
            ex.printStackTrace();
            etAccount.setHint(getString(StringIds.login_v2_edit_hint_phone));

            PhoneEditHelperV2.renderPhoneEditText(etAccount,
                    "+86", getResources().getColor(ColorRes2.color_100_222222),
                    getResources().getColor(ColorRes2.color_100_222222));
            etAccount.setInputType(83);
            etAccount.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        }

        initAgreementText();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.ll_back) {
            finish();

        } else if (v.getId() == ViewIds.btn_next_step) {
            requestVerificationCode();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the pushActivity from initData2, using the base class's activity reference.
        presenter.removeActivity(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Focus and the soft keyboard are requested 300 ms after resume rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etAccount.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(etAccount, 0);
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_login_register;
    }

    public void navigateToIdentify(TransferModelVO transferModelVO) {
        // The cooldown is passed as "time". Type 241 is the registration branch (code_type 1, no
        // reminder, presenter as facade); any other type opens the SMS-login branch (code_type 2,
        // reminder on, CodePresenter as facade).
        RouteBuilder routeBuilder = RouteBuilder.of(this, "/login/identify");
        routeBuilder.putString("account",presenter.account);
        routeBuilder.putValue("time", transferModelVO.getCooldown());
        //注册
        if (transferModelVO.getType() == 241) {//注册
            routeBuilder.putValue("code_type",1);
            routeBuilder.putValue("needReminder",false);
            routeBuilder.putFacade(presenter);
            routeBuilder.navigate();
        }
        //直接登录
        else {
            routeBuilder.putValue("code_type",2);
            routeBuilder.putValue("needReminder",true);
            routeBuilder.putFacade(verifyCodeHelper);
            routeBuilder.navigate();
        }
    }
        /**
         * Closes the soft keyboard for the given field's window.
         */
        public void hideKeyboard(Context ctx,EditText edit) {
        InputMethodManager inputMgr = (InputMethodManager) ctx.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
