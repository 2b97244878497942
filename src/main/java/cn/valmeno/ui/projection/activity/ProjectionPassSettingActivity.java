/*
 * Screen for changing the projection box's password. OK validates the trimmed old and new values,
 * then sends them from a postRunnable task to ProjectionManager.changePassword. The result is
 * handled on the UI thread. On success it posts BoxRestartByInfoChangeEvent with the box name and
 * finishes. Four error codes show their mapped message, and any other failure shows a generic one.
 * The keyboard is toggled 200 ms after resume and hidden on stop.
 */
package cn.valmeno.ui.projection.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios3.ColorRes2;
import app.smart.projection.module.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionInfoHolder;
import projection.util.WifiUtils;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.BoxRestartByInfoChangeEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

/**
 * 投屏设备密码设置
 */
@Route(path = "/projection/pass/setting")
public class ProjectionPassSettingActivity
    extends BaseSmartDeviceActivity {

    /**
     * Both flags are true here, unlike the main screen.
     */
    @Override
    protected boolean isProjectionStopped() {return true;}

    @Override
    protected boolean isWifiRechoosing() {return true;}

    protected RelativeLayout backButton;
    protected TextView titleText;
    protected TextView okText;
    /**
     * Row that shows the box name with no arrow and no unread marker.
     */
    private QtNextLinearLayout nameItemLayout;
    private EditText oldPassEdit;
    private EditText newPassEdit;

    /**
     * Box info updates are ignored on this screen.
     */
    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO ProjectionInfoSO) {

    }

    private void bindViews() {
        backButton = (RelativeLayout) findViewById(ViewIds.rl_back);
        titleText = (TextView) findViewById(ViewIds.tv_title);
        okText = (TextView) findViewById(ViewIds.tv_ok);
        nameItemLayout = (QtNextLinearLayout) findViewById(ViewIds.nll_name);
        oldPassEdit = (EditText) findViewById(ViewIds.et_old_pass);
        newPassEdit = (EditText) findViewById(ViewIds.et_new_pass);
    }

    /**
     * Success text with "s%" replaced by the current box name; it is posted with the button text
     * before the screen closes.
     */
    private void showChangeSuccess() {
        String message = getString(StringIds.ui_projection_pass_set_success)
            .replace("s%", ProjectionInfoHolder.getInstance().getProjectionName());
        String button = getString(StringIds.ui_projection_client_state_conn_closed_click);
        AppHelper.eventBus.post(new BoxRestartByInfoChangeEvent(message, button));
        finish();
    }

    /**
     * 验证密码
     */
    private void validateAndSubmit() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        final String oldPass = oldPassEdit.getText().toString().trim();
        final String newPass = newPassEdit.getText().toString().trim();
        if (oldPass.length() == 0) {
            DialogFactory
                .createPositiveDialog(this,
                    getString(
                        StringIds.ui_projection_setting_pass_old_null),
                    getString(StringIds.ok), null).show();
            return;
        }
        if (newPass.length() == 0) {
            DialogFactory
                .createPositiveDialog(this,
                    getString(
                        StringIds.ui_projection_setting_pass_new_null),
                    getString(StringIds.ok), null).show();
            return;
        }
        // A new password equal to the old one is refused before any request.
        if (oldPass.equals(newPass)) {
            DialogFactory.createPositiveDialog(this,
                getString(
                    StringIds.ui_projection_setting_pass_new_old_same),
                getString(StringIds.ok), null).show();

            return;
        }
        // On false this method returns with no message of its own.
        if (!WifiUtils.validatePassword(this, newPass)) {
            return;
        }
        // The loading dialog shown here is dismissed in submitPassChange's UI-thread step, before
        // the result is checked.
        showLoadingDialog("");
        submitPassChange(oldPass, newPass);
    }

    public void hideKeyboard() {
        InputMethodManager imm =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the old-password field's window token, which belongs to the same window as the
        // new-password field.
        imm.hideSoftInputFromWindow(oldPassEdit.getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndSubmit();
            }
        });
    }

    public void showKeyboard() {
        oldPassEdit.requestFocus();
        InputMethodManager imm =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it open.
        imm.toggleSoftInput(0,
            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Fills the title, shows the box name in the row, sets the submit text and colour, and adds
     * clear buttons to both password fields.
     */
    protected void initViews() {
        titleText.setText(StringIds.ui_projection_setting_pass_title);
        nameItemLayout.setDescriptionEnable(true);
        nameItemLayout.getDescriptionView()
            .setText(ProjectionInfoHolder.getInstance().getProjectionName());
        nameItemLayout.setArrowIconEnable(false);
        nameItemLayout.setUnreadViewEnable(false);
        okText.setText(StringIds.ui_projection_setting_change_submit);
        okText.setTextColor(getResources().getColor(ColorRes2.app_color));
        PhoneEditHelperV2.renderClearToRightBigClickScope(oldPassEdit);
        PhoneEditHelperV2.renderClearToRightBigClickScope(newPassEdit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MailStrings.activity_projection_pass_set);
        bindViews();
        bindListeners();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        oldPassEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyboard();
    }

    /**
     * 提交密码修改
     *
     * @param oldPass 原密码
     * @param newPass 新密码
     */
    private void submitPassChange(final String oldPass, final String newPass) {
        // changePassword runs on the postRunnable thread, and the outcome is applied through
        // runOnUiThread.
        postRunnable(new Runnable() {
            @Override
            public void run() {
                final BaseNewSO result =
                    ProjectionManager.getInstance().changePassword(oldPass, newPass);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (result.isOk()) { // 返回修改成功
                            showChangeSuccess();
                        } else if (result.code.intValue() == 97108 ||
                            result.code.intValue() == 97111 || result.code.intValue() == 97100
                            || result.code.intValue() == 97112) {
                            QtToast.showToastTime(ProjectionPassSettingActivity.this,
                                ErrorMessages.getErrorStringRes(result.code), 2000);
                        } else {
                            QtToast.showToast(ProjectionPassSettingActivity.this,
                                getString(
                                    StringIds.ui_projection_setting_pass_fail), 1);
                        }
                    }
                });
            }
        });
    }
}
