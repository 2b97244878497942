/*
 * Shows an invitation QR code for an enterprise. It has two modes: an enterprise-scan mode, where
 * the user can switch between member and guest codes when both are allowed, and an invite mode
 * with a channel chooser. onCreate builds InviteQrParams from the route parameters, lays out the
 * chosen mode, shows a loading dialog and calls submitInvite. The result comes back on EventBus as
 * GetQRSuccessEvent or GetQRFailEvent, and the handlers dismiss the dialog and draw or hide the
 * code. Each later refresh repeats the same showLoading-then-submitInvite pair: a retry tap, a
 * member/guest switch, or a RESULT_OK from another screen. The menu's save and share actions
 * render codeLayout to an image on AppHelper.executor once storage permission is granted.
 */
package im.valmeno.ui.team.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import e.a.f.j.format.TimeFormatter;

import app.emoji.ios13.ViewIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;

import app.team.enterprise.InviteQrParams;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.manager.team.event.GetQRFailEvent;
import im.valmeno.manager.team.event.GetQRSuccessEvent;
import im.valmeno.manager.team.model.server.InviteQRSO;
import im.valmeno.permission.Action;
import im.valmeno.permission.Permission;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.ui.team.ui.GoChooseChannel;
import im.valmeno.ui.team.ui.SpannableTextView;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.ShareQRCodeWindow;
import im.valmeno.views.ui.scan.util.ZXINGUtils;
import im.valmeno.views.ui.view.QrCodeMenuPopWindow;
import im.valmeno.views.util.DateUtils2;

import invite.select.ChannelChooser;
import team.contact.select.GroupNameBinder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/team/qr")
public class QRCodeActivity extends BaseLoginedActivity implements QrCodeMenuPopWindow.DetailMenuListener {

    /**
     * Replaced with a new window on each successful share; this activity only holds the reference.
     */
    private ShareQRCodeWindow shareWindow;
    private TextView failureTimeText;
    private LinearLayout inviteLayout;
    private RelativeLayout inviteLineLayout;
    private LinearLayout qrCodeFailLayout;
    private ImageView qrCodeImage;
    private Dialog loadingDialog;
    /**
     * Holds the enterprise, the current qrCodeType and the mode checks. Every request goes through
     * its submitInvite, and the tab handlers write qrCodeType directly before resubmitting.
     */
    private InviteQrParams dataPresenter;
    private RelativeLayout mainLayout;
    private GoChooseChannel chooseChannel;
    private ScrollView scrollView;
    private LinearLayout codeLayout;
    private TextView enterpriseNameText;
    private TextView defaultJoinChannelText;
    private ImageView backButton;
    private TextView memberText;
    private TextView guestText;
    private TextView titleText;
    private ImageView indicator1;
    private ImageView indicator2;
    private SpannableTextView choiseTextView;
    private TextView againObtainText;
    /**
     * Busy flag that makes repeated save taps no-ops until saveCallback or a permission denial
     * clears it on the UI thread.
     */
    private boolean isSaving = false;
    /**
     * Same busy rule as isSaving, cleared by shareCallback or by a denial.
     */
    private boolean isSharing = false;
    /**
     * True only after a bitmap was built from the server URL; save and share return early while it
     * is false.
     */
    private boolean isQrShown = false;
    private View codeLine;
    private ImageView pointImage;
    private QrCodeMenuPopWindow menuPopWindow;
    /**
     * Set from the last success event; expireTime is later formatted into failureTimeText.
     */
    private String qrCodeUrl;
    private String expireTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_team_qr_code);
        // If the parameters carry no enterprise, the screen closes before any view lookup, so
        // later methods can rely on dataPresenter.enterprise being non-null.
        dataPresenter = new InviteQrParams(getLander(), getDataParams());
        if (dataPresenter.enterprise == null) {
            finish();
            return;
        }
        // findView must come first because initView, initListener and findView's own chooser setup
        // dereference the fields. showLoading must come before submitInvite because dismissLoading
        // on the result event assumes loadingDialog already exists.
        findView();
        initView();
        initListener();
        showLoading();
        dataPresenter.submitInvite();
    }

    /**
     * Enterprise-scan layout: the channel chooser is hidden and the menu is built with isAll set
     * to true. When both member and guest codes are allowed, both tabs show and indicator1 marks
     * the member tab. Otherwise only the tab for the current type shows, with no indicators or
     * divider.
     */
    private void showEnterpriseScan() {
        titleText.setText(getResources().getString(StringResources.enterprise_scan_qr_enterprise_title));
        chooseChannel.setVisibility(View.GONE);
        ensureMenu(true);
        inviteLineLayout.setVisibility(View.VISIBLE);
        defaultJoinChannelText.setVisibility(View.GONE);
        if (dataPresenter.isAllMembers()) {
            codeLine.setVisibility(View.VISIBLE);
            guestText.setVisibility(View.VISIBLE);
            memberText.setVisibility(View.VISIBLE);
            indicator1.setVisibility(View.VISIBLE);
            indicator2.setVisibility(View.GONE);
        } else {
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
            codeLine.setVisibility(View.GONE);
            if (dataPresenter.isUserType()) {
                guestText.setVisibility(View.GONE);
                memberText.setVisibility(View.VISIBLE);
            } else {
                guestText.setVisibility(View.VISIBLE);
                memberText.setVisibility(View.GONE);
            }
        }
        // The expiry line is shown only when the current type is not the user type.
        if (!dataPresenter.isUserType()) {
            failureTimeText.setVisibility(View.VISIBLE);
        } else {
            failureTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * ensureMenu(false) runs here before anything else can build the menu, so invite mode always
     * gets a menu created with isAll false. INVISIBLE, unlike GONE, keeps the divider and tab row
     * taking up space.
     */
    private void showInviteMode() {
        ensureMenu(false);
        titleText.setText(getResources().getString(StringResources.enterprise_scan_qr_invite_enterprise_title));
        chooseChannel.setVisibility(View.VISIBLE);
        codeLine.setVisibility(View.INVISIBLE);
        inviteLineLayout.setVisibility(View.INVISIBLE);
        updateInviteLayout();
    }

    /**
     * The dialog is created once and reused. It is cancelable, so if the user dismisses it early,
     * the later result event still arrives and dismissLoading simply finds it not showing.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, getResources().getString(StringResources.loading), false);
        }
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Clears isQrShown so save and share stop working, and swaps the image for the retry layout.
     */
    private void showQrFailure() {
        isQrShown = false;
        qrCodeFailLayout.setVisibility(View.VISIBLE);
        qrCodeImage.setVisibility(View.GONE);
        defaultJoinChannelText.setVisibility(View.GONE);
        failureTimeText.setVisibility(View.GONE);
    }

    /**
     * For non-user types, it also shows the formatted expiry and the default-channel hint, then
     * refreshes the chooser. For the user type, both lines stay hidden.
     */
    private void showQrSuccess() {
        isQrShown = true;
        qrCodeFailLayout.setVisibility(View.GONE);
        qrCodeImage.setVisibility(View.VISIBLE);
        if (!dataPresenter.isUserType()) {
            defaultJoinChannelText.setVisibility(View.VISIBLE);
            failureTimeText.setVisibility(View.VISIBLE);
            String formatTime = TimeFormatter.formatTimestamp(getApplicationContext(), expireTime);
            failureTimeText.setText(formatTime);
            showDefaultJoinChannels(getResources().getString(StringResources.add_channel_by_default));
            this.chooseChannel.refresh();
        } else {
            defaultJoinChannelText.setVisibility(View.GONE);
            failureTimeText.setVisibility(View.GONE);
        }
    }

    private void findView() {
        this.mainLayout = findViewById(ViewIds.main);
        this.chooseChannel = findViewById(ViewIds.choise_channle_layout);
        // The chooser receives the enterprise id and this activity right after lookup, which needs
        // dataPresenter already built in onCreate.
        this.chooseChannel.setEnterpriseId(dataPresenter.enterpriseId);
        this.chooseChannel.setActivity(this);
        this.choiseTextView = findViewById(ViewIds.tv_choise);
        this.scrollView = findViewById(ViewIds.soll_qr_layout);
        this.qrCodeImage = findViewById(ViewIds.qr_code);
        this.qrCodeFailLayout = findViewById(ViewIds.qr_code_fail_layout);
        this.againObtainText = findViewById(ViewIds.again_obtain);
        this.enterpriseNameText = findViewById(ViewIds.tv_enterprise_name);
        this.defaultJoinChannelText = findViewById(ViewIds.tv_default_join_channle);
        this.failureTimeText = findViewById(ViewIds.tv_qr_failure_time);
        this.codeLayout = findViewById(ViewIds.code);
        this.backButton = findViewById(ViewIds.iv_back);
        this.titleText = findViewById(ViewIds.tv_title);
        this.inviteLayout = findViewById(ViewIds.ll_invite);
        this.inviteLineLayout = findViewById(ViewIds.rl_invite_line);
        this.memberText = findViewById(ViewIds.tv_member);
        this.guestText = findViewById(ViewIds.tv_guest);
        this.indicator1 = findViewById(ViewIds.iv_indicator1);
        this.indicator2 = findViewById(ViewIds.iv_indicator2);
        this.codeLine = findViewById(ViewIds.view_code_line);
        this.pointImage = findViewById(ViewIds.iv_point);
    }

    private void initListener() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.againObtainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry link reuses the type already in dataPresenter.
                showLoading();
                dataPresenter.submitInvite();
            }
        });
        this.guestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tabs react only when both types are allowed. Tapping the tab that is already
                // selected is ignored, so no duplicate request is sent.
                if (!dataPresenter.isAllMembers()) {
                    return;
                }
                if (dataPresenter.qrCodeType == InviteQrParams.TYPE_GUEST) {
                    return;
                }
                showLoading();
                // The indicators move and qrCodeType changes before the request goes out, so the
                // request uses the new type and the UI switches before the result arrives.
                indicator1.setVisibility(View.GONE);
                indicator2.setVisibility(View.VISIBLE);
                dataPresenter.qrCodeType = InviteQrParams.TYPE_GUEST;
                dataPresenter.submitInvite();
            }
        });
        this.memberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dataPresenter.isAllMembers()) {
                    return;
                }
                if (dataPresenter.qrCodeType == InviteQrParams.TYPE_USER) {
                    return;
                }
                showLoading();
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.GONE);
                dataPresenter.qrCodeType = InviteQrParams.TYPE_USER;
                dataPresenter.submitInvite();
            }
        });
        this.pointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // menuPopWindow already exists here because initView, which runs before
                // initListener, always calls ensureMenu through one of its two modes.
                menuPopWindow.show();
            }
        });
    }

    private void initView() {
        enterpriseNameText.setText(dataPresenter.enterprise.name);
        if (dataPresenter.isInviteType()) {
            showInviteMode();
        } else {
            showEnterpriseScan();
        }
    }

    /**
     * Relies on showLoading having run at least once, which onCreate guarantees.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Invite-mode tab row: only the tab for the current type shows, never with an indicator. The
     * expiry line follows the same non-user rule as in enterprise-scan mode.
     */
    private void updateInviteLayout() {
        chooseChannel.setVisibility(dataPresenter.qrCodeType);
        if (!dataPresenter.isUserType()) {
            failureTimeText.setVisibility(View.VISIBLE);
            guestText.setVisibility(View.VISIBLE);
            memberText.setVisibility(View.GONE);
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
        } else {
            failureTimeText.setVisibility(View.GONE);
            guestText.setVisibility(View.GONE);
            memberText.setVisibility(View.VISIBLE);
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
        }
        defaultJoinChannelText.setVisibility(View.GONE);
    }

    /**
     * Clears the shared ChannelChooser selection on every exit path (the back button, the back
     * key, or a missing enterprise), so the next screen that uses it starts empty.
     */
    @Override
    public void finish() {
        ChannelChooser.getInstance().clear();
        super.finish();
    }

    /**
     * Delivered on the main thread; the toast text is looked up from the response's error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRFail(GetQRFailEvent event) {
        dismissLoading();
        showQrFailure();
        QtToast.showToast(this, ErrorMessages.getErrorStringRes((Object) event.response.getError()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRSuccess(GetQRSuccessEvent event) {
        // Both bitmap sides are 170 dp converted to pixels, so the code is always square. A null
        // bitmap is handled exactly like a failed request.
        InviteQRSO.Data data = event.response.data;
        qrCodeUrl = data.qrCodeUrl;
        expireTime = data.expireTime;
        Bitmap img = ZXINGUtils.createImage(qrCodeUrl, DensityUtils.dp2px(this, 170.0F), DensityUtils.dp2px(this, 170.0F));
        if (img == null) {
            dismissLoading();
            showQrFailure();
        } else {
            qrCodeImage.setImageBitmap(img);
            dismissLoading();
            showQrSuccess();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            showLoading();
            dataPresenter.submitInvite();
        }
    }

    /**
     * Runs on the thread that did the save, so both branches post to the UI thread before showing
     * a toast and clearing isSaving.
     */
    BitmapCallback saveCallback = new BitmapCallback() {
        @Override
        public void onFailure(Object error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(QRCodeActivity.this, getResources().getString(StringResources.save_fail), 1000);
                    isSaving = false;
                }
            });
        }

        @Override
        public void onSuccess(Object body) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(QRCodeActivity.this, getResources().getString(StringResources.save_qrcode_success), 1000);
                    isSaving = false;
                }
            });
        }
    };

    /**
     * On success, the String the save reports is handed to a new ShareQRCodeWindow anchored on
     * mainLayout; on failure, only a toast shows.
     */
    BitmapCallback shareCallback = new BitmapCallback() {
        @Override
        public void onFailure(Object error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(QRCodeActivity.this, getResources().getString(StringResources.share_faile), 1000);
                    isSharing = false;
                }
            });
        }

        @Override
        public void onSuccess(Object body) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareWindow = new ShareQRCodeWindow(QRCodeActivity.this, (String) body, mainLayout);
                    isSharing = false;
                }
            });
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void save() {
        if (!isQrShown) {
            return;
        }
        if (isSaving) {
            return;
        }
        isSaving = true;
        QTPermission.with(this).permission(Permission.Group.STORAGE).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                // A fixed prefix plus the current timestamp gives each save a new file name
                // instead of overwriting the last one.
                String fileName = "qingtuiqr" + DateUtils2.getCurrentTimestamp() + ".jpg";
                AppHelper.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // codeLayout is drawn to an image off the UI thread, and the outcome comes
                        // back through saveCallback.
                        ImageUtils.saveViewAsImageWithCallback(getApplicationContext(), codeLayout, fileName, saveCallback);
                    }
                });
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> data) {
                QtToast.showToast(getApplicationContext(), getResources().getString(StringResources.no_external_storage_permissions_are_set), 1000);
                // Clearing the flag on denial lets the user try again after granting the
                // permission.
                isSaving = false;
            }
        }).start();
    }

    @Override
    public void share() {
        if (!isQrShown) {
            return;
        }
        if (isSharing) {
            return;
        }
        isSharing = true;
        QTPermission.with(this).permission(Permission.Group.STORAGE).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                AppHelper.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String fileName = "qingtuiqr" + DateUtils2.getCurrentTimestamp() + ".jpg";
                        ImageUtils.saveViewToFileWithCallback(getApplicationContext(), codeLayout, fileName, shareCallback);
                    }
                });
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> data) {
                QtToast.showToast(getApplicationContext(), getResources().getString(StringResources.no_external_storage_permissions_are_set), 1000);
                isSharing = false;
            }
        }).start();
    }

    /**
     * Builds the menu only once, so the isAll value from the first call wins and later calls do
     * nothing.
     */
    private void ensureMenu(boolean isAll) {
        if (menuPopWindow == null) {
            menuPopWindow = new QrCodeMenuPopWindow(this, isAll);
            menuPopWindow.setDetailMenuListener(this);
        }
    }

    /**
     * Reads the shared ChannelChooser selection. When it is non-empty, GroupNameBinder writes the
     * channel names after the prefix into defaultJoinChannelText.
     */
    private void showDefaultJoinChannels(String prefix) {
        List<ChooseChannelVO> channels = ChannelChooser.getInstance().getChannels();
        if (channels == null || channels.size() == 0) {
            defaultJoinChannelText.setVisibility(View.GONE);
        } else {
            defaultJoinChannelText.setVisibility(View.VISIBLE);
            GroupNameBinder groupNameBinder = new GroupNameBinder(this);
            groupNameBinder.bindGroupNames(defaultJoinChannelText, prefix, channels);
        }
        // The hint ends up hidden whatever channels were found.
        defaultJoinChannelText.setVisibility(View.GONE);
    }
}
