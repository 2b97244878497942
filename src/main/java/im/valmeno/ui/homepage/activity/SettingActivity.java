/*
 * Shows the settings page of a signed-in account and applies each change either locally, to a
 * manager object or to the server. onCreate resolves a ContactService for the current lander and
 * loads the account with loadAccountInfo. Only when that succeeds does initViews bind the views,
 * and only then is the password presenter created, so both can rely on a non-null account. Server
 * calls (safe login, exit) run on a background thread and return to the UI thread through
 * isActive-guarded callbacks. Main-thread EventBus subscribers replace accountInfo after account,
 * phone or password changes and pass it on to the presenter.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.event.LandscapeEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.H5Urls;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.CacheUtils;
import im.valmeno.common.utils.rom.RomVersion;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.db.DownloadedFileDao;
import im.valmeno.manager.msg.MessageBoxManager;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.homepage.event.BindPhoneSuccessEvent;
import im.valmeno.ui.homepage.event.OverPageEvent;
import im.valmeno.ui.homepage.event.SetPaswordSuccessEvent;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.facade.ResetPasswordPresenter;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置更多的页面activity
 */
@Route(path = "/home/setting")
public class SettingActivity extends BaseLoginedActivity {
    Random random = new Random();
    private ImageView backButton;
    private TextView titleView;
    private LinearLayout accountProtectionLayout;
    private SwitchButton safeSwitch;
    private SwitchButton enterSwitch;
    private SwitchButton messageBoxSwitch;
    private LinearLayout modifyPasswordLayout;
    private LinearLayout modifyPhoneLayout;
    private LinearLayout msgLayout;
    private LinearLayout messageBoxLayout;
    private TextView phoneView;
    private TextView passwordView;
    private TextView helpView;
    private Button exitButton;
    private RelativeLayout languageLayout;
    private LinearLayout clearCacheLayout;
    private LinearLayout textSizeLayout;
    private LinearLayout aboutLayout;
    private DigitalBadgeView newVersionBadge;
    private LinearLayout accountProtectionLogout;
    /**
     * Current account snapshot. It is replaced by loadAccountInfo and the event handlers, and
     * changeSafeSetting changes its safeLogin flag from a background thread after the server
     * accepts the change.
     */
    private MyAccountDO accountInfo;
    /**
     * Progress dialog shown while a safe-login change is in flight. Its dismiss listener resets it
     * to null, so every callback checks for null before dismissing it.
     */
    private Dialog safeDialog;
    private ContactService contactService;
    private Dialog clearingDialog;
    /**
     * Created only after the account loads; every later change to accountInfo is pushed into it
     * with setAccount.
     */
    private ResetPasswordPresenter settingPresenter;
    /**
     * Supplies the account value sent as "email" when a user with no mobile number opens phone
     * binding.
     */
    private LoginRecordDTO loginRecord;
    /**
     * Created lazily by showLoadingDialog and reused for every password request, so at most one
     * instance exists.
     */
    private Dialog loadingDialog;
    /**
     * Built in initViews from the app code and version string; it holds the enter type and the
     * requested screen orientation read by the switch initialisers.
     */
    AppSessionPrefs settingStore;
    SwitchButton landscapeSwitch;
    RelativeLayout landscapeLine;
    LinearLayout landscapeLayout;
    /**
     * Set by loadAccountInfo and read once by updateNewVersionBadge while the views are built.
     */
    boolean hasNewVersion = false;

    /**
     * Background callbacks check this before touching views, because the page may have been
     * finished or destroyed while the request ran.
     */
    private boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Requires accountInfo to be non-null, since the password and phone labels read it directly;
     * onCreate only calls this after loadAccountInfo returns true.
     */
    private void initViews() {
        int versionCode = AppConfig.appCode;
        String clientId = AppHelper.getAppConfig(this).versionString;
        // The preferences are keyed by version code and version string, so the enter and
        // orientation values come from the store for this build.
        settingStore = new AppSessionPrefs(this,
                versionCode, clientId);

        backButton = findViewById(HomepageViewIds.iv_back);
        titleView = findViewById(HomepageViewIds.tv_title);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        titleView.setText(getResources().getString(HomepageResources.setting));
        accountProtectionLayout = findViewById(HomepageViewIds.ll_account_protection);
        safeSwitch = findViewById(HomepageViewIds.sbtn_safe);
        messageBoxSwitch = findViewById(HomepageViewIds.sbtn_message_box);
        passwordView = findViewById(HomepageViewIds.tv_change_password);
        modifyPasswordLayout = findViewById(HomepageViewIds.ll_modify_password);
        modifyPhoneLayout = findViewById(HomepageViewIds.ll_modify_phone_number);
        phoneView = findViewById(HomepageViewIds.tv_phone);
        msgLayout = findViewById(HomepageViewIds.ll_msg);
        helpView = findViewById(HomepageViewIds.tv_help);
        exitButton = findViewById(HomepageViewIds.btn_exit);

        languageLayout = findViewById(HomepageViewIds.ll_language);
        textSizeLayout = findViewById(HomepageViewIds.ll_text_size);
        clearCacheLayout = findViewById(HomepageViewIds.ll_clear_cache);
        aboutLayout = findViewById(HomepageViewIds.ll_about);
        newVersionBadge = findViewById(HomepageViewIds.iv_new_version);
        accountProtectionLogout = findViewById(HomepageViewIds.ll_logout);
        enterSwitch = findViewById(HomepageViewIds.sbtn_enter);
        messageBoxLayout = findViewById(HomepageViewIds.ll_message_box);

        // Accounts without a password get the set-password label, all others the modify label;
        // onChangeModifyPasswordText later switches the label to modify.
        boolean noPwdAccount = accountInfo.noPwdAccount;
        if (noPwdAccount) {
            passwordView.setText(getString(HomepageResources.psd_set));
        } else {
            passwordView.setText(getString(HomepageResources.psd_modify));
        }
        landscapeLine = findViewById(HomepageViewIds.rl_line_landscape);
        landscapeLayout = findViewById(HomepageViewIds.ll_landscape);
        landscapeSwitch = findViewById(HomepageViewIds.sbtn_landscape);
        // An empty or null mobile shows the bind-phone title, otherwise the change-phone title.
        phoneView.setText(getString(TextUtils.isEmpty(accountInfo.mobile) ? HomepageResources.bind_phone_title : HomepageResources.change_phone_title));

        // Each switch initialiser sets its starting state before attaching a listener, so
        // restoring the saved state does not trigger a save or a server call.
        initSafeSwitch();
        updateNewVersionBadge();
        initEnterSwitch();
        initLandscapeSwitch();
        initMessageBoxSwitch();

        modifyPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onModifyPasswordClick();
            }
        });
        msgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(SettingActivity.this, "/home/messagenotifytype").navigate();
            }
        });
        modifyPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before navigation, so it is recorded even if the
                // target page fails to open.
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_settings_changeNumber");
                navigateToPhoneBind();
            }
        });
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current ROM version is appended as the os query parameter of the notice page
                // URL.
                AppLauncher.openUrl(SettingActivity.this, H5Urls.instance.noticePath + "?os=" + RomVersion.getRomVersion());
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged as soon as the dialog appears, whether or not the
                // user then confirms.
                showLogoutDialog();
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_settings_logOUT");
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(SettingActivity.this, "/home/select/locale").navigate();
            }
        });
        textSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(SettingActivity.this, "/home/text_size_setting").navigate();
            }
        });

        clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearCacheDialog();
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the about page for a result with request code 546 and hides the
                // new-version badge at once on click.
                RouteBuilder.of(SettingActivity.this, "/home/about").navigateForResult(546);
                newVersionBadge.setVisibility(View.GONE);
            }
        });


        accountProtectionLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LogOutActivity with an explicit intent instead of a route path.
                Intent intent = new Intent(SettingActivity.this, LogOutActivity.class);
                startActivity(intent);
            }
        });
        // Runs last, after all rows are bound, to show or hide the landscape row for this device.
        updateLandscapeVisibility();
    }

    /**
     * Returns false when no account exists, which makes onCreate finish the page. The version flag
     * and login record are read only after an account is found. On DbException it returns true
     * only if an account was already held from an earlier load.
     */
    private boolean loadAccountInfo() {
        try {
            accountInfo = contactService.getMyAccountInfo();
            if (accountInfo == null) {
                return false;
            }
            // Comparing against the literal is null-safe: a missing parameter or any value other
            // than exactly "true" leaves the flag false.
            hasNewVersion = "true".equals(getDataParams().getParam("hasNewVersion"));
            loginRecord = QtRouter.getInstance().navigation(LoginService.class).getCurrentLoginRecord();
        } catch (DbException e) {
            e.printStackTrace();
            //确认没有登录,回到login
            if (accountInfo == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses only when the dialog exists and is showing, so success and failure callbacks can
     * both call it.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces a null mobile or country code with an empty string, so navigateToBindPhone always
     * gets non-null strings and picks its route from emptiness alone.
     */
    private void navigateToPhoneBind() {
        String mobile = accountInfo.mobile;
        String phone = TextUtils.isEmpty(mobile) ? "" : mobile;
        String countryCode = accountInfo.countryCode;
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        navigateToBindPhone(phone, countryCode);
    }

    private void initSafeSwitch() {
        // No account means safe login is shown as off.
        boolean isSafe = accountInfo != null ? accountInfo.safeLogin : false;
        safeSwitch.setChecked(isSafe, false);

        safeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // 同步网络事件
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Every user toggle starts a server request; the switch is reverted in
                // changeSafeSetting if the request fails.
                SettingActivity.this.changeSafeSetting(isChecked);
            }
        });
    }

    private void initEnterSwitch() {
        // Any non-zero stored value counts as on; for example a stored 2 shows the switch checked,
        // and the next toggle writes 0, since only 1 or 0 are ever written back.
        boolean isEnter = settingStore.getEnterType() != 0;
        enterSwitch.setChecked(isEnter, false);

        enterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                settingStore.setEnterType(isChecked ? 1 : 0);
            }
        });
    }

    private void initLandscapeSwitch() {
        int requestedOrientation = settingStore.getRequestedOrientation();
        // The switch is checked only for SCREEN_ORIENTATION_UNSPECIFIED; any other stored value,
        // such as portrait, shows it unchecked.
        boolean isAuto = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        landscapeSwitch.setChecked(isAuto, false);

        landscapeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked means let the system choose, unchecked means force portrait. The value
                // is saved, applied to this activity at once and broadcast as a LandscapeEvent so
                // other listeners can follow.
                int orientation = isChecked ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                settingStore.setRequestedOrientation(orientation);
                setRequestedOrientation(orientation);
                getLander().getEventBus().post(new LandscapeEvent(orientation));
            }
        });
    }

    private void updateLandscapeVisibility() {
        // The row and its divider line are hidden together when the device does not support
        // landscape, which also hides the orientation switch.
        if (DeviceInfo.isLandscapeSupported(this)) {
            landscapeLayout.setVisibility(View.VISIBLE);
            landscapeLine.setVisibility(View.VISIBLE);
        } else {
            landscapeLayout.setVisibility(View.GONE);
            landscapeLine.setVisibility(View.GONE);
        }
    }

    private void initMessageBoxSwitch() {
        // The manager is looked up for the current lander; its enabled state is read and written
        // directly on the UI thread with no server call.
        MessageBoxManager messageBoxManager = MessageBoxManager.getInstance(this.getLander());
        messageBoxSwitch.setChecked(messageBoxManager.isEnabled());

        messageBoxSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            messageBoxManager.setEnabled(checked);
        });

    }

    private void updateNewVersionBadge() {
        // Guards against the badge view being absent from the layout; the value comes from
        // hasNewVersion loaded with the account.
        if (newVersionBadge != null) {
            if (hasNewVersion) {
                newVersionBadge.setVisibility(View.VISIBLE);
            } else {
                newVersionBadge.setVisibility(View.GONE);
            }
        }
    }

    private void showLogoutDialog() {
        QtAlertDialog dialog = DialogFactory.createTwoButtonDialog(
                this,
                getResources().getString(HomepageResources.confirm_exit),
                getResources().getString(HomepageResources.setting_dialog_exit),
                getResources().getString(HomepageResources.setting_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        // The server exit runs in the background and its IOException is only
                        // printed; the local logout below continues either way and does not wait
                        // for it.
                        SettingActivity.this.runOnBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    SettingActivity.this.contactService.exit();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The LogoutEvent goes out on the lander's event bus before the
                        // application's lander callback is cleared.
                        SettingActivity.this.getLander().getEventBus().post(new LogoutEvent());
                        AppHelper.asQtApplication(getApplicationContext()).setLanderCallback((Landable) null);

                        // The page finishes only when the login route reports arrival, so it stays
                        // open if that navigation never arrives.
                        ARouter.getInstance().build("/login/login").navigation(getActivity(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                SettingActivity.this.finish();
                            }
                        });
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        if (dialog != null) {
            dialog.show();
        }
    }

    private void showLoadingDialog() {
        // Built once with an empty message; later calls reuse it and only show it when it is not
        // already showing.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this,
                    "", false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Any OverPageEvent closes this page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPage(OverPageEvent event) {
        finish();
    }

    /**
     * Reloads the account from the contact service and passes the fresh object to the presenter so
     * later password requests use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInfoChange(AccountInfoChangeEvent event) {
        loadAccountInfo();
        settingPresenter.setAccount(accountInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneSuccess(BindPhoneSuccessEvent event) {
        // The event carries the updated account. Once a phone is bound, the label always becomes
        // the change-phone title.
        accountInfo = event.account;
        settingPresenter.setAccount(accountInfo);
        phoneView.setText(getString(HomepageResources.change_phone_title));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeModifyPasswordText(SetPaswordSuccessEvent event) {
        // After a password is set, the account is no longer passwordless, so the label switches to
        // modify.
        passwordView.setText(getString(HomepageResources.psd_modify));
        accountInfo = event.account;
        settingPresenter.setAccount(accountInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_setting);
        // Without a lander there is no account context to load, so the page closes right after
        // setting its layout.
        if (getLander() == null) {
            finish();
            return;
        }

        // Resolved per lander id, and it must be set before loadAccountInfo, which reads the
        // account through it.
        contactService = QtRouter.getInstance().navigation(this.getLander().getId(), ContactService.class);
        boolean loadSuccess = loadAccountInfo();
        if (loadSuccess) {
            initViews();
            // The generator is reseeded with a fixed seed, so its sequence is the same every time
            // the page opens.
            random.setSeed(2);
            // Created after initViews; the password row's click handler depends on it being set
            // before the user can tap.
            settingPresenter = new ResetPasswordPresenter(getLander(), this);
            settingPresenter.setAccount(accountInfo);
        } else {
            finish();
        }
    }

    /**
     * Shows the shared loading dialog until the verification-code request answers. The integer
     * result on success is ignored, and a failure shows the message mapped from the exception.
     */
    public void onModifyPasswordClick() {
        showLoadingDialog();
        settingPresenter.sendVerificationCode(new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Exception e) {
                dismissLoadingDialog();
                QtToast.showToast(SettingActivity.this, ErrorMessages.getErrorStringRes(e));
            }
        });
    }

    /**
     * Asks for confirmation before clearing app cache and downloaded-file records; cancel only
     * closes the dialog.
     */
    public void showClearCacheDialog() {
        QtAlertDialog dialog = DialogFactory.createTwoButtonDialog(
                this,
                getResources().getString(HomepageResources.ok_clear_data),
                getResources().getString(HomepageResources.ok),
                getResources().getString(HomepageResources.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // A new progress dialog is created on each confirmation and stored in the
                        // field that the cache callbacks dismiss.
                        clearingDialog = DialogFactory.createMessageProgress(SettingActivity.this, getResources().getString(HomepageResources.clearing_data), false);
                        clearingDialog.show();
                        SettingActivity.this.runOnBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                // The callbacks may run off the UI thread, so both post back with
                                // runOnUiThread before touching the dialog or showing a toast.
                                CacheUtils.clearAppCache(SettingActivity.this, new SimpleCallback() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (clearingDialog.isShowing()) {
                                                    clearingDialog.dismiss();
                                                }
                                                QtToast.showToast(SettingActivity.this, HomepageResources.clear_complete_fail);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (clearingDialog.isShowing()) {
                                                    clearingDialog.dismiss();
                                                }
                                                QtToast.showToast(SettingActivity.this, HomepageResources.clear_complete);
                                            }
                                        });
                                    }
                                });
                                // Runs on the same background thread right after clearAppCache
                                // returns and does not depend on its result; a DbException here is
                                // only printed and gives no message to the user.
                                DownloadedFileDao downloadedFileDao = new DownloadedFileDao(getLander().getAccountStore());
                                try {
                                    downloadedFileDao.clearDownloadedFiles();
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Shows a progress dialog, sends the new safe-login flag to the server in the background, and
     * on the UI thread either dismisses the dialog or reverts the switch and shows an error.
     */
    private void changeSafeSetting(final boolean safe) {
        safeDialog = DialogFactory.createCancelableProgress(this, false);
        safeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Resetting the field lets later callbacks tell that the dialog is already gone.
                safeDialog = null;
            }
        });
        safeDialog.show();

        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final BaseNewSO response = SettingActivity.this.contactService.changeSafe(safe);
                    // A response code of 0 is the only success case; any other code reverts the
                    // switch and shows the message mapped from that code.
                    if (response.code == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isActive()) {
                                    return;
                                }
                                if (SettingActivity.this.safeDialog != null &&
                                        SettingActivity.this.safeDialog.isShowing()) {
                                    SettingActivity.this.safeDialog.dismiss();
                                }
                            }
                        });
                        // The local account is updated and stored only after the server accepts
                        // the change; this runs on the background thread after the dismissal has
                        // been posted.
                        if (accountInfo != null) {
                            accountInfo.safeLogin = safe;
                            SettingActivity.this.contactService.updateMyAccountInfo(accountInfo);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isActive()) {
                                    return;
                                }
                                if (SettingActivity.this.safeDialog != null &&
                                        SettingActivity.this.safeDialog.isShowing()) {
                                    SettingActivity.this.safeDialog.dismiss();
                                }
                                // Puts the switch back to its state before the toggle, for example
                                // on after a failed attempt to turn it off.
                                safeSwitch.setChecked(!safe, false);
                                QtToast.showToast(SettingActivity.this, ErrorMessages.getErrorStringRes(response.code));
                            }
                        });
                    }
                } catch (final IOException e) {
                    // A network failure gets the same revert as a rejected request, but the
                    // message comes from the fixed code 500.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActive()) {
                                return;
                            }
                            if (SettingActivity.this.safeDialog != null &&
                                    SettingActivity.this.safeDialog.isShowing()) {
                                SettingActivity.this.safeDialog.dismiss();
                            }
                            safeSwitch.setChecked(!safe, false);
                            QtToast.showToast(SettingActivity.this, ErrorMessages.getErrorStringRes(500));
                        }
                    });
                }
            }
        });
    }

    /**
     * An empty phone opens the bind-phone page with the login record's account as "email";
     * otherwise the current-phone page opens with the phone number and country code.
     */
    private void navigateToBindPhone(String phone, String countryCode) {
        if (TextUtils.isEmpty(phone)) {
            RouteBuilder builder = RouteBuilder.of(this, "/home/bind/mobile/phone");
            builder.putString("email", loginRecord.account);
            builder.navigate();
        } else {
            RouteBuilder builder = RouteBuilder.of(this, "/home/yourphone");
            builder.putString("phone", phone);
            builder.putString("countryCode", countryCode);
            builder.navigate();
        }
    }
}
