/*
 * Claims a received card by its id as soon as the page opens and reports the outcome to a
 * caller-supplied callback. requestReceive calls CardManager.revokeCard on a background thread.
 * Code 0 reports "receive_success", 500 shows a server error, 50001 opens a dialog offering to
 * bind Alipay, and other codes show a toast chosen by code. Binding goes through
 * PayManager.bindAliPay, and its success calls requestReceive again, so the flow loops back once
 * the account is bound. Failures report "receive_fail" together with a numeric code.
 */
package im.valmeno.ui.pay.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import emoji.ios2.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.pay.CardManager;
import im.valmeno.manager.pay.PayManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * 接收到卡片
 *
 */
@Route(path = "/pay/receive")
public class ReceiveActivity extends BaseLoginedActivity {

    /**
     * 回调接口
     */
    ActivityStackManager resultCallback;

    /**
     * 卡片id
     */
    String cardId;

    /**
     * 红包管理类
     */
    CardManager payManager;

    /**
     * 显示接收错误
     */
    private void showReceiveError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                QtToast.showToast(ReceiveActivity.this.getActivity().getApplicationContext(),
                        ErrorMessages.getErrorStringRes(500));
                // Forwards the fixed code 500 to the callback, matching the server code that led
                // to this path.
                finishReceiveFail(500);
            }
        });
    }

    /**
     * 完成接收操作(成功)
     */
    private void finishReceiveSuccess() {
        // Success calls the callback before finish with no delay, in the same order as
        // finishReceiveFail.
        resultCallback.run("receive_success");
        finish();
    }

    /**
     * 显示未绑定支付宝的弹框
     */
    private void showNoAliAlert() {
        String no_ali_alert = getResources().getString(StringIds.receive_noali_alert);
        String to_bind = getResources().getString(StringIds.to_bind);
        // The first listener starts binding Alipay; the second dismisses the dialog and reports
        // failure with code 66008.
        AlertDialog alertDialog = DialogFactory.createTwoButtonDialog(ReceiveActivity.this, no_ali_alert, to_bind,
                getString(StringIds.i_know),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bindAli();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishReceiveFail(66008);
                    }
                });
        // The dialog is not cancelable, so it can only be left through one of its two buttons,
        // each of which leads to a binding attempt or a reported failure.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 发送请求
     */
    private void requestReceive() {
        showProgressDialog("");
        this.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The blocking revokeCard call runs off the main thread, and its code selects one
                // of the three handlers: 0 success, 500 server error, anything else
                // handleReceiveError.
                BaseNewSO payResult = payManager.revokeCard(cardId);
                if (payResult.code == 0) {
                    handleReceiveSuccess(payResult);
                } else if (payResult.code == 500) {
                    showReceiveError();
                } else {
                    handleReceiveError(payResult);
                }
            }
        });
    }

    /**
     * 绑定支付宝
     */
    private void bindAli() {
        PayManager.getInstance(getLander()).bindAliPay(this, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissProgressDialog();
                // Only AuthServerException carries an auth type; any other exception falls back to
                // the generic message for code 500.
                if (e instanceof PayManager.AuthServerException) {
                    PayManager.AuthServerException authServerException = (PayManager.AuthServerException) e;
                    // A server code of 500 takes precedence over the auth type. Otherwise, type 1
                    // and unknown types show bind-failure strings and type 3 shows already-bound.
                    // Type 2 splits further on codes 4000, 6001 and 6002, each shown for 2000 ms,
                    // with any other code falling back to bind-failure.
                    if(authServerException.getCode() == 500){
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(500));
                    } else {
                        switch (authServerException.getAuthType()) {
                            case 1:
                                QtToast.showToast(getActivity(), StringIds.wallet_ali_bind_fail);
                                break;
                            case 2:
                                switch (authServerException.getCode()) {
                                    case 4000:
                                        QtToast.showToastTime(getActivity().getApplicationContext(),
                                                StringIds.aliauth_result_code_4000, 2000);
                                        break;
                                    case 6001:
                                        QtToast.showToastTime(getActivity().getApplicationContext(),
                                                StringIds.aliauth_result_code_6001, 2000);
                                        break;
                                    case 6002:
                                        QtToast.showToastTime(getActivity().getApplicationContext(),
                                                StringIds.aliauth_result_code_6002, 2000);
                                        break;
                                    default:
                                        QtToast.showToastTime(getActivity().getApplicationContext(),
                                                StringIds.wallet_ali_bind_fail, 2000);
                                }
                                break;
                            case 3:
                                QtToast.showToast(getActivity(), StringIds.wallet_ali_has_bind);
                                break;
                            default:
                                QtToast.showToast(getActivity(), StringIds.wallet_ali_bind_account_fail);
                                break;
                        }
                    }
                } else {
                    QtToast.showToast(getActivity(),ErrorMessages.getErrorStringRes(500));
                }
                // Whatever the cause, a failed bind closes the page with code 50001, the same code
                // that triggered the bind offer.
                finishReceiveFail(50001);
            }
            @Override
            public void onSuccess(BaseNewSO baseSO) {
                // After a successful bind, the claim is retried from the start with a new progress
                // dialog; if it returns 50001 again, the bind dialog is shown again.
                requestReceive();
            }
        });
    }

    /**
     * 读取参数
     */
    private void readParams() {
        cardId = getDataParams().getString("cardId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCallback = getDataParams().getActionRunner();
        payManager = CardManager.getInstance(getLander());
        readParams();
        requestReceive();
    }

    /**
     * 处理接收错误
     *
     * @param payResult 支付结果
     */
    private void handleReceiveError(final BaseNewSO payResult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // Code 50001 does not finish the page here; the bind dialog's buttons decide the
                // outcome.
                if (payResult.code == 50001) {
                    showNoAliAlert();
                } else {
                    int text = StringIds.receive_fail;
                    // 42003 and 42004 get their own texts, while every other code uses
                    // receive_fail; in all these cases the server code is forwarded to the
                    // callback.
                    if (payResult.code == 42003) {
                        text = StringIds.redpacket_out_date;
                    } else if (payResult.code == 42004) {
                        text = StringIds.redpacket_receive_repeat;
                    }
                    QtToast.showToast(ReceiveActivity.this.getActivity().getApplicationContext(), text);
                    finishReceiveFail(payResult.code);
                }
            }
        });
    }

    /**
     * 处理接收成功
     *
     * @param payResult 接收结果
     */
    private void handleReceiveSuccess(final BaseNewSO payResult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                finishReceiveSuccess();
            }
        });
    }

    /**
     * 完成接收操作(失败)
     */
    private void finishReceiveFail(Integer code) {
        // The callback gets the code as a second argument, which is how a caller tells 500, 66008,
        // 50001 and server codes apart.
        resultCallback.run("receive_fail", code);
        finish();
    }
}
