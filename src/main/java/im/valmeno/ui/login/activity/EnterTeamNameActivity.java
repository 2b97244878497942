/*
 * Collects an enterprise team name, checks it, and fetches the team's server details off the main
 * thread before opening the next screen with the returned address and token. The account text goes
 * from the edit box into the shared RegisterPresenter's account field, where isAccountValid and
 * getMidwareInfo read it. The result is handled back on the UI thread: the dialog is closed, then
 * the code either launches the next screen or shows a mapped error toast.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.bind.RegisterPresenter;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.MidwareSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

@Route(path = "/login/enterprise/login")
public class EnterTeamNameActivity extends BaseUserLoginRegisterActivity {
    private TextView titleView;
    private EditText accountEdit;
    private RegisterPresenter teamService;
    private Dialog loadingDialog;

    /**
     * Validity is computed before the network check, but nothing happens unless both pass. An
     * invalid name returns silently here, with no message from this method.
     */
    private void submitTeamName() {
        // The trimmed text must be stored on the presenter first, because isAccountValid and
        // getMidwareInfo take their input from that field.
        teamService.account = accountEdit.getText().toString().trim();
        boolean isValid = teamService.isAccountValid();
        if (!NetworkChecker.checkNetwork(this)) {
            return;
        }
        if (isValid) {
            loadingDialog = DialogFactory.createMessageProgress(EnterTeamNameActivity.this, "", false);
            loadingDialog.show();
            // The blocking getMidwareInfo call runs through executeCompute, and every view change
            // is moved back with runOnUiThread.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    final MidwareSO midware = teamService.getMidwareInfo();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is closed only if it is still showing, so a dialog
                            // already dismissed elsewhere is left alone.
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                            LogUtils.logDebug("so==" + midware);
                            if (midware != null) {
                                // Only code 0 counts as success. Its data supplies the address,
                                // and the token is passed as alternating key and value extras
                                // together with an enterprise flag of "true".
                                if (midware.code == 0) {
                                    AppLauncher.launch(EnterTeamNameActivity.this, midware.getData().getMidwareAddr(), "token", midware.getData().getToken(), "isEnterpriseAccountMiddleware", "true");
                                } else {
                                    LogUtils.logDebug("so==" + midware.code);
                                    QtToast.showToast(EnterTeamNameActivity.this, ErrorMessages.getErrorStringRes(midware.code));
                                }
                            } else {
                                // A null response is reported with the message for code 500, the
                                // same as a server error with that code.
                                QtToast.showToast(EnterTeamNameActivity.this, ErrorMessages.getErrorStringRes(500));
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Uses the presenter returned by getInstance and registers this screen with it through
        // addActivity.
        teamService = RegisterPresenter.getInstance(getApplicationContext());
        teamService.addActivity(this);
    }

    @Override
    protected void initView() {
        titleView = findViewById(ViewIds.tv_title);
        accountEdit = findViewById(ViewIds.et_account);
    }

    @Override
    protected void bindContent() {
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_next_step).setOnClickListener(this);
        // Pre-fills the name saved in the presenter's session and puts the cursor after its last
        // character. An empty saved name leaves the box untouched.
        String account = teamService.session.getTeamName();
        if (!account.isEmpty()) {
            accountEdit.setText(account);
            accountEdit.setSelection(account.length());
        }
        PhoneEditHelperV2.renderClearToRight(accountEdit);
        titleView.setText(StringIds.login_v2_input_team_name);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == ViewIds.ll_back) {
            finish();
        } else if (i == ViewIds.btn_next_step) {
            submitTeamName();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a 300 ms delay the account box takes focus and the soft keyboard is requested for
        // it, on each resume.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                accountEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(accountEdit, 0);
            }

        }, 300);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_enter_team_name_v2;
    }
}
