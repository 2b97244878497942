/*
 * Shows the detail screen of one service account, either an app or a media account, and lets the
 * user follow it, open it, chat with it, share it, pin it and switch its notifications. onCreate
 * reads the route parameters and builds the ServicenoInfoLoader presenter and the menu helper. It
 * binds the views and wires the listeners before initData renders the locally stored copy, then
 * loadDetail syncs the follow state from the server. Every render reads the shared
 * presenter.serviceno through refresh, which picks the followed or unfollowed layout. EventBus
 * subscribers handle deletes, updates, enterprise creation and the rule that only the newest
 * detail screen stays open.
 */
package im.valmeno.ui.serviceno.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios11.AnimRes;
import app.emoji.ios11.ColorIds;
import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ServicenoMenuHelper;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;
import app.serviceno.merge.ServicenoLauncher;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.config.UrlConfig;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.serviceno.facade.ServicenoInfoLoader;
import im.valmeno.ui.serviceno.view.IconTextView;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router; onCreate reads the "id", "domainId" and "scope" values from its data
 * parameters.
 */
@Route(path = "/serviceno/details")
public class AppDetailsActivity extends BaseLoginedActivity {

    private ImageView backButton;

    private TextView titleView;

    private ImageView moreButton;

    private ImageView avatarView;

    private TextView nameView;

    private TextView fansView;

    private TextView openTypeView;

    private TextView descView;

    private LinearLayout authLayout;

    private TextView authNameView;

    private RelativeLayout notificationLayout;

    private SwitchButton notificationSwitch;

    private RelativeLayout topLayout;

    /**
     * Checked from presenter.isFollowed(); toggling it sends a top operation through toggleTop.
     */
    SwitchButton topSwitch;

    private QtNextLinearLayout historyLayout;

    private QtNextLinearLayout feedbackLayout;

    private LinearLayout managersLayout;

    private TextView managersInfoView;

    private RelativeLayout viewManagersLayout;

    /**
     * Filled in findViews with seven slots in order host1 to host7; renderManagers fills them by
     * index.
     */
    private List<IconTextView> managerViews = new ArrayList<>();

    private Button goAppButton;

    private Button sendMsgButton;

    /**
     * Keeps the no-permission dialog so that showNoPermissionDialog does not open a second one
     * while it is still showing.
     */
    AlertDialog dialog;

    /**
     * Shown only when the cached service account reports isBotEnabled(), as set in refresh.
     */
    TextView robotView;

    /**
     * Holds the shared state every method reads: serviceno, domainId, servicenoId and the follow
     * and notification state. It is created in onCreate before any listener can use it.
     */
    ServicenoInfoLoader presenter;

    /**
     * Decides whether the more button is shown and builds the menu whose entries call
     * unfollowListener and shareListener.
     */
    ServicenoMenuHelper popupHelper;

    /**
     * Taken from the "id" route parameter; delete and updateInfo compare incoming events against
     * it.
     */
    private String appId;

    /**
     * Follows the account through presenter.loadInfo behind a progress dialog. The success toast
     * joins two strings, for example app_get followed by service_atten_success for an app. A 50010
     * failure opens the no-permission dialog; any other failure shows the mapped error text. The
     * screen itself is not re-rendered here.
     */
    private void subscribe() {
        showProgressDialog("");
        presenter.loadInfo(new SimpleCallback() {

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
                String toastText = "";
                if (presenter.isAppSuite()) {
                    //应用
                    toastText = activity.getString(StringResources.app_get);
                } else {
                    //媒体号
                    toastText = activity.getString(StringResources.subscibe);
                }
                // The two toast strings are joined directly, so English gets a separating space;
                // other languages get none.
                if (LocaleManager.getOrCreateInstance(AppDetailsActivity.this).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    toastText += " ";
                }
                toastText += activity.getString(StringResources.service_atten_success);
                QtToast.showToast(getApplicationContext(), toastText,
                        1500);
            }

            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                // The return keeps the generic error toast from appearing on top of the permission
                // dialog.
                if (e instanceof HttpException
                        && ((HttpException) e).getCode() == 50010) {
                    showNoPermissionDialog();
                    return;
                }
                String message = getString(ErrorMessages.getErrorStringRes(e));
                QtToast.showToast(getApplicationContext(),
                        message, 1500);
            }
        });
    }

    /**
     * Syncs the follow state with the server. On success it re-renders with refresh(true), which
     * also checks the stored no-permission flag.
     */
    private void loadDetail() {
        presenter.syncFollowState(new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                refresh(true);
            }

            @Override
            public void onFailure(Exception e) {
                // This path treats code 46014 as "no permission", while subscribe uses 50010.
                boolean noPermission = e instanceof HttpException && ((HttpException) e).getCode() == 46014;
                if (noPermission) {
                    showNoPermissionDialog();
                    return;
                }
                // With no cached account there is nothing to render, so it shows the generic error
                // for code 500 and closes the screen. With a cached account the old content stays
                // and the error goes to SimpleCallback's default handling.
                if (presenter.serviceno == null) {
                    QtToast.showToastTime(getApplicationContext(), ErrorMessages.getErrorStringRes(500), 2000);
                    finish();
                    return;
                }
                super.onFailure(e);
            }
        });
    }

    /**
     * ServicenoLauncher returns a mode. With 0 it shows a not-installed toast, with 2 it opens the
     * account's web entrance using appId and presenter.domainId, and with any other value nothing
     * more happens here.
     */
    private void openApp() {
        int mode = ServicenoLauncher.openServiceno(this, presenter.serviceno);
        if (mode == 0) {
            QtToast.showToast(AppHelper.app.getApplicationContext(), getString(StringResources.app_not_installed), 2000);
        } else if (mode == 2) {
            AppLauncher.openEntrance(presenter.serviceno.getAppEntrance(), appId, presenter.domainId);
        }
    }

    /**
     * Opens the same service chat route as openChat but adds a hint text and openKey "true"; the
     * feedback row uses it.
     */
    private void openChatWithHint() {
        RouteBuilder rb = RouteBuilder.of(this, "/message/chat/service");
        rb.putString("id", appId);
        rb.putString("domainId", presenter.domainId);
        rb.putValue("chatType", presenter.serviceno.getType());
        rb.putString("hintText", getString(StringResources.ui_serviceno_fellback));
        rb.putString("openKey", "true");
        rb.navigate();
        overridePendingTransition(AnimRes.push_left_in, AnimRes.push_left_out);
    }

    private void openChat() {
        RouteBuilder rb = RouteBuilder.of(this, "/message/chat/service");
        rb.putString("id", appId);
        rb.putString("domainId", presenter.domainId);
        rb.putValue("chatType", presenter.serviceno.getType());
        rb.navigate();
        overridePendingTransition(AnimRes.push_left_in, AnimRes.push_left_out);
    }

    /**
     * Requires presenter.serviceno to be non-null; it is only reached through refresh. An empty
     * description hides its row instead of showing a blank line.
     */
    private void renderInfo() {
        AvatarUtil.loadServiceNoAvatar(getApplicationContext(), avatarView,
                presenter.serviceno.getAvatar());
        nameView.setText(presenter.serviceno.getName());
        renderFans();
        renderOpenType();
        String desc = presenter.serviceno.getDesc();
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
        renderAuth();
    }

    /**
     * An empty authName hides the row. With authType 0, authName holds an enterprise id: the
     * enterprise is read from the local database and its name is shown, and a missing record or
     * DbException hides the row. Any other authType shows authName as plain text.
     */
    private void renderAuth() {
        String authId = presenter.serviceno.getAuthName();
        if (!TextUtils.isEmpty(authId)) {
            if (presenter.serviceno.getAuthType() == 0) {
                try {
                    EnterpriseDO enterpriseDO = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper()
                            .getEnterpriseById(authId);
                    if (enterpriseDO != null) {
                        String name = enterpriseDO.name;
                        authLayout.setVisibility(View.VISIBLE);
                        authNameView.setText(name);
                    } else {
                        authLayout.setVisibility(View.GONE);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                    authLayout.setVisibility(View.GONE);
                }
            } else {
                authLayout.setVisibility(View.VISIBLE);
                authNameView.setText(authId);
            }
        } else {
            authLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A fan count of -1 hides the label. For example, 120 fans on an app shows "120 " plus app_use
     * in English, and "120" plus app_use with no space in other languages.
     */
    private void renderFans() {
        if (presenter.serviceno != null && presenter.serviceno.getFans() != -1) {
            String content = "" + presenter.serviceno.getFans();
            LogUtils.logDebug(presenter.serviceno.getFans() + "fans");
            if (LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                if (presenter.isAppSuite()) {
                    //应用
                    content += " " + getString(StringResources.app_use);
                } else {
                    //媒体号
                    content += " " + getString(StringResources.media_use);
                }
            } else {
                if (presenter.isAppSuite()) {
                    //应用
                    content += getString(StringResources.app_use);
                } else {
                    //媒体号
                    content += getString(StringResources.media_use);
                }
            }

            fansView.setText(content);
            fansView.setVisibility(View.VISIBLE);
        } else {
            fansView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the controls of a followed account. The more button appears only if popupHelper allows
     * deletion. The switches are set from presenter state; their listeners return early when the
     * checked value already matches that state, so this re-render sends no request.
     */
    private void renderFollowed() {
        LogUtils.logError("renderFollow");
        if (popupHelper.isDeletable(presenter.serviceno)) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        goAppButton.setVisibility(View.VISIBLE);
        goAppButton.setText(getResources().getString(StringResources.service_come_in));
        // 通知
        notificationLayout.setVisibility(View.VISIBLE);
        notificationSwitch.setChecked(presenter.serviceno.isNotification(), false);
        // 置顶
        topLayout.setVisibility(View.VISIBLE);
        topSwitch.setChecked(presenter.isFollowed(), false);
        // 反馈
        if (presenter.isAppSuite()) {
            feedbackLayout.setVisibility(View.VISIBLE);
        } else {
            feedbackLayout.setVisibility(View.GONE);
        }
        // 历史消息
        historyLayout.setVisibility(View.VISIBLE);
        // The history row keeps the same click target but is labelled as app history or media
        // history.
        if (presenter.isAppSuite()) {
            historyLayout.getMainTextView().setText(StringResources.ui_serviceno_app_history);
        } else {
            historyLayout.getMainTextView().setText(StringResources.ui_serviceno_media_history);
        }
        // With no app entrance or with web access disabled, only the send-message button is shown.
        // Otherwise both buttons are shown and the go-app button gets the white rounded style and
        // the "go to app" text.
        if (TextUtils.isEmpty(presenter.serviceno.getAppEntrance()) ||
                !presenter.serviceno.isWebEnabled()) {
            goAppButton.setVisibility(View.GONE);
            sendMsgButton.setVisibility(View.VISIBLE);
            sendMsgButton.setText(getResources().getString(StringResources.ui_serviceno_app_detail_send_msg));
        } else {
            goAppButton.setVisibility(View.VISIBLE);
            sendMsgButton.setVisibility(View.VISIBLE);
            goAppButton.setBackgroundResource(DrawableIds.button_ff_white_selector_corner_10);
            goAppButton.setTextColor(getResources().getColor(ColorIds.color_100_222222));
            goAppButton.setText(getResources().getString(StringResources.ui_serviceno_app_detail_go_app));
            sendMsgButton.setText(getResources().getString(StringResources.ui_serviceno_app_detail_send_msg));
        }

    }

    /**
     * openType 0 gets the qt style and 1 gets the auth style; any other value falls to the team or
     * domain style. The initial values match case 0.
     */
    private void renderOpenType() {
        int resIdBg = DrawableIds.ui_serviceno_bg_service_open_type_qt;
        int resIdStr = StringResources.service_open_type_qt;
        int resIdColor = ColorIds.app_color;
        switch (presenter.serviceno.getOpenType()) {
            case 0:
                resIdBg = DrawableIds.ui_serviceno_bg_service_open_type_qt;
                resIdStr = StringResources.service_open_type_qt;
                resIdColor = ColorIds.app_color;
                break;
            case 1:
                resIdBg = DrawableIds.ui_serviceno_bg_service_open_type_auth;
                resIdStr = StringResources.service_open_type_auth;
                resIdColor = ColorIds.app_open_type_auth;
                break;
            default:
                resIdBg = DrawableIds.ui_serviceno_bg_service_open_type_domain;
                resIdStr = StringResources.service_open_type_team;
                resIdColor = ColorIds.app_open_type_team;
                break;
        }
        openTypeView.setText(getString(resIdStr));
        openTypeView.setTextColor(getResources().getColor(resIdColor));
        openTypeView.setBackgroundResource(resIdBg);
        // The horizontal padding of 3dp is set after the background, because a background drawable
        // that carries its own padding replaces the view's padding.
        openTypeView.setPadding(DensityUtils.dp2px(this, 3.0F), 0, DensityUtils.dp2px(this, 3.0F), 0);
    }

    /**
     * Hides the more button and every follow-only row. The main button reads "create team" when
     * the presenter says the team app is manageable, "add app" for apps, and "subscribe"
     * otherwise.
     */
    private void renderUnfollowed() {
        LogUtils.logError("renderUnfollow");
        moreButton.setVisibility(View.GONE);
        // 左右布局
        goAppButton.setVisibility(View.VISIBLE);
        if (presenter.isTeamAppManageable()) {
            goAppButton.setText(StringResources.ui_serviceno_create_team_use);
        } else if (presenter.isAppSuite()) {
            goAppButton.setText(getResources().getString(StringResources.ui_serviceno_add_app));
        } else {
            goAppButton.setText(getResources().getString(StringResources.subscibe));
        }

        notificationLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        feedbackLayout.setVisibility(View.GONE);
        managersLayout.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
    }

    /**
     * Flips the top state on a background thread and reports the result on the main thread.
     */
    private void toggleTop() {
        showProgressDialog("");
        // The new state is the inverse of isFollowed(). When currently followed, followed is false
        // and flag 1 is sent; when not followed, followed is true and flag 0 is sent.
        Boolean followed = !presenter.isFollowed();
        ThreadUtils.postAsync(new FollowTask() {
            @Override
            public void run() {
                BaseNewSO result = MsgManager2.getInstance(getLander()).sendTopOperation(
                        presenter.domainId, AppHelper.getCurrentTime(), followed ? 0 : 1,
                        presenter.servicenoId, MessageInfo.ChatType.chat.name());
                ThreadUtils.runOnMain(() -> {
                    // A null result or a non-OK result resets the switch to the unchanged
                    // presenter state, so the UI does not show a state the server rejected.
                    if (null == result) {
                        dismissProgressDialog();
                        topSwitch.setChecked(presenter.isFollowed(), false);
                        QtToast.showToast(AppDetailsActivity.this,
                                ErrorMessages.getErrorStringRes((Object) ""));
                        return;
                    }
                    if (result.isOk()) {
                        // Inside the lambda, this is the anonymous FollowTask, so
                        // AppDetailsCallback receives the task and its activity field.
                        presenter.updateFollow(new AppDetailsCallback(this));
                    } else {
                        dismissProgressDialog();
                        topSwitch.setChecked(presenter.isFollowed(), false);
                        QtToast.showToast(AppDetailsActivity.this,
                                ErrorMessages.getErrorStringRes(result)
                        );
                    }
                });
            }
        });

    }

    /** The work toggleTop posts; the follow update's callback reaches the screen through it. */
    abstract class FollowTask implements Runnable {
        final AppDetailsActivity activity = AppDetailsActivity.this;
    }

    /**
     * Runs presenter.unfollow off the main thread behind a progress dialog. On success it toasts
     * with the app or media wording and closes the screen 200 ms later.
     */
    private void confirmUnfollow() {
        final AlertDialog progressDialog = DialogFactory
                .createMessageProgress(this, "", false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                presenter.unfollow(new SimpleCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        String toastText = getResources().getString(
                                StringResources.service_no_meidia_atten_delete_success);
                        if (presenter.isAppSuite()) {
                            toastText = getResources().getString(
                                    StringResources.service_no_app_atten_delete_success);
                        }
                        QtToast.showToast(AppHelper.app.getApplicationContext(), toastText, 1500);
                        ThreadUtils.postDelayedOnMain(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 200);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // After the default failure handling, the dialog, the toast and the
                        // re-render are moved to the main thread. refresh(false) restores the
                        // layout from presenter state without checking permission again.
                        super.onFailure(e);
                        ThreadUtils.runOnMain(new Runnable() {

                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                String toastText = activity.getResources()
                                        .getString(
                                                StringResources.service_no_meidia_atten_delete_failur);
                                if (presenter.isAppSuite()) {
                                    toastText = activity.getResources().getString(
                                            StringResources.service_no_app_atten_delete_failur);
                                }
                                QtToast.showToast(
                                        AppHelper.app.getApplicationContext(), toastText, 1500);
                                refresh(false);
                            }
                        });
                    }

                });
            }
        };
        ThreadUtils.postAsyncIfMain(thread);
    }

    /**
     * Handed to popupHelper in onCreate; the menu's unfollow entry runs it.
     */
    View.OnClickListener unfollowListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            confirmUnfollow();
        }
    };

    /**
     * Resolves the enterprise name for the account's domainId from the local database. The name
     * stays empty when the domainId is blank, no record exists or the lookup throws. It then opens
     * the share screen with the account's visiting-card fields.
     */
    View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String name = "";
            if (!TextUtils.isEmpty(presenter.serviceno.getDomainId())) {
                try {
                    EnterpriseDO enterpriseDO = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class)
                            .getAccountEnterpriseHelper().getEnterpriseById(presenter.serviceno.getDomainId());
                    if (enterpriseDO != null) {
                        name = enterpriseDO.name;
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            RouteBuilder rb = RouteBuilder.of(getActivity(), "/message/share");
            // CLEAR_TOP means an existing share screen in the task is reused, and the activities
            // above it are cleared.
            rb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            rb.putString("type", "servicenoVisitingCard");
            rb.putString("servicenoVisitingCardName", presenter.serviceno.getName());
            rb.putString("servicenoVisitingCardId", presenter.serviceno.getAppId());
            rb.putString("servicenoVisitingCardAvatar", presenter.serviceno.getAvatar());
            rb.putString("servicenoVisitingCardDomainId", presenter.serviceno.getDomainId());
            rb.putString("servicenoVisitingCardDomainName", name);
            rb.putValue("servicenoVisitingCardType", presenter.serviceno.getType());
            rb.putString("title", getString(StringResources.ui_serviceno_share_tochat_title));
            rb.putString("send", getString(StringResources.share));
            rb.putString("domainId", presenter.serviceno.getDomainId());
            rb.navigate();
        }
    };

    /**
     * Registered with the presenter in initData; every manager list the presenter delivers is
     * drawn by renderManagers.
     */
    SimpleCallback<List<AccountModel>> accountsCallback = new SimpleCallback<List<AccountModel>>() {

        @Override
        public void onSuccess(List<AccountModel> models) {
            renderManagers(models);
        }

    };

    /**
     * The managers listener is registered before the database load so that a list delivered during
     * the load has a receiver. A cached account renders at once without the permission check.
     * Otherwise loadDetail fetches it, and onCreate also calls loadDetail afterwards.
     */
    private void initData() {
        presenter.setManagersListener(accountsCallback);
        presenter.loadFromDb();
        if (null != presenter.serviceno) {
            refresh(false);
        } else {
            loadDetail();
        }
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No menu opens when the account is missing, has no appId, or its appId equals the
                // qt_team_serviceno string resource.
                if (presenter.serviceno == null || presenter.serviceno.getAppId() == null ||
                        presenter.serviceno.getAppId().equals(getResources().getString(StringResources.qt_team_serviceno))) {
                    return;
                }
                showMenu(v);
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.serviceno != null) {
                    RouteBuilder rb = RouteBuilder.of(AppDetailsActivity.this, "/big/avatar");
                    rb.putString("url", presenter.serviceno.getAvatar());
                    rb.navigate();
                }
            }
        });

        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history URL is teamMsgUrl with the appId appended. The bare teamMsgUrl is
                // used when there is no account or appId.
                String url;
                if (presenter.serviceno == null || presenter.serviceno.getAppId() == null) {
                    url = UrlConfig.DEFAULT.teamMsgUrl;
                } else {
                    url = UrlConfig.DEFAULT.teamMsgUrl + presenter.serviceno
                            .getAppId();
                }
                AppLauncher.openUrl(AppDetailsActivity.this, url, presenter.domainId);
            }
        });

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The presenter may not be ready yet, and a change that already matches the stored
                // state is a re-render rather than a user action, so both cases return before any
                // request.
                if (presenter == null || presenter.serviceno == null) {
                    return;
                }
                if (isChecked == presenter.serviceno.isNotification()) {
                    return;
                }
                toggleNotification(isChecked);
            }
        });

        feedbackLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openChatWithHint();
            }
        });

        topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Same guard as the notification switch: only a real change from isFollowed()
                // starts toggleTop.
                if (isChecked == presenter.isFollowed()) {
                    return;
                }
                toggleTop();
            }
        });

        goAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a team needs both the manageable flag and the feature flag. Without the
                // feature flag, a manageable team app falls through to the open or subscribe
                // branches even though renderUnfollowed labelled the button "create team".
                if (presenter.isTeamAppManageable() && FeatureFlags.createEnterpriseEntranceEnabled) {
                    ServiceNoRouter.createTeamWithAdd();
                } else if (null != presenter.serviceno && presenter.serviceno.isFollow()) {
                    if (presenter.isAppSuite()) {
                        openApp();
                    } else {
                        openChat();
                    }
                } else {
                    subscribe();
                }
            }
        });


        // Uses presenter.servicenoId and the account's own domainId, whereas openChat uses appId
        // and presenter.domainId.
        sendMsgButton.setOnClickListener(view -> {
            RouteBuilder rb = RouteBuilder.of(getActivity(), "/message/chat/service");
            rb.putString("id", presenter.servicenoId);
            rb.putValue("chatType", presenter.serviceno.getType());
            rb.putString("domainId", presenter.serviceno.getDomainId());
            rb.navigate();
        });
    }

    /**
     * Must run before initListener and initData, since both dereference these fields. The more
     * button starts hidden until renderFollowed decides.
     */
    private void findViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        moreButton = findViewById(ViewIds.iv_point);
        moreButton.setVisibility(View.GONE);
        titleView.setText(StringResources.detail);

        avatarView = findViewById(ViewIds.iv_avatar);
        nameView = findViewById(ViewIds.tv_name);
        fansView = findViewById(ViewIds.tv_fans);
        openTypeView = findViewById(ViewIds.tv_open_type);
        descView = findViewById(ViewIds.tv_desc);
        authLayout = findViewById(ViewIds.ll_auth_name);
        authNameView = findViewById(ViewIds.tv_auth_name);

        notificationLayout = findViewById(ViewIds.ll_notification);
        notificationSwitch = findViewById(ViewIds.sbtn_notification);
        topLayout = findViewById(ViewIds.ll_top);
        topSwitch = findViewById(ViewIds.sbtn_top);
        historyLayout = findViewById(ViewIds.ll_history);
        feedbackLayout = findViewById(ViewIds.ll_feedback);
        managersLayout = findViewById(ViewIds.ll_managers);
        viewManagersLayout = findViewById(ViewIds.rl_view_managers);
        managersInfoView = findViewById(ViewIds.tv_managers_info);

        managerViews.add((IconTextView) findViewById(ViewIds.host1));
        managerViews.add((IconTextView) findViewById(ViewIds.host2));
        managerViews.add((IconTextView) findViewById(ViewIds.host3));
        managerViews.add((IconTextView) findViewById(ViewIds.host4));
        managerViews.add((IconTextView) findViewById(ViewIds.host5));
        managerViews.add((IconTextView) findViewById(ViewIds.host6));
        managerViews.add((IconTextView) findViewById(ViewIds.host7));
        goAppButton = findViewById(ViewIds.btn_goto_app);
        sendMsgButton = findViewById(ViewIds.btn_send_msg);

        robotView = findViewById(ViewIds.tv_item_robot);
    }

    /**
     * Handles the first item matching both appId and presenter.domainId. It marks the cached
     * account as unfollowed and re-renders with the permission check, and does nothing if the
     * screen is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(ServicenoDeleteEvent event) {
        for (ServiceNoParamsModel servcenoParamsModel : event.items) {
            if (servcenoParamsModel.appId.equals(this.appId) && this.presenter.domainId.equals(servcenoParamsModel.domainId)) {
                if (!isFinishing()) {
                    this.presenter.serviceno.unfollow();
                    this.refresh(true);
                }
                break;
            }
        }
    }


    /**
     * onCreate of each instance posts this event. Every other open instance finishes, and the
     * poster survives because it compares identity hashes with itself, so only the newest detail
     * screen remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        Activity activity = event.activity;
        if (activity instanceof AppDetailsActivity) {
            if (activity.hashCode() != this.hashCode()) {
                finish();
            }
        }
    }

    /**
     * A null domainId and an empty scope become "", so the presenter and menu helper never receive
     * null. Both are built before findViews and initListener because the listeners use them. The
     * cached data renders first, then the single-instance event is posted, and loadDetail syncs
     * with the server last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_app_details_v2);
        appId = getDataParams().getString("id");
        String domainId = getDataParams().getString("domainId");
        String scope = getDataParams().getString("scope");
        if (TextUtils.isEmpty(scope)) {
            scope = "";
        }
        if (domainId == null) {
            domainId = "";
        }
        presenter = new ServicenoInfoLoader(this, getLander(), appId, domainId, scope);
        popupHelper = new ServicenoMenuHelper(this, getLander(), domainId, unfollowListener, shareListener);
        findViews();
        initListener();
        initData();
        getLander().getEventBus().post(new KeepSingleActivityEvent(this));
        loadDetail();
    }

    /**
     * Replaces presenter.domainId with the value carried by the event and redraws the unfollowed
     * layout, so the button texts reflect the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterpise(FromServiceCreateEnterpriseEvent event) {
        this.presenter.domainId = event.enterpriseName;
        renderUnfollowed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Acts only for this appId and only when the update has isMergeUseInfo set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(ServicenoUpdateEvent event) {
        ServicenoDO serviceno = event.serviceno;
        if (serviceno != null && appId.equals(serviceno.getAppId())) {
            if (serviceno.isMergeUseInfo()) {
                // An update with no managers keeps the previous manager list, so the section does
                // not empty out.
                if (CollectionUtils.isListEmpty(serviceno.getManagers())){
                    serviceno.setManagers(this.presenter.serviceno.getManagers());
                }
                if (!this.presenter.serviceno.isFollow()){
                    this.presenter.serviceno.follow();
                }
                // The new object replaces the cached one before loadManagers, so the managers and
                // refresh(true) both read the updated data.
                this.presenter.serviceno = serviceno;
                this.presenter.loadManagers();
                refresh(true);
            }
        }
    }

    // 显示目前账号没有权限的提示框
    public void showNoPermissionDialog() {
        // Only one dialog at a time, and none once the activity is finishing or destroyed; both
        // the base-class flag and isDestroyed() are checked. The message inserts the app or media
        // word, and the button closes the screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (isFinishing() || isDestroyed || isDestroyed()) {
            return;
        }
        String serviceNo = getString(presenter.isAppSuite() ? StringResources.app : StringResources.media);
        dialog = DialogFactory.createPositiveDialog(this, getString(StringResources.ui_serviceno_no_permission_msg, serviceNo),
                getString(StringResources.okay), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppDetailsActivity.this.finish();
                    }
                });
        dialog.show();
    }

    private void showMenu(View v) {
        popupHelper.showMenu(presenter.serviceno, v);
    }

    /**
     * Only a true argument reads the noPermission flag stored on the cached account. The
     * local-only render in initData passes false.
     */
    private void checkPermission(boolean checkFromDb) {
        if (checkFromDb && presenter.serviceno.noPermission()) {
            showNoPermissionDialog();
        }
    }

    /**
     * Requires a non-null presenter.serviceno. The order is the permission check, then the header
     * info, then the follow-dependent layout, then the robot label.
     */
    private void refresh(boolean checkFromDb) {
        checkPermission(checkFromDb);
        renderInfo();
        if (presenter.serviceno.isFollow()) {
            renderFollowed();
        } else {
            renderUnfollowed();
        }
        // 是否为机器人
        if (presenter.serviceno.isBotEnabled()) {
            robotView.setVisibility(View.VISIBLE);
        } else {
            robotView.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is the switch's new checked state. The presenter flips the setting itself; on
     * failure the switch goes back to the opposite of the requested value, for example checked
     * true is reset to false.
     */
    private void toggleNotification(boolean receiveSilence) {
        showProgressDialog("");
        presenter.toggleNotification(new SimpleCallback() {

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                QtToast.showToast(AppDetailsActivity.this,
                        ErrorMessages.getErrorStringRes((Object) ""));
                notificationSwitch.setChecked(!receiveSilence, false);
            }
        });
    }

    /**
     * A null or empty list hides the whole section. For example, 9 managers show the count text,
     * make the row open ManagerListActivity, and fill the first seven slots. With 3 managers the
     * count text is hidden, slots 0 to 2 are filled and slots 3 to 6 are hidden.
     */
    private void renderManagers(List<AccountModel> accountModels) {
        if (null != accountModels && accountModels.size() > 0) {
            managersLayout.setVisibility(View.VISIBLE);
            if (accountModels.size() > 7) {
                managersInfoView.setText(getResources().getString(
                        StringResources.managers_info_count,
                        accountModels.size()));
                managersInfoView.setVisibility(View.VISIBLE);
                viewManagersLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AppDetailsActivity.this,
                                ManagerListActivity.class);
                        intent.putExtra("appId", presenter.servicenoId);
                        intent.putExtra("domainId", presenter.domainId);
                        startActivity(intent);
                    }
                });
            } else {
                managersInfoView.setVisibility(View.GONE);
            }

            for (int i = 0; i < managerViews.size(); i++) {
                IconTextView iconTextView = managerViews.get(i);
                if (i < accountModels.size()) {
                    final AccountModel at = accountModels.get(i);
                    // A null entry leaves its slot exactly as the previous render left it.
                    if (at != null) {
                        iconTextView
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        RouteBuilder rb = RouteBuilder.of(AppDetailsActivity.this, "/account/detail");
                                        rb.putString("accountId", at.getId());
                                        rb.navigate();
                                    }
                                });
                        iconTextView.setVisibility(View.VISIBLE);
                        String name;
                        // AccountDO entries show their accountName field and other models show
                        // getName(). A null name clears the text so a reused slot does not keep
                        // the old name.
                        if (accountModels.get(i) instanceof AccountDO) {
                            name = ((AccountDO) accountModels.get(i)).accountName;
                        } else {
                            name = accountModels.get(i).getName();
                        }
                        if (name != null) {
                            iconTextView
                                    .setText(name);
                        } else {
                            iconTextView.setText("");
                        }
                        AvatarUtil.loadRoundAvatar(AppHelper.app.getApplicationContext(),
                                iconTextView.getIcon(), at.getAvatar());
                    }
                } else {
                    // INVISIBLE rather than GONE, so the unused slot keeps its space in the
                    // layout.
                    iconTextView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            managersLayout.setVisibility(View.GONE);
        }
    }

}
