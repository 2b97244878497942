/*
 * Connects the projection device to the Wi-Fi network held by the ProjectionWifiConnector
 * singleton, which ProjectionWifiListActivity fills with setWifi before routing here. onCreate
 * binds the views and reads that network. An entry in state 1 starts connecting at once. Any other
 * entry goes to showAuthFields, which picks a form from the security string: username and password
 * for "EAP", nothing for "OPEN" (which also connects at once), and password only for anything
 * else. connectWithCredentials opens a progress dialog and hands the trimmed inputs to the
 * connector. That dialog's dismiss listener closes this screen, and onWifiConnFailed dismisses the
 * dialog and shows a toast.
 */
package cn.valmeno.ui.projection.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.ProjectionWifiConnEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import module.app.ui.projection.ColorRes;
import app.emoji.ios3.DrawableIds;
import module.app.ui.projection.LayoutIds;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;

import app.projection.facade.ProjectionWifiConnector;

import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

@Route(path = "/projection/wifi/conn")
public class ProjectionWifiConnActivity extends BaseSmartDeviceActivity {

    RelativeLayout backLayout;
    TextView titleView;
    TextView authHintView;
    /**
     * Set once in onCreate from the connector. showAuthFields calls equals on getSecurity() and
     * reads getName(), so the entity and its security string must be non-null by then.
     */
    WifiEntity currentWifi;
    TextView okView;
    private LinearLayout usernameLayout;
    private View dividerView;
    private EditText usernameInput;
    private LinearLayout pskLayout;
    private EditText pskInput;
    private ImageView passwordToggle;
    /**
     * The progress dialog now open, or null. dismissLoadingDialog resets it to null so the next
     * showLoadingDialog builds a fresh dialog.
     */
    QtAlertDialog loadingDialog2;

    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO projectionInfo) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_projection_wifi_conn);
        initViews();


        currentWifi = ProjectionWifiConnector.getInstance().getWifi();

        // A state-1 entry skips the form and connects with whatever the inputs hold right after
        // initViews, before the user can type anything.
        if (currentWifi.getState() == 1) {
            this.connectWithCredentials();
        } else {
            showAuthFields();
        }
    }

    private void connectWithCredentials() {
        // The guard in showLoadingDialog only stops a second dialog on repeated OK taps; connect
        // below still runs on every call.
        showLoadingDialog(getString(StringIds.ui_projection_wifi_conn_ing));

        // Both values are trimmed, so leading or trailing spaces in a password are not sent.
        String username = usernameInput.getText().toString().trim();
        String password = pskInput.getText().toString().trim();
        ProjectionWifiConnector.getInstance().connect(username, password);
    }

    private void initViews() {
        backLayout = findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(ViewIds.tv_title);
        authHintView = findViewById(ViewIds.tv_auth_hint);
        okView = findViewById(ViewIds.tv_ok);

        titleView.setText(StringIds.ui_projection_wifi_conn);

        okView.setText(StringIds.ui_projection_set);
        okView.setTextColor(getResources().getColor(ColorRes.app_color));

        usernameLayout = findViewById(ViewIds.ll_username);
        dividerView = findViewById(ViewIds.v_line);
        usernameInput = findViewById(ViewIds.et_username);
        pskLayout = findViewById(ViewIds.ll_psw);
        pskInput = findViewById(ViewIds.et_psw);
        passwordToggle = findViewById(ViewIds.iv_eye);

        // starts as "visible" so the first toggle masks the password
        passwordToggle.setTag(true);
        togglePasswordVisibility(pskInput, passwordToggle);

        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility(pskInput, passwordToggle);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectWithCredentials();
            }
        });
    }

    private void showAuthFields() {
        // Security is compared as an exact, case-sensitive string. Every value other than "EAP" or
        // "OPEN" falls through to the password-only branch.
        if (currentWifi.getSecurity().equals("EAP")) {
            usernameLayout.setVisibility(View.VISIBLE);
            authHintView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            pskLayout.setVisibility(View.VISIBLE);
            okView.setVisibility(View.VISIBLE);

            authHintView.setText(currentWifi.getName());
            authHintView.append(getString(StringIds.ui_projection_wifi_conn_auth_hint));
        } else if (currentWifi.getSecurity().equals("OPEN")) {
            okView.setVisibility(View.GONE);
            // An open network needs no input, so OK stays hidden and connecting starts straight
            // away.
            this.connectWithCredentials();
        } else {
            authHintView.setVisibility(View.GONE);
            usernameLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

            authHintView.setVisibility(View.VISIBLE);
            pskLayout.setVisibility(View.VISIBLE);
            okView.setVisibility(View.VISIBLE);

            // The hint is the network name followed by the localized hint text, joined by append
            // rather than a format string.
            authHintView.setText(currentWifi.getName());
            authHintView.append(getString(StringIds.ui_projection_wifi_conn_psk_auth_hint));
        }


    }


    @Override
    protected boolean isWifiRechoosing() {
        return true;
    }


    @Override
    public void showLoadingDialog(String message) {
        // While the activity is finishing no dialog is built.
        if (isFinishing()) {
            return;
        }
        // If a dialog is already showing, it keeps its original message and the new one is
        // dropped.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            return;
        }

        loadingDialog2 = DialogFactory.createMessageProgress(this, message, true);
        // Finishes this activity whenever the dialog reports a dismissal, so closing the progress
        // dialog also leaves the screen.
        loadingDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ProjectionWifiConnActivity.this.finish();
            }
        });
        loadingDialog2.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // While finishing, the dialog is left alone and the field keeps its reference.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            // Any exception from dismiss is only logged, and the field is cleared either way.
            try {
                loadingDialog2.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog2 = null;
        }
    }

    @Override
    protected boolean isProjectionStopped() {
        return true;
    }

    @Override
    protected void onWifiConnFailed(ProjectionWifiConnEvent event) {
        super.onWifiConnFailed(event);

        dismissLoadingDialog();
        // code is unboxed with intValue, so it must be non-null. 97109 shows its own message and
        // returns before the generic lookup. Every other code is mapped through ErrorMessages, and
        // 97108 also closes the screen.
        if (event.wifiSetting.code.intValue() == 97109) {
            QtToast.showToast(this, StringIds.ui_projection_wifi_other_set);
            return;
        }
        QtToast.showToast(this, ErrorMessages.getErrorStringRes(event.wifiSetting.code));
        if (event.wifiSetting.code.intValue() == 97108) {
            finish();
        }
    }

    /**
     * The image tag holds a Boolean that is true while the text is shown in clear. It must be set
     * before the first call, because unboxing a null tag throws. Example: with tag true, the text
     * is masked with PasswordTransformationMethod and false is stored; the next call reveals it
     * and stores true.
     */
    public void togglePasswordVisibility(EditText editText, ImageView imageView) {
        if ((Boolean) imageView.getTag()) {
            imageView.setTag(false);
            imageView.setImageResource(DrawableIds.ui_projection_icon_invisible_active);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            imageView.setTag(true);
            imageView.setImageResource(DrawableIds.ui_projection_icon_visiable_active);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // switch.
        editText.setSelection(editText.getText().length());
    }
}
