/*
 * Runs the login screen, which pages between a password tab and an SMS tab and shows an avatar
 * taken from the first login record that arrives over EventBus. It subscribes to EventBus in
 * initData and unsubscribes in onDestroy; the subscribed methods switch tabs, swap the avatar and
 * track whether the network is intranet. The "other login" button opens a chooser that goes to
 * email or enterprise login, or shows a notice instead when in intranet mode. With no error code
 * in the launch params, a layout listener records the largest keyboard height seen; a second back
 * press soon after the first closes the screen.
 */
package im.valmeno.ui.login.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.flyco.tablayout.SlidingTabLayout;

import app.module.user.login.DrawableIds;
import app.module.user.login.LayoutIds;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.avatar.TabInfo;
import e.a.n.login.avatar.TabPagerAdapter;
import ext.vpn.helper.VpnHelper;
import app.login.ui.PasswordLoginFragment;
import app.login.ui.SmsLoginFragment;
import app.ui.widgets.ProjectionController;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.app.SecurityAuthEvent;
import im.valmeno.common.event.network.NetEnvDetectEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.login.activity.base.BaseLoginRegisterActivity;
import im.valmeno.ui.login.event.AccountChangeEvent;
import im.valmeno.ui.login.event.ChangePositionEvent;
import im.valmeno.ui.login.event.LoginRecordEvent;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.dialog.ListIconBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/login")
public class LoginActivity extends BaseLoginRegisterActivity {

    protected ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private ImageView avatarView;
    /**
     * Holds the first record from a LoginRecordEvent; later events do not replace it, so the
     * avatar can be restored after the account input changes back.
     */
    private LoginRecordDTO loginRecord;
    private LinearLayout parentLayout;

    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that this instance, not other screens in the stack, is the
        // one left open.
        ActivityStack.getInstance().finishOthers(this);
    }

    private TabInfo[] buildTabs() {
        // Tab order sets the pager index: 0 is password login and 1 is SMS login, which
        // changePosition and setCurrentItem rely on.
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabInfo(getString(StringIds.login_tab_title_account_login),
                PasswordLoginFragment.class));
        tabs.add(new TabInfo(getString(StringIds.login_tab_title_sms_login),
                SmsLoginFragment.class));
        return tabs.toArray(new TabInfo[tabs.size()]);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_login;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePosition(ChangePositionEvent event) {
        // Index 1 is the SMS tab from buildTabs, reached with a smooth scroll.
        viewPager.setCurrentItem(1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserIcon(AccountChangeEvent event) {
        LogUtils.logDebug("账号是否改变：" + event.enabled);
        // When the account is flagged as changed, the default avatar is shown; otherwise the
        // stored record's avatar comes back, or the default one if no record has arrived yet.
        if (event.enabled) {
            updateAvatar(null);
        } else {
            updateAvatar(loginRecord);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        initProjection();
        // Registration happens here, and the matching unregister is in onDestroy; the @Subscribe
        // handlers get no events before this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        parentLayout = findViewById(ViewIds.ll_parent);
        avatarView = findViewById(ViewIds.ivUserIcon);
        viewPager = findViewById(ViewIds.viewPager);
        tabLayout = findViewById(ViewIds.tabLayout);
        // This is the only view whose clicks reach onClick in this class.
        findViewById(ViewIds.btn_other_login).setOnClickListener(this);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            long current = AppHelper.getCurrentTime();
            // If more than 2000 has passed since the last recorded press, this counts as a first
            // press: it shows a hint and stores the time. A second press inside that gap finishes
            // the activity. Either way the key is consumed.
            if (current - lastBackPressTime > 2000) {
                QtToast.showToast(this, StringIds.re_back_exit_app);
                lastBackPressTime = AppHelper.getCurrentTime();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Estimates the soft keyboard height on every global layout and keeps the largest value in
     * shared preferences under "keyboard_height".
     */
    private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        int cachedScreenHeight = 0;

        private int getScreenHeight() {
            // The screen height is read from the display once and reused; the 0 start value means
            // "not read yet".
            if (cachedScreenHeight > 0) {
                return cachedScreenHeight;
            }
            return cachedScreenHeight = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getHeight();
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            // 获取当前视图可视区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            // 获取界面的高度
            int screenHeight = getScreenHeight();
            // 计算界面已被键盘占用的高度
            int mKeyboardHeight = screenHeight - r.bottom;
            // abs() also catches a negative difference. For example, screen 2000 and r.bottom 1200
            // give 800, which is above 2000 / 5 = 400, so the keyboard is treated as open.
            if (Math.abs(mKeyboardHeight) > screenHeight / 5) {
                // 键盘已弹出 保存键盘弹出的高度
                LogUtils.logDebug("mKeyboardHeight" + mKeyboardHeight);
                // The status bar height is taken off the measured height. In the example, a 60
                // status bar leaves 740.
                mKeyboardHeight -= DensityUtils.getStatusBarHeight(LoginActivity.this);
                // The value is only written if it is bigger than the stored one (0 when none is
                // stored), so the stored height never shrinks.
                if (mKeyboardHeight > AppHelper.getSharedPreferences(LoginActivity.this)
                        .getInt("keyboard_height", 0)) {
                    AppHelper.getSharedPreferences(LoginActivity.this)
                            .edit()
                            .putInt("keyboard_height", mKeyboardHeight)
                            .apply();
                }
            }
        }
    }

    @Override
    protected void setupViews() {

        TabPagerAdapter mViewPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(),
                buildTabs());
        viewPager.setAdapter(mViewPagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Opens on the password tab.
        setCurrentItem(0, true);
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch reach child views after the keyboard is hidden.
                hideSoftInput();
                return false;
            }
        });
        // Runs last, after the pager and touch handling are set up.
        handleErrorCode();
    }

    ProjectionController projectionHelper;

    private void initProjection() {
        projectionHelper = new ProjectionController(this, ViewIds.iv_projection);
    }

    private void handleErrorCode() {
        String errorCode = getDataParams().getString("errorCode");
        LogUtils.logDebug("errorCode:" + (TextUtils.isEmpty(errorCode) ? "错误码为空" : errorCode));
        // Null, empty and "0" all count as no error. Only in that case is the keyboard listener
        // attached, so a screen opened with an error records no keyboard height.
        if (!TextUtils.isEmpty(errorCode) && !errorCode.equals("0")) {
            showError(ErrorMessages.getErrorStringRes((Object) errorCode));
        } else {
            getWindow().getDecorView()
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(new KeyboardLayoutListener());
        }
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // Keeps the index within 0 to 2: for example 5 becomes 2 and -1 becomes 0.
        if (position > 2) {
            position = 2;
        } else if (position < 0) {
            position = 0;
        }
        viewPager.setCurrentItem(position, smoothScroll);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginRecord(LoginRecordEvent event) {
        // Only the first record is taken and shown; later LoginRecordEvents are ignored while
        // loginRecord is non-null.
        if (loginRecord == null) {
            loginRecord = event.record;
            updateAvatar(loginRecord);
        }
    }

    private void updateAvatar(LoginRecordDTO loginRecordDTO) {
        // A local avatarPath is used before avatarUrl, and null or empty fields fall through to
        // the default image.
        if (loginRecordDTO != null && !TextUtils.isEmpty(loginRecordDTO.avatarPath)) {
            // A new random UUID signature gives each load a different Glide cache key, so the
            // picture at the path is read again rather than served from cache.
            Glide.with(getApplicationContext()).load(loginRecordDTO.avatarPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .placeholder(DrawableIds.ic_default_avatar_round)
                    .transform(new CircleCrop(this))
                    .into(avatarView);
        } else if (loginRecordDTO != null && !TextUtils.isEmpty(loginRecordDTO.avatarUrl)) {
            AvatarUtil.loadRoundAvatar(this, avatarView, loginRecordDTO.avatarUrl);
        } else { // 默认头像
            // The default avatar serves as the loaded image, the placeholder and the error image,
            // so a circular default is shown whatever happens.
            Glide.with(getApplicationContext()).load(Integer.valueOf(DrawableIds.icon_nudge_avatar))
                    .placeholder(DrawableIds.icon_nudge_avatar)
                    .error(DrawableIds.icon_nudge_avatar)
                    .transform(new CircleCrop(this))
                    .into(avatarView);
        }
    }

    /**
     * 选择登录方式
     */
    private void showLoginTypeDialog() {
        List<ListIconBuilder.ItemBean> mDatas = new ArrayList<>();
        String emailStr = getResources().getString(StringIds.login_v2_email);
        String enterpriseAccountStr = getResources().getString(StringIds.login_v2_enterprise);

        // The email option is listed only when the feature flag is on, so the positions of the
        // items shift with it.
        if (FeatureFlags.mailLoginEnabled) {
            mDatas.add(new ListIconBuilder.ItemBean(emailStr, 0));
        }

        mDatas.add(new ListIconBuilder.ItemBean(enterpriseAccountStr, 0));
        mDatas.add(new ListIconBuilder.ItemBean(
                getResources().getString(StringIds.login_v2_cancel), 0));
        ListIconBuilder dialog = new ListIconBuilder(this).setmDatas(mDatas)
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clicked item is matched by title text, not by index, because the
                        // email row may be absent. The cancel row matches neither branch, so it
                        // does nothing here.
                        if (mDatas.get(which).title.equals(emailStr)) {
                            // Reads the field at click time, so the latest network state set by
                            // onNetEnvChange applies.
                            if (intranetMode) {
                                DialogFactory.createMessageDialog(LoginActivity.this,
                                        getString(StringIds.login_enter_lan_tip_email_login)).show();
                            } else {
                                RouteBuilder.of(LoginActivity.this, "/login/email").navigate();
                            }
                        } else if (mDatas.get(which).title.equals(enterpriseAccountStr)) {
                            if (intranetMode) {
                                DialogFactory.createMessageDialog(LoginActivity.this,
                                        getString(StringIds.login_enter_lan_tip_enterprise_account)).show();
                            } else {
                                RouteBuilder.of(LoginActivity.this,
                                        "/login/enterprise/login").navigate();
                            }

                        }
                    }
                });
        dialog.create().show();
    }

    @Override
    public void onClick(View v) {
        showLoginTypeDialog();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The null check covers the case where onDestroy runs before initData or onResume created
        // the helper.
        if (projectionHelper != null) {
            projectionHelper.unregister();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.logDebug("启动已经存在的登录页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the helper again if it is still null, so sendScanRequest is never called on null.
        if (projectionHelper == null) {
            initProjection();
        }
        projectionHelper.sendScanRequest();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Starts from VpnHelper when the activity is constructed; onNetEnvChange overwrites it
     * afterwards.
     */
    private boolean intranetMode = VpnHelper.INSTANCE.isIntranet();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityAuthEvent(SecurityAuthEvent event) {
        // 安全鉴权失败
        if (intranetMode) {
            // Reports a failed security check only in intranet mode; in other modes the event is
            // ignored here.
            DialogFactory.createMessageDialog(this, getString(StringIds.login_enter_lan_tip_verify_failed)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEnvChange(NetEnvDetectEvent event) {
        // Updates the flag used by the login-type dialog and the security-auth handler.
        intranetMode = event.isIntranet();
        refreshNetEnv();
    }

    private void refreshNetEnv() {
    }
}
