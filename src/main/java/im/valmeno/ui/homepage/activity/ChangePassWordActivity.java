/*
 * Sets a first password or changes an existing one, depending on the "hasPassword" parameter read
 * in onCreate. That flag picks the title, the presenter's mode and the success message. Tapping
 * the complete button validates the input, stores it in the presenter, shows a loading dialog and
 * calls resetPassword. The presenter's callback closes the dialog, then either shows success and
 * finishes or shows an error toast. showLoading must run before dismissLoading, because
 * loadingDialog is only created there.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.facade.ResetPasswordPresenter;
import im.valmeno.ui.homepage.visibility.PasswordVisibilityToggle;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

@Route(path = "/home/changepassword")
public class ChangePassWordActivity extends BaseLoginedActivity implements View.OnClickListener {
    /**
     * False means the account has no password yet, so the screen sets one instead of changing one.
     */
    private boolean hasPassword;//是否已存在密码
    private Dialog loadingDialog;
    private ImageView backView;
    protected TextView titleView;
    private EditText passwordInput;
    private LinearLayout eyeContainer;
    private ImageView eyeIcon;
    private Button submitButton;
    private ResetPasswordPresenter presenter;

    /**
     * The text is not trimmed. If checkPassword rejects it, nothing is sent and no dialog opens.
     */
    private void submitNewPassword() {
        String newPassword = passwordInput.getText().toString();
        // 校验密码
        if (ErrorMessages.checkPassword(this, newPassword)) {
            presenter.setNewPassword(newPassword);
            showLoading();
            resetPassword();
        }
    }

    private void showSuccessAndFinish() {
        // The success toast is shown on the application context because finish() follows at once.
        String messagePrompt = hasPassword ?
                getString(HomepageResources.password_modify_success) :
                getString(HomepageResources.password_setting_success);
        QtToast.showToast(getApplicationContext(), messagePrompt, 2000);
        finish();
    }

    private void showLoading() {
        // A new dialog is created each time; the false argument is passed as the dialog's flag,
        // with an empty message.
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
    }

    private void findView() {
        backView = (ImageView) findViewById(HomepageViewIds.iv_back);
        titleView = (TextView) findViewById(HomepageViewIds.tv_title);
        // findView runs after hasPassword is parsed in onCreate, which the title choice depends
        // on.
        if (hasPassword) {
            titleView.setText(getResources().getString(HomepageResources.change_password_title));
        } else {
            titleView.setText(getResources().getString(HomepageResources.psd_set));
        }
        passwordInput = (EditText) findViewById(HomepageViewIds.et_input_password);
        eyeContainer = (LinearLayout) findViewById(HomepageViewIds.ll_eye_root);
        eyeIcon = (ImageView) findViewById(HomepageViewIds.ivEye);
        submitButton = (Button) findViewById(HomepageViewIds.btn_complete);
    }

    private void initListener() {
        backView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        eyeContainer.setOnClickListener(this);
    }

    private void initView() {
        passwordInput.setTypeface(Typeface.DEFAULT);
        // Combines text class with password variation and a transformation that hides the
        // characters while typing.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        PhoneEditHelperV2.renderClearToRight(passwordInput);
        // Marks the eye icon's initial state to match the hidden text; PasswordVisibilityToggle
        // receives this icon.
        eyeIcon.setTag(true);
    }

    private void dismissLoading() {
        // Assumes loadingDialog exists; showLoading is called before every resetPassword from
        // submitNewPassword.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == HomepageViewIds.iv_back) {
            finish();
        } else if (id == HomepageViewIds.btn_complete) {
            submitNewPassword();
        } else if (id == HomepageViewIds.ll_eye_root) {
            PasswordVisibilityToggle.toggle(passwordInput, eyeIcon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_change_password);
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // value means set mode.
        hasPassword = Boolean.parseBoolean(getDataParams().getString("hasPassword"));
        findView();
        initListener();
        initView();
        // The presenter is built after the views and is told the mode before any submit can reach
        // it.
        presenter = new ResetPasswordPresenter(getLander(), this);
        presenter.setChangingPassword(hasPassword);
    }

    public void resetPassword() {
        presenter.resetPassword(new SimpleCallback<ResetPasswordSO>() {
            @Override
            public void onSuccess(ResetPasswordSO result) {
                dismissLoading();
                showSuccessAndFinish();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissLoading();
                // The error is mapped from the exception to a string resource and shown for 1000
                // ms; the screen stays open for a retry.
                QtToast.showToast(ChangePassWordActivity.this, ChangePassWordActivity.this.getString(ErrorMessages.errorMessageRes(e)), 1000);
            }
        });
    }

}
