/*
 * Shows the new-message notification settings and keeps the switches, locally stored NotifyService
 * flags and server-side preferences in step. onCreate resolves ContactService and NotifyService
 * for the current lander, then runs initViews, init and initListener in that order, so starting
 * switch states are set before any listener is attached. Switch changes route through
 * onCheckedChanged; the server-backed ones run on a background thread behind the operating flag.
 * They report back to the main-thread handler by message code, which applies or reverts the switch
 * and re-sends the push token.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.notification.PushHelper;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.lander.notify.NotifyService;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.SlideAnimation;

import java.io.IOException;

/**
 * 新消息通知设置界面
 */
@Route(path = "/home/messagenotifytype")
public class MsgSettingActivity extends BaseLoginedActivity implements CompoundButton.OnCheckedChangeListener {

    private ImageView backView;
    private TextView titleView;
    private TextView okView;

    ContactService contactService;
    NotifyService notifyService;

    private SwitchButton notifySwitch;
    private LinearLayout smsLayout;
    private SwitchButton smsSwitch;
    private SwitchButton contentSwitch;
    private SwitchButton ringSwitch;
    private SwitchButton vibrateSwitch;

    LinearLayout systemSettingLayout;
    Dialog loadingDialog;
    /**
     * True means idle; each server update sets it false, and it returns to true only on the
     * success path of updateSmsNotify or updateMsgContent, or when the handler processes a
     * message.
     */
    private boolean operating = true;  //操作标志，防止重复点击
    SlideAnimation slideAnimation;
    private View divider;

    /**
     * Created during construction on the main thread with the no-argument constructor, so messages
     * are handled there and may touch views. Codes: 1 reverts the SMS switch, 2 and 3 apply
     * notify-off and notify-on, 4 and 5 revert the notify and content switches after a toast;
     * msg.obj carries the boolean to show.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    boolean isRemindMobile = (boolean) msg.obj;
                    smsSwitch.setCheckedState(isRemindMobile, false);
                    operating = true;
                    break;
                }
                case 2: {
                    // operating is reset only after these setChecked calls, so if one of them
                    // reaches onCheckedChanged the guarded update methods do nothing and no second
                    // request starts.
                    notifyService.setRingEnabled(false);
                    notifySwitch.setChecked(false);
                    notifyService.setBackgroundEnabled(false);
                    contentSwitch.setChecked(false);
                    if (isChinaNumber()) {
                        // The SMS row slides only for +86 accounts, matching init, which hides it
                        // otherwise.
                        slideAnimation.slideUp();
                    }
                    operating = true;
                    break;
                }
                case 3:
                    notifyService.setRingEnabled(true);
                    notifySwitch.setChecked(true);
                    if (isChinaNumber()) {
                        slideAnimation.slideDown();
                    }
                    // Sets the SMS switch to the value sent to the server, which onCheckedChanged
                    // took from this same switch.
                    smsSwitch.setChecked((Boolean) msg.obj);
                    operating = true;
                    break;
                case 4:
                    boolean notifyChecked = (boolean) msg.obj;
                    // This toast is shown in addition to the generic error message that
                    // sendFailureMessage posts.
                    QtToast.showToast(MsgSettingActivity.this, HomepageResources.operate_failed);
                    notifySwitch.setCheckedState(notifyChecked, false);
                    operating = true;
                    break;
                case 5:
                    boolean supportChecked = (boolean) msg.obj;
                    QtToast.showToast(MsgSettingActivity.this, HomepageResources.operate_failed);
                    contentSwitch.setCheckedState(supportChecked, false);
                    operating = true;
                    break;
            }
            // 修改通知类型后，重新调用PushToken
            PushHelper.getInstance(getApplicationContext()).resendToken();
        }
    };

    private void init() {
        // Starting states come from NotifyService getters; init runs before initListener, so these
        // setChecked calls cannot start a server update.
        notifySwitch.setChecked(notifyService.isRingEnabled());
        smsSwitch.setChecked(notifyService.isVibrateEnabled());
        contentSwitch.setChecked(notifyService.isSupported());
        ringSwitch.setChecked(notifyService.isBackgroundEnabled());
        vibrateSwitch.setChecked(notifyService.isNotifyEnabled());

        slideAnimation = new SlideAnimation(smsLayout, 300L);
        // The SMS row and its divider are hidden when notifications are off or the account is not
        // +86; slideAnimation shows or hides them later as the notify switch changes.
        if (!notifySwitch.isChecked() || !isChinaNumber()) {
            smsLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        //没有绑定手机号，则禁用短信提醒
        try {
            // A missing account or an empty mobile disables and unchecks the SMS switch; a
            // DbException leaves it as set above.
            AccountDO account = contactService.getMyAccountInfo();
            if (account == null || TextUtils.isEmpty(account.mobile)) {
                smsSwitch.setEnabled(false);
                smsSwitch.setChecked(false);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The notify row is hidden unless this PushHelper check returns true.
        if (!PushHelper.getInstance(getApplicationContext()).isHuaweiUnsupported()){
            findViewById(HomepageViewIds.ll_accept_new_msg_notify).setVisibility(View.GONE);
        }
    }

    private void initListener() {
        notifySwitch.setOnCheckedChangeListener(this);
        smsSwitch.setOnCheckedChangeListener(this);
        contentSwitch.setOnCheckedChangeListener(this);
        vibrateSwitch.setOnCheckedChangeListener(this);
        ringSwitch.setOnCheckedChangeListener(this);

        systemSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // On API 26 and later the settings screen for the channel id given here opens;
                    // earlier versions get the app notification screen with package and uid
                    // extras. Any exception, such as no activity handling the intent, falls back
                    // to the app details screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, "notification_qt_msg_id_new");
                    } else {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);

                }

            }
        });

        smsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when init disabled the switch for lack of a bound mobile.
                if (!smsSwitch.isEnabled()) {
                    QtToast.showToast(getApplicationContext(), HomepageResources.unbind_phone_can_not_operate);
                }
            }
        });

        // slideAnimation is created in init, which onCreate runs before this method, so the
        // listener is attached there.
        if (slideAnimation != null) {
            slideAnimation.setListener(new SlideAnimation.OnAnimationListener() {
                @Override
                public void onDownStart(View v) {
                    // The divider appears as the slide down starts and is hidden together with the
                    // row when the slide up ends.
                    divider.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUpEnd(View v) {
                    smsLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initViews() {
        backView = (ImageView) findViewById(HomepageViewIds.iv_back);
        titleView = (TextView) findViewById(HomepageViewIds.tv_title);
        okView = (TextView) findViewById(HomepageViewIds.tv_ok);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText(getResources().getString(HomepageResources.msg_setting));
        okView.setVisibility(View.GONE);

        notifySwitch = (SwitchButton) findViewById(HomepageViewIds.sbtn_accept_new_msg_notify);
        divider = findViewById(HomepageViewIds.view_line);
        smsLayout = (LinearLayout) findViewById(HomepageViewIds.ll_accept_new_msg_sms);
        smsSwitch = (SwitchButton) findViewById(HomepageViewIds.sbtn_accept_new_msg_sms_notify);
        contentSwitch = (SwitchButton) findViewById(HomepageViewIds.sbtn_new_msg_content);
        ringSwitch = (SwitchButton) findViewById(HomepageViewIds.sbtn_new_msg_ring);
        vibrateSwitch = (SwitchButton) findViewById(HomepageViewIds.sbtn_new_msg_vibrate);
        systemSettingLayout = (LinearLayout) findViewById(HomepageViewIds.ll_setting_system_notify);
    }

    // 当前账号的国家码是否为 +86，取不到时按 +86 处理
    private boolean isChinaNumber() {
        // Any exception, including a null account, keeps the default; a present account with a
        // null countryCode yields false.
        String countryCode = "+86";
        try {
            countryCode = contactService.getMyAccountInfo().countryCode;
        } catch (Exception e) {
        }
        return "+86".equals(countryCode);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == HomepageViewIds.sbtn_accept_new_msg_notify) {
            // Turning off sends false as the SMS preference with codes 2 and 4; turning on sends
            // the SMS switch's current state with codes 3 and 4.
            if (!isChecked) {
                updateNotifyEnabled(false, isChecked, 2, 4);
            } else {//消息通知
                //打开接收短信提醒开关
                updateNotifyEnabled(smsSwitch.isChecked(), isChecked, 3, 4);
            }
        } else if (id == HomepageViewIds.sbtn_accept_new_msg_sms_notify) {//接收手机短信提醒开关
            updateSmsNotify(isChecked);
        } else if (id == HomepageViewIds.sbtn_new_msg_content) {//消息内容开关
            updateMsgContent(isChecked);
        } else if (id == HomepageViewIds.sbtn_new_msg_ring) {//新消息铃声开关
            // The ring and vibrate switches only store a local flag: no server call, no operating
            // guard and no handler message.
            notifyService.setShowContentEnabled(isChecked);
        } else if (id == HomepageViewIds.sbtn_new_msg_vibrate) {//震动
            notifyService.setVibrateEnabled(isChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_msg_setting);
        // Both services are resolved before initViews and init, which read from them.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        notifyService = QtRouter.getInstance().navigation(getLander().getId(), NotifyService.class);
        initViews();
        init();
        initListener();
    }

    private void updateSmsNotify(final boolean enabled) {
        // Runs only when no other server update is in progress.
        if (operating) {
            operating = false;
            loadingDialog = DialogFactory.createCancelableProgress(MsgSettingActivity.this, false);
            loadingDialog.show();
            runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // On code 0 the new value is stored locally and operating is reset here on
                        // the background thread; a non-zero code or an IOException sends code 1 to
                        // revert the SMS switch.
                        BaseNewSO resp = contactService.setNeedSms(enabled);
                        loadingDialog.dismiss();
                        if (resp.code == 0) {
                            notifyService.setNotifyEnabled(enabled);
                            operating = true;
                        } else {
                            sendFailureMessage(1, enabled);
                        }
                    } catch (IOException e) {
                        sendFailureMessage(1, enabled);
                    }
                }
            });
        }
    }

    private void updateMsgContent(final boolean enabled) {
        if (operating) {
            operating = false;
            loadingDialog = DialogFactory.createCancelableProgress(MsgSettingActivity.this, false);
            loadingDialog.show();
            runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Same flow as updateSmsNotify but for the content preference: success
                        // stores the local flag, failure sends code 5.
                        BaseNewSO resp = contactService.setMsgContent(enabled);
                        loadingDialog.dismiss();
                        if (resp.code == 0) {
                            notifyService.setBackgroundEnabled(enabled);
                            operating = true;
                        } else {
                            sendFailureMessage(5, enabled);
                        }
                    } catch (IOException e) {
                        sendFailureMessage(5, enabled);
                    }
                }
            });
        }
    }

    /**
     * Used only on success in updateNotifyEnabled; it carries the value sent to the server, not
     * the switch state.
     */
    private void sendStateMessage(int what, boolean enabled) {
        loadingDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = (enabled);
        handler.sendMessage(msg);
    }

    private void updateNotifyEnabled(final boolean enabled, final boolean checked, final int what, final int failureWhat) {
        if (operating) {
            operating = false;
            loadingDialog = DialogFactory.createCancelableProgress(MsgSettingActivity.this, false);
            loadingDialog.show();
            runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Push is switched off or fully on before the server request; code 2 means
                        // the notify switch was turned off.
                        if (what == 2) {
                            PushHelper.getInstance(getApplicationContext()).disablePush();
                        } else {
                            PushHelper.getInstance(getApplicationContext()).enableAllPush();
                        }
                        // On code 0 the local notify flag takes enabled and the handler applies
                        // code 2 or 3; otherwise code 4 puts the notify switch back to the
                        // opposite of checked.
                        final BaseNewSO resp = contactService.setNeedSms(enabled);
                        loadingDialog.dismiss();
                        if (resp.code == 0) {
                            notifyService.setNotifyEnabled(enabled);
                            sendStateMessage(what, enabled);
                        } else {
                            sendFailureMessage(failureWhat, checked);
                        }
                    } catch (IOException e) {
                        sendFailureMessage(failureWhat, checked);
                    }
                }
            });
        }
    }

    private void sendFailureMessage(int what, boolean checked) {
        Message msg = Message.obtain();
        msg.what = what;
        // obj is the opposite of the requested state, so the handler puts the switch back: turning
        // content on and failing sends false with code 5.
        msg.obj = !checked;
        handler.sendMessage(msg);

        // The dismiss and the generic error toast are posted to the UI thread because callers run
        // on the background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                QtToast.showMessage(MsgSettingActivity.this, ErrorMessages.getErrorMessage(500));
            }
        });
    }
}
