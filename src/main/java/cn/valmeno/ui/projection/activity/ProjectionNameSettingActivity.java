/*
 * Screen for renaming the projection box. onCreate binds views and listeners, loads the current
 * name from ProjectionInfoHolder and fills the field. Tapping OK validates the trimmed input and
 * passes it to SubmitNameTask through postRunnable; SubmitNameResultTask returns on the UI thread
 * and, on success, calls onNameSaved, which posts BoxRestartByInfoChangeEvent and finishes. The
 * keyboard is toggled 200 ms after each resume and hidden on stop.
 */
package cn.valmeno.ui.projection.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios3.ColorRes2;
import app.smart.projection.module.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionInfoHolder;
import projection.util.WifiUtils;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.BoxRestartByInfoChangeEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

/**
 * 投屏设备名称设置
 * <p>
 * 设置页面UI
 * <p>
 * 属性：箱体名称 输入框
 */
@Route(path = "/projection/name/setting")
public class ProjectionNameSettingActivity
    extends BaseSmartDeviceActivity {

    /**
     * Both flags are true here, unlike the main screen.
     */
    @Override
    protected boolean isProjectionStopped() {return true;}

    @Override
    protected boolean isWifiRechoosing() {return true;}
    protected RelativeLayout backLayout;
    protected TextView titleText;
    protected TextView okText;
    protected EditText nameEdit;
    protected LinearLayout nameLayout;
    protected RelativeLayout descriptionLayout;
    protected EditText descriptionEdit;
    protected TextView descriptionLengthText;
    /**
     * Never null after loadCurrentName; it is empty when the box has no name. Input equal to it
     * counts as unchanged.
     */
    protected String currentName = "";



    /**
     * Box info updates are ignored on this screen.
     */
    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO ProjectionInfoSO) {

    }

    /**
     * 提交名称修改
     *
     * @param name 新名称
     */
    private void submitName(final String name) {
        // The request runs through postRunnable; the loading dialog shown by the caller is
        // dismissed in SubmitNameResultTask.
        postRunnable(new SubmitNameTask(this, name));
    }

    /**
     * Reached from SubmitNameResultTask on success. It replaces "s%" in the success text with the
     * new name, posts it with the button text as a BoxRestartByInfoChangeEvent, and closes the
     * screen.
     */
    void onNameSaved(String name) {
        String message = getString(StringIds.ui_projection_name_set_success)
            .replace("s%", name);
        String button = getString(StringIds.ui_projection_client_state_conn_closed_click);
        AppHelper.eventBus.post(new BoxRestartByInfoChangeEvent(message, button));
        finish();
    }

    private void loadCurrentName() {
        // A null or empty name becomes "", so equals and setSelection(currentName.length()) work
        // on it.
        currentName = ProjectionInfoHolder.getInstance().getProjectionName();
        if (TextUtils.isEmpty(
            currentName)) {
            currentName = "";
        }
    }

    /**
     * 校验输入名称是否为空、是否违法
     */
    private void validateAndSubmit() {
        // Trimmed, so input made only of spaces is rejected as empty.
        String input = nameEdit.getText().toString().trim();
        if (input.length() == 0) {
            QtToast.showToast(this, StringIds.ui_projection_setting_name_no_null);
            return;
        }
        // Unchanged input closes the screen without any request.
        if (input.equals(currentName)) { // 未修改
            finish();
            return;
        }
        // The check returns 1 for the illegal-name toast and 2 for the too-long toast; any other
        // value lets the name be submitted.
        int result = WifiUtils.checkPasswordStrength(input);
        if (result == 1) {
            QtToast.showToastTime(this, StringIds.ui_projection_name_illegal,
                1500);
            return;
        } else if (result == 2) {
            QtToast.showToastTime(this, StringIds.ui_projection_name_long, 1500);
            return;
        }
        showLoadingDialog("");
        submitName(input);
    }


    /**
     * 收起软键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameEdit.getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 查找视图
     */
    public void bindViews() {
        nameLayout = (LinearLayout) findViewById(ViewIds.ll_base_change);
        nameEdit = (EditText) findViewById(ViewIds.et_base_change);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        titleText = (TextView) findViewById(ViewIds.tv_title);
        okText = (TextView) findViewById(ViewIds.tv_ok);
        descriptionLayout = (RelativeLayout) findViewById(ViewIds.rl_description);
        descriptionEdit = (EditText) findViewById(ViewIds.et_modify_description);
        descriptionLengthText = (TextView) findViewById(ViewIds.tv_desc_length);
        okText.setTextColor(getResources().getColor(ColorRes2.app_color));
    }

    /**
     * 添加监听事件
     */
    public void bindListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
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

    /**
     * 显示软键盘
     */
    public void showKeyboard() {
        nameEdit.requestFocus();
        InputMethodManager imm =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it open.
        imm.toggleSoftInput(0,
            InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_projection_name_set);
        bindViews();
        bindListeners();
        loadCurrentName();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits 200 ms after resume before focusing and toggling the keyboard.
        nameEdit.postDelayed(new Runnable() {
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
     * 初始化视图样式
     */
    protected void initViews() {
        // The layout has both name and description parts; only the name part is shown, with the
        // cursor placed after the current name.
        titleText.setText(StringIds.ui_projection_setting_name_title);
        okText.setText(StringIds.ui_projection_set);
        nameLayout.setVisibility(View.VISIBLE);
        descriptionLayout.setVisibility(View.GONE);
        nameEdit.setText(currentName);
        nameEdit.setSelection(currentName.length());
        PhoneEditHelperV2.renderClearToRightBigClickScope(nameEdit);
    }
}
