/*
 * Abstract base for login and registration screens built on BaseFragmentActivity. onCreate sets
 * the layout from getLayoutId, then calls the hooks initData, initViews and setupViews in that
 * order, then registers with the app event bus; onDestroy unregisters. Any
 * OnCreateMainActivityEvent received while registered closes the screen. showError turns a string
 * resource id into a non-cancelable dialog, and for a fixed set of ids first re-saves the last
 * login record and clears the application's lander callback. Keyboard helpers hide or force-show
 * the soft input, and onResume can show it after a delay when a subclass asks for it.
 */
package im.valmeno.ui.login.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios8.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnCreateMainActivityEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.views.ui.BaseFragmentActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录注册相关页面的基类
 */
public abstract class BaseLoginRegisterActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Holds the dialog built by the latest showError call; each call replaces it.
     */
    private Dialog dialog;

    /**
     * 根据错误码进行提示处理
     */
    protected void showError(int errorCode) {
        // errorCode is a string resource id; error_48007 is only logged and shows no dialog.
        if (errorCode == StringIds.error_48007) {
            LogUtils.logDebug("errorCode:" + errorCode);
            return;
        }
        String hint = "";
        // 部分错误码需先重置登录记录
        if (errorCode == StringIds.error_42007 || errorCode == StringIds.error_46001 || errorCode == StringIds.error_66036
                || errorCode == StringIds.error_70002 || errorCode == StringIds.error_70004) {
            // The login service is looked up through the router; when it is null the record update
            // is skipped but the dialog is still built.
            LoginService loginService = QtRouter.getInstance().navigation(LoginService.class);
            if (loginService != null) {
                LoginRecordDTO lastLoginRecord = loginService.getLastLoginRecord();
                if (lastLoginRecord != null) {
                    // Saves the last record's account and aid again through updateAccount.
                    loginService.updateAccount(lastLoginRecord.account, lastLoginRecord.aid);
                }
            }
            // Clears the lander callback on the application for these codes only.
            AppHelper.asQtApplication(getApplicationContext()).setLanderCallback((Landable) null);
            hint = getString(errorCode);
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.i_know), null);
        } else if (errorCode == StringIds.error_70001) {
            hint = getString(errorCode);
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.okay), null);
        } else {
            hint = getString(errorCode);
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.i_know), null);
        }
        // The dialog is built and made non-cancelable before the empty check, so an empty hint
        // leaves a dialog that is never shown.
        dialog.setCancelable(false);
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        dialog.show();

    }


    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        // Returns false when nothing has focus; otherwise it returns the result of
        // hideSoftInputFromWindow.
        return focusView != null && imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }


    /**
     * 弹出软键盘
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    @Override
    protected boolean isCanSlide() {
        return super.isCanSlide();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks run, so subclasses can find views from initViews
        // onward.
        setContentView(getLayoutId());
        initData();
        initViews();
        setupViews();
        // Registration comes after every hook has run and is paired with the unregister call in
        // onDestroy.
        AppHelper.eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateMainActivity(OnCreateMainActivityEvent event) {
        // A screen that is already finishing is not finished a second time.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * 控件赋值
     */
    protected void setupViews() {
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 布局文件ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 点击事件的处理
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 是否在onResume时弹起软键盘
     */
    protected boolean needShowSoftInputOnResume() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needShowSoftInputOnResume()) {
            // The TimerTask runs on the timer's own background thread after 500 ms; cancel ends
            // that thread after its single run.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    showSoftInput();
                    timer.cancel();
                }
            }, 500);
        }
    }
}
