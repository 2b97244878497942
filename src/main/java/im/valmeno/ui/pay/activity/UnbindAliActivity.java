/*
 * Shows the bound Alipay nickname and avatar passed in by the caller and lets the user unbind
 * after an SMS identity check. Tapping unbind first looks up the current account; if it has no
 * mobile number, phone settings open instead. Otherwise IdentifyPresenter sends a verification
 * code in the background and opens its identify page when the reply reports a 60-second cooldown.
 * authListener, handed to the presenter in onCreate, shows a toast on success, invokes the
 * caller's "result_is_unbind" function and finishes.
 */
package im.valmeno.ui.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import emoji.ios2.ResourceIds;
import emoji.ios2.WalletLayout;
import emoji.ios2.StringIds;

import wallet.pay.presenter.IdentifyPresenter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.manager.pay.model.SendSmsSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;

/**
 * 解绑支付宝账号
 *
 */
@Route(path = "/pay/unbindali")
public class UnbindAliActivity extends BaseLoginedActivity {

    /**
     * 退出标志图
     */
    private ImageView ivBack;

    /**
     * 标题
     */
    private TextView tvTitle;

    /**
     * 确定按钮（不显示）
     */
    private TextView tvOk;

    /**
     * 绑定的支付宝账号
     */
    private TextView tvBindAccount;

    /**
     * 头像
     */
    private ImageView ivAvatar;

    /**
     * 解绑
     */
    private TextView tvUnbind;

    /**
     * 身份验证的Helper
     */
    IdentifyPresenter authHelper;

    /**
     * 支付宝会员资料昵称
     */
    String nickName;

    /**
     * 支付宝会员资料头像
     */
    String avatar;

    /**
     * 回调接口(解绑支付宝成功)
     */
    SimpleCallback authListener = new SimpleCallback<String>() {
        // Called by IdentifyPresenter on success; onUnbindSuccess moves the toast and finish onto
        // the UI thread.
        @Override
        public void onSuccess(String s) {
            onUnbindSuccess();
        }
    };

    /**
     * 解绑支付宝的账号
     */
    private void unbindAli() {

        AccountDO account = null;
        // The contact service for this account id is fetched through the router. An IOException
        // leaves account null, and a null account skips the mobile check and goes straight to
        // sending the code.
        try {
            account = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class)
                    .getAccountById(getLander().getId());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An existing account with an empty mobile cannot receive an SMS, so phone settings open
        // and nothing else happens.
        if (account != null && TextUtils.isEmpty(account.mobile)) {
            authHelper.openPhoneSettings();
            return;
        }

        /**
         * 显示进度框
         */
        final QtAlertDialog progressDialog = DialogFactory.createMessageProgress(this, getString(StringIds.loading_code),
                false);
        // This uses its own progress dialog rather than the base class's, so both callbacks below
        // dismiss this instance.
        progressDialog.show();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                authHelper.sendVerifyCode(new SimpleCallback<SendSmsSO>() {
                    @Override
                    public void onSuccess(final SendSmsSO sendSmsSO) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        /**
                                         * 判断有没有发送成功短信验证码
                                         */
                                        if (sendSmsSO != null && sendSmsSO.data != null && sendSmsSO.data.cooldown == 60) {
                                            authHelper.openIdentifyPage(UnbindAliActivity.this, 60);
                                        } else {
                                            QtToast.showToast(UnbindAliActivity.this,
                                                    ErrorMessages.getErrorStringRes(3110001));
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure(final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                // 41011 opens phone settings and closes this page, and 45012 shows
                                // a message dialog with the unbind_ali_can_not text. Any other
                                // code shows the toast mapped from the exception.
                                if (((APIServerException) e).getCode() == 41011) {
                                    authHelper.openPhoneSettings();
                                    finish();
                                } else if (((APIServerException) e).getCode() == 45012) {
                                    Activity context = UnbindAliActivity.this;
                                    DialogFactory.createMessageDialog(context,
                                            context.getResources().getString(StringIds.unbind_ali_can_not)).show();
                                } else if (UnbindAliActivity.this != null) {
                                    QtToast.showToast(UnbindAliActivity.this,
                                            ErrorMessages.getErrorStringRes(e));
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 解绑成功
     */
    private void onUnbindSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QtToast.showToastTime(UnbindAliActivity.this.getActivity().getApplicationContext(),
                        StringIds.wallet_unbind_ali_success, 1500);
                // The caller's result_is_unbind function runs before finish, while this page is
                // still open.
                getDataParams().getFunction("result_is_unbind").invoke();
                finish();
            }
        });
    }


    /**
     * 初始化监听器
     */
    private void initListener() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        tvTitle.setText(getResources().getString(StringIds.wallet_unbind));


        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindAli();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initViews() {

        ivBack = (ImageView) findViewById(ResourceIds.iv_back);

        tvTitle = (TextView) findViewById(ResourceIds.tv_title);

        tvOk = (TextView) findViewById(ResourceIds.tv_ok);

        // The OK button from the layout is not used on this page, so it is hidden.
        tvOk.setVisibility(View.GONE);

        ivAvatar = (ImageView) findViewById(ResourceIds.iv_avatar);

        tvBindAccount = (TextView) findViewById(ResourceIds.tv_bind_account);

        tvUnbind = (TextView) findViewById(ResourceIds.tv_unbind);

    }

    /**
     * 加载绑定账号的信息（昵称、头像）
     */
    private void loadAccountInfo() {
        nickName = getDataParams().getString("nickName");
        avatar = getDataParams().getString("avatar");

        // An empty nickname leaves the layout's default text in place, while the avatar string is
        // passed to AvatarUtil whatever its value.
        if (!TextUtils.isEmpty(nickName)) {
            tvBindAccount.setText(nickName);
        }

        AvatarUtil.loadRoundCornerAvatar(this, ivAvatar, avatar);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletLayout.activity_unbind_ali);
        initViews();
        initListener();
        loadAccountInfo();
        // authHelper is created after the views and listeners, and unbindAli relies on it, so it
        // must be set before any unbind tap is handled.
        authHelper = new IdentifyPresenter(this, getLander(), authListener);
    }

}
