/*
 * Lets a signed-in user name and create a new enterprise: the name is validated,
 * TeamManager.createTeam runs on a background thread, and the UI thread then dismisses the
 * progress dialog, re-enables the button and shows a toast. onCreate must run findView before
 * initParams and initListener, because initListener reads both the views and the fromService flag
 * that initParams sets. When the screen is opened with from=service, a successful creation also
 * posts the new domain id on the lander's bus. If add=true and suite ids were passed, it then
 * requests the bundled service accounts for that domain and posts either a follow-all event or an
 * error event. The screen finishes on success and stays open after a failure or an exception.
 */
package im.valmeno.ui.team.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import app.serviceno.ServicenoManager;

import im.valmeno.common.event.CreateTeamAddPromoteErrorEvent;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.manager.team.model.server.CreateTeamSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建企业的Activity，从服务号进入时通过参数进行区分
 */
@Route(path = "/team/create")
public class CreateEnterpriseActivity extends BaseLoginedActivity implements View.OnClickListener {
    private ImageView backView;
    private TextView okView;
    private LinearLayout teamInfoLayout;
    private TextView titleView;
    private EditText teamNameEdit;
    private Button createButton;
    private Dialog loadingDialog;
    /**
     * Filled from the edit box at click time; createTeam sends this field, so onClick must set it
     * before createTeam runs.
     */
    public String teamName;
    TeamManager teamManager;


    /**
     * True only when the from param equals "service"; it changes the button label and turns on the
     * bus posts after creation.
     */
    public boolean fromService;
    /**
     * Read from the add param only when fromService is true, so it stays false for any other
     * caller.
     */
    public boolean needFollowAll = false;
    /**
     * Set by initParams to an empty list when no suite ids were passed, otherwise to the
     * comma-split values.
     */
    public List<String> suiteIds;

    /**
     * Looks up the views, hides the title bar's ok action and sets the title. initListener and
     * onResume use these fields, so this must run first.
     */
    private void findView() {
        backView = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        okView = (TextView) findViewById(ViewIds.tv_ok);
        okView.setVisibility(View.GONE);
        titleView.setText(getResources().getString(StringResources.enterprise_create_enterprise));
        teamNameEdit = (EditText) findViewById(ViewIds.ed_team_name);
        createButton = (Button) findViewById(ViewIds.bt_create_team);
        teamInfoLayout = (LinearLayout) findViewById(ViewIds.activity_creat_team_team_info_layout);
    }

    private void initListener() {

        teamInfoLayout.setOnClickListener(this);
        createButton.setOnClickListener(this);

        backView.setOnClickListener(this);
        // Depends on initParams having already set fromService.
        if (fromService) {
            createButton.setText((StringResources.enterprise_create_use));
        }
    }

    private void initParams() {
        getDataParams().getString("account");
        // Calling equals on the literal makes a missing from param give false instead of throwing.
        fromService = "service".equals(getDataParams().getString("from"));
        if (fromService) {
            needFollowAll = "true".equals(getDataParams().getString("add"));
        }
        String suiteId = getDataParams().getString("suiteIds");
        // TextUtils.isEmpty treats null and "" alike; a value such as "a,b" is split below into a
        // and b.
        if (TextUtils.isEmpty(suiteId)) {
            suiteIds = new ArrayList<>();
        } else {
            suiteIds = StringUtils.split(suiteId, ",");
        }

        teamManager = TeamManager.getInstance(getLander());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.bt_create_team) {
            teamName = teamNameEdit.getText().toString();
            if (ErrorMessages.validateTeamName(this, teamName)) {
                createTeam();
            }
        } else if (v.getId() == ViewIds.iv_back) {
            finish();
        } else if (v.getId() == ViewIds.activity_creat_team_team_info_layout) {
            hideInput(teamNameEdit, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_create_team);
        findView();
        initParams();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showInput(teamNameEdit, this);
    }

    /**
     * Delays focus and showSoftInput by 300 ms through a Handler on the calling thread's looper,
     * so it must be called from a thread that has a looper, such as the UI thread.
     */
    public void showInput(final EditText et, final Context context) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                et.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 0);
            }
        }, 300);

    }

    /**
     * Disables the button and shows a non-cancelable progress dialog before the network work, so a
     * second create cannot start. Each outcome below dismisses the dialog and re-enables the
     * button on the UI thread.
     */
    public void createTeam() {
        createButton.setEnabled(false);

        loadingDialog = DialogFactory.createTeamProgressDialog(this, getString(StringResources.create_team_loading), false, "", "");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs synchronously on the background thread; if it throws, the catch shows
                    // the generic failure toast.
                    final CreateTeamSO data = teamManager.createTeam(teamName);
                    if (data.isOk()) {
                        // Looks up the contact service by the current lander id and runs an
                        // enterprise sync before any bus event is posted.
                        ContactService contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
                        contactService.syncEnterprise();
                        // 从服务号进入时通知创建结果
                        if (fromService) {
                            String domainId = data.getData().getDomainId();
                            getLander().getBus().post(new FromServiceCreateEnterpriseEvent(domainId));
                            // Follow-all runs only when it was requested and at least one suite id
                            // exists. The success event carries the last id, so a list of a, b, c
                            // posts c together with the domain id.
                            if (needFollowAll && suiteIds.size() > 0) {
                                ServicenoManager servicenoManager = ServicenoManager.getInstance(getLander());
                                BaseNewSO pick = servicenoManager.fetchBundleServicenos(suiteIds, domainId);
                                if (pick.isOk()) {
                                    getLander().getBus().post(new SuiteAllFollowEvent(suiteIds.get(suiteIds.size() - 1), domainId));
                                } else {
                                    // Posts the response code with the domain id. The enterprise
                                    // already exists at this point, so the code below still
                                    // reports success.
                                    getLander().getBus().post(new CreateTeamAddPromoteErrorEvent(domainId, pick.code));
                                }
                            }
                        }

                        // The sync, the bus posts and the bundle request all finish before this is
                        // queued, so the screen closes only after them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                createButton.setEnabled(true);
                                QtToast.showToast(CreateEnterpriseActivity.this, StringResources.create_team_success);
                                finish();
                            }
                        });
                    } else {
                        // The server answered but not ok: the screen stays open and the response
                        // code is turned into a message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                createButton.setEnabled(true);
                                QtToast.showToast(CreateEnterpriseActivity.this,
                                        ErrorMessages.getErrorStringRes(data.code));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            createButton.setEnabled(true);
                            QtToast.showToast(CreateEnterpriseActivity.this, getResources().getString(StringResources.create_team_fail), 1000);
                        }
                    });
                }

            }
        });
    }

    /**
     * Closes the keyboard that belongs to the edit box's window token, with no extra hide flags.
     */
    public void hideInput(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

}
