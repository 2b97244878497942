/*
 * Abstract base for login and registration screens built on BaseActivity, with the same lifecycle
 * and error handling as BaseLoginRegisterActivity under different hook names. onCreate sets the
 * layout from getLayoutId, runs initData2, then initView, then bindContent, and then registers
 * with the app event bus. An OnCreateMainActivityEvent closes the screen. It also gathers RxJava
 * disposables, which are cleared when the screen is destroyed. showError maps a string resource id
 * to a non-cancelable dialog, resetting the stored login record for some ids.
 * togglePasswordVisibility switches a password field between hidden and plain text, using an
 * ImageView tag as its state.
 */
package im.valmeno.ui.login.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnCreateMainActivityEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.views.ui.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录注册相关页面的基类
 */
public abstract class BaseUserLoginRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keeps the dialog built by the most recent showError call.
     */
    private Dialog dialog;

    /**
     * 弹出软键盘
     */
    public void showSoftInput2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the soft input on, whether or not a view has focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Null until the first addDisposable call, so clearDisposables checks it before use.
     */
    protected CompositeDisposable disposables;

    public void clearDisposables() {
        if (null != disposables) {
            // clear disposes the current members but keeps the container usable for later
            // additions.
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        // Created on first use; later additions go into the same container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    protected boolean isCanSlide() {
        return super.isCanSlide();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Hook order matters: data is read first, then views are found, then content is bound to
        // them.
        initData2();
        initView();
        bindContent();
        // Registered only after every hook has run; onDestroy unregisters.
        AppHelper.eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateMainActivity(OnCreateMainActivityEvent event) {
        // A screen that is already finishing is left alone.
        if (!isFinishing()) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
        // Disposables are cleared after super.onDestroy, so subscriptions stay live until then.
        clearDisposables();
    }

    /**
     * 是否在onResume时弹起软键盘
     */
    protected boolean shouldShowSoftInputOnResume() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldShowSoftInputOnResume()) {
            Timer timer = new Timer();
            // Runs once, 500 ms after resume, on the timer's background thread; cancel then stops
            // the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    showSoftInput2();
                    timer.cancel();
                }
            }, 500);
        }
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        // Returns false when no view has focus; otherwise it returns whether the input method
        // reported hiding the keyboard.
        return focusView != null && imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }


    /**
     * 控件赋值
     */
    protected void bindContent() {
    }

    /**
     * 初始化控件
     */
    protected void initView() {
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

    /**
     * 初始化数据
     */
    protected void initData2() {
    }


    /**
     * 根据错误码进行提示处理
     */
    protected void showError(int errorCode) {
        // error_48007 is logged at debug level and shows no dialog.
        if (errorCode == StringIds.error_48007) {
            LogUtils.logDebug("errorCode:" + errorCode);
            return;
        }
        String hint = "";
        // 部分错误码需先重置登录记录
        if (errorCode == StringIds.error_42007 || errorCode == StringIds.error_46001 || errorCode == StringIds.error_66036
                || errorCode == StringIds.error_70002 || errorCode == StringIds.error_70004) {
            // When no login service is found, the record reset is skipped but the lander callback
            // is still cleared.
            LoginService loginService = QtRouter.getInstance().navigation(LoginService.class);
            if (loginService != null) {
                LoginRecordDTO lastLoginRecord = loginService.getLastLoginRecord();
                if (lastLoginRecord != null) {
                    // Saves the last record's account and aid again through updateAccount.
                    loginService.updateAccount(lastLoginRecord.account, lastLoginRecord.aid);
                }
            }
            AppHelper.asQtApplication(getApplicationContext()).setLanderCallback((Landable) null);
            hint = getString(errorCode);
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.i_know), null);
        } else if (errorCode == StringIds.error_70001) {
            hint = getString(errorCode);
            // error_70001 uses the okay button text; all other codes use i_know.
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.okay), null);
        } else {
            hint = getString(errorCode);
            dialog = DialogFactory.createPositiveDialog(this, hint,
                    getString(StringIds.i_know), null);
        }
        // Made non-cancelable before the empty check; an empty hint returns without showing the
        // dialog.
        dialog.setCancelable(false);
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        dialog.show();

    }

    /**
     * 对按钮的是否隐藏和明文的设置
     */
    protected void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // The tag must already hold a Boolean before the first call; true means the password is
        // shown, so this branch hides it and records false.
        if ((boolean) imageView.getTag()) {
            imageView.setTag(false);
            imageView.setImageResource(IosEmojiIds.icon_invisible_active);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            imageView.setTag(true);
            imageView.setImageResource(IosEmojiIds.icon_visiable_active);
            // VISIBLE_PASSWORD keeps password-style input but displays the characters.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type change.
        editText.setSelection(editText.getText().length());
    }

}
