/*
 * Shows the management screen for one enterprise, whose id arrives in the enterpriseId param. One
 * entry opens the team-management web page for that domain, and a dissolve action appears only for
 * managers. Dissolving first asks for confirmation, then has EnterpriseIdentifyPresenter send a
 * verification code. On success it routes to the identify screen with the presenter, a time value
 * of 60 and the current login account. An EnterpriseExitEvent for the same enterprise closes the
 * screen.
 */
package im.valmeno.ui.team.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import app.team.enterprise.EnterpriseIdentifyPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.config.UrlConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/enterprise/manage/single")
public class EnterpriseManageActivity extends LoginedTitleActivity {
    private QtNextLinearLayout inviteLayout;
    private TextView releaseButton;
    private EnterpriseIdentifyPresenter presenter;

    /**
     * Finishes and returns at once when no enterprise id was passed. Otherwise it builds the
     * presenter and shows the dissolve button only when the current user is a manager of this
     * enterprise.
     */
    private void initData() {
        String enterpriseId = getDataParams().getString("enterpriseId");
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }

        presenter = new EnterpriseIdentifyPresenter(getLander(), enterpriseId);
        if (presenter.isEnterpriseManager()) {
            releaseButton.setVisibility(View.VISIBLE);
        } else {
            releaseButton.setVisibility(View.GONE);
        }
    }

    /**
     * These handlers read presenter only when clicked, which happens after initData has created
     * it.
     */
    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the enterprise id as the domainId query, so an id of 42 gives tmsUrl
                // followed by ?domainId=42.
                String url = UrlConfig.DEFAULT.tmsUrl + "?domainId=" + presenter.getEnterpriseId();
                AppLauncher.launch(EnterpriseManageActivity.this, url);
            }
        });
        releaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDissolveDialog();
            }
        });
    }

    private void initView() {
        inviteLayout = findViewById(ViewIds.qnl_set_new_invite);
        releaseButton = findViewById(ViewIds.tv_release_enterprise);
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.enterprise_enterprise_manage);
    }

    /**
     * The callback gets obj[0] as a success flag and, on failure, obj[1] as the error passed to
     * ErrorMessages. It returns early once the activity is destroyed, so neither navigation nor a
     * toast runs on a dead screen.
     */
    private void verifyIdentity() {
        presenter.sendIdentifyCode(new Invoker() {
            @Override
            public void invoke(Object... obj) {
                if (isDestroyed()) {
                    return;
                }
                if ((boolean) obj[0]) {
                    RouteBuilder builder = RouteBuilder.of(
                            EnterpriseManageActivity.this,
                            "/login/identify");
                    builder.putFacade(presenter);
                    builder.putValue("time", 60);
                    // Takes the account from the current login record through the router's
                    // LoginService.
                    builder.putValue("account", QtRouter.getInstance().navigation(LoginService.class).getCurrentLoginRecord().account);
                    builder.navigate();
                } else {
                    QtToast.showToast(EnterpriseManageActivity.this,
                            ErrorMessages.getErrorStringRes(obj[1]));
                }
            }
        });
    }

    /**
     * Only the first button's listener goes on to verifyIdentity; the second listener is empty.
     */
    private void showDissolveDialog() {
        DialogFactory.createTitledDialog(this,
                "",
                getResources().getString(StringResources.team_dissolve_warning),
                getResources().getString(StringResources.team_dissolve),
                getResources().getString(StringResources.temporary_inoperation),
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                            verifyIdentity();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_enterprise_manage);
        initView();
        initListener();
        initData();
    }

    /**
     * Delivered on the main thread. The id check makes exits of other enterprises leave this
     * screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseDeleteEvent(EnterpriseExitEvent event) {
        if (presenter.getEnterpriseId().equals(event.enterpriseId)) {
            finish();
        }
    }
}
