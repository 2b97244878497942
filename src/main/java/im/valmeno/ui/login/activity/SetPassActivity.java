/*
 * Lets the user choose a new password during a reset and sends it through a function supplied in
 * the route parameters under "reset_password". initData2 reads the account, the verification code
 * and an ActivityStackManager from those parameters, and pushes this activity onto the manager
 * until onDestroy removes it. resetPassword validates the password and the network, then invokes
 * the function with the account, password, code and a callback whose results are handled on the UI
 * thread. Success finishes the screen; failure shows an error and re-enables the confirm button.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

/**
 * 设置新密码页面
 */
@Route(path = "/login/setpass")
public class SetPassActivity extends BaseUserLoginRegisterActivity {

    private TextView titleView;
    private EditText passwordInput;
    private ImageView eyeIcon;
    private Button confirmButton;
    /**
     * Created lazily and set back to null after each dismiss, so every attempt that reaches a
     * callback gets a new dialog next time.
     */
    Dialog loadingDialog;
    private ActivityStackManager activityManager;
    private String account;
    private String code;


    private void showExitDialog() {
        // Shared by the back button and the hardware back key; confirming finishes the screen.
        DialogFactory.createTitledDialog(this, null, getResources().getString(StringIds.login_find_password_tips), getResources().getString(StringIds.ok), getResources().getString(StringIds.cancel), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, null).show();
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Every push here is paired with removeActivity in onDestroy.
        activityManager = getDataParams().getActionRunner();
        activityManager.pushActivity(activity);
        account = getDataParams().getString("account");
        code = getDataParams().getString("code");

    }

    @Override
    protected void initView() {
        titleView = findViewById(ViewIds.tv_title);
        passwordInput = findViewById(ViewIds.et_new_password);
        eyeIcon = findViewById(ViewIds.ivEye1);
        confirmButton = findViewById(ViewIds.btn_confirm);

    }

    @Override
    protected void bindContent() {
        titleView.setText(getString(StringIds.login_v2_reset_passwords));

        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Restores the default typeface, which the password input type would otherwise change to
        // monospace.
        passwordInput.setTypeface(Typeface.DEFAULT);
        PhoneEditHelperV2.renderClearToRight(passwordInput);

        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.ll_eye_root1).setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The tag is set to false before the first toggle call, so that call never sees a null
        // tag.
        eyeIcon.setTag(Boolean.valueOf(false));
        togglePasswordVisibility(passwordInput, eyeIcon);
    }

    /**
     * Hides the keyboard, then stops silently if password or network validation fails.
     */
    public void resetPassword() {
        hideSoftInput();
        String pass = passwordInput.getText().toString();

        if (!ErrorMessages.validatePassword(this, pass)) return;

        if (!NetworkChecker.checkNetwork(this)) return;

        // Disabled so repeated taps cannot start another request; both callbacks set it clickable
        // again.
        confirmButton.setClickable(false);
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        }

        VarargsFunction varargsFunction = null;

        // A failed lookup is logged and treated the same as a missing function.
        try {
            varargsFunction = getDataParams().getFunction("reset_password");
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        // Without the function, a notice dialog is shown and acknowledging it finishes the screen;
        // the loading dialog is never shown on this path.
        if (varargsFunction == null) {
            DialogFactory.createPositiveDialog(this, getString(StringIds.login_v2_activity_lose), getResources().getString(StringIds.i_know), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
            return;
        }

        loadingDialog.show();

        // The arguments go in the order context, account, new password, code, callback.
        varargsFunction.invoke(this, account, pass, code, new Callback<Object>() {
            @Override
            public void onFailure(final Exception e) {
                LogUtils.logInfo("失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The null check is needed because a previous callback may already have
                        // cleared the field.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        confirmButton.setClickable(true);
                        QtToast.showToast(SetPassActivity.this, ErrorMessages.getErrorStringRes(e));
                    }
                });
            }

            @Override
            public void onSuccess(Object response) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.logInfo("成功");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        confirmButton.setClickable(true);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            showExitDialog();
        } else if (id == ViewIds.ll_eye_root1) {
            togglePasswordVisibility(passwordInput, eyeIcon);
        } else if (id == ViewIds.btn_confirm) {
            resetPassword();
        }
    }

    @Override
    protected boolean shouldShowSoftInputOnResume() {
        // Returning true asks the base class to show the keyboard when the screen resumes.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry pushed in initData2.
        activityManager.removeActivity(activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key on ACTION_DOWN shows the same exit prompt as ll_back, and returns true to
        // stop the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_set_password;
    }
}
