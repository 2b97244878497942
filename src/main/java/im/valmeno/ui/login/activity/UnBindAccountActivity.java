/*
 * Shows a page telling the user their phone number is bound to an email, and on confirmation
 * unbinds the phone through a function passed in with the page's launch parameters. The base
 * class's onCreate calls initData2, then initView, then bindContent, so the phone and email are
 * read before the tip text is formatted. A tap on the unbind button checks the network, asks for
 * confirmation, then runs unbindAccount. That method shows a progress dialog, invokes the function
 * with the phone, and handles the result on the UI thread: a toast on failure, or closing the page
 * on success.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.ErrorMessages;

/**
 * 解除账号绑定页面
 * 1.电话-邮箱
 */
@Route(path = "/login/unbind/account")
public class UnBindAccountActivity extends BaseUserLoginRegisterActivity {

    /**
     * Found in initView and filled in bindContent; base onCreate runs initView first, so this is
     * set by the time bindContent uses it.
     */
    private TextView tipsView;
    private String email;
    private String phone;
    /**
     * Created lazily in unbindAccount; the callbacks set it back to null after dismissing it, so a
     * later attempt builds a new one.
     */
    Dialog loadingDialog;

    @Override
    protected void initData2() {
        super.initData2();
        // Must run before bindContent, which formats the tip text with these two values.
        email = getDataParams().getString("email");
        phone = getDataParams().getString("phone");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_cancel_account;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(ViewIds.title_bar_divider).setVisibility(View.VISIBLE);
        tipsView = findViewById(ViewIds.tv_bind_tips);
    }

    @Override
    protected void bindContent() {
        super.bindContent();
        findViewById(ViewIds.ll_back).setOnClickListener(this);
        findViewById(ViewIds.btn_unBind_account).setOnClickListener(this);
        // The format string receives phone as its first argument and email as its second.
        tipsView.setText(getString(StringIds.login_email_bind_tips, phone, email));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.ll_back) {
            finish();
        } else if (id == ViewIds.btn_unBind_account) {
            // With no network the tap does nothing further: no confirmation dialog and no request.
            if (!NetworkChecker.checkNetwork(UnBindAccountActivity.this)) {
                return;
            }
            // Title is empty and the dialog is not cancelable; only the positive button starts
            // unbinding, and the negative button has no listener.
            DialogFactory.createTitledDialog(this, "", getString(StringIds.login_find_password_notice_tips, phone), getString(StringIds.ok), getString(StringIds.cancel),
                    false, (dialog, which) -> {
                        unbindAccount();
                    }, null).show();
        }
    }

    /**
     * 发送解绑请求
     */
    private void unbindAccount() {
        // Reuses the progress dialog if an earlier attempt left one in place.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        }
        VarargsFunction function = null;
        try {
            // The function is looked up on every attempt; an exception from the lookup is logged
            // and then handled like a missing function.
            function = getDataParams().getFunction("unbind_phone_account");
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        if (function == null) {
            // With no function to call, the page cannot unbind, so this dialog's only button
            // closes the page.
            DialogFactory.createPositiveDialog(this, getString(StringIds.login_v2_activity_lose),
                    getResources().getString(StringIds.i_know), (dialog, which) -> {
                        finish();
                    }).show();
            return;
        }
        loadingDialog.show();
        // The callback may run off the main thread, which is why both branches go through
        // runOnUiThread before touching dialogs or toasts.
        function.invoke(UnBindAccountActivity.this, phone,
                new Callback<Object>() {
                    @Override
                    public void onFailure(Exception exception) {
                        LogUtils.logInfo("失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Dismisses only a dialog that is still showing, then drops it so
                                // the next tap creates a fresh one.
                                if (null != loadingDialog && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                // ErrorMessages picks the string resource shown for this
                                // exception.
                                QtToast.showToast(UnBindAccountActivity.this, ErrorMessages.getErrorStringRes(exception));
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object object) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logInfo("成功");
                                // The page is finished first and the progress dialog is dismissed
                                // afterwards, in the same UI-thread task.
                                finish();
                                if (null != loadingDialog && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                            }
                        });

                    }
                }
        );
    }


}
