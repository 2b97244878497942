/*
 * Sends a card to the chosen contacts as soon as the page is created, and sets no layout of its
 * own. onCreate takes the result callback and the route parameters, then requestPay calls
 * CardManager.sendCard off the main thread. A zero code leads to handleSendResult, 500 to a
 * generic server error, and any other code to an error toast. When the reply carries a payment
 * string, it is handed to AlipayHelper, whose success or failure decides the outcome. Each outcome
 * dismisses the progress dialog, closes the page and tells the callback "pay_success" or
 * "pay_fail".
 */
package im.valmeno.ui.pay.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import emoji.ios2.StringIds;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.pay.CardManager;
import im.valmeno.manager.pay.PayManager;
import im.valmeno.manager.pay.alipay.AlipayHelper;
import im.valmeno.manager.pay.model.AliPayResultModel;
import im.valmeno.manager.pay.model.SendCardSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.List;

/**
 * 支付
 *
 */
@Route(path = "/pay/choosetype")
public class PayActivity extends BaseLoginedActivity {

    /**
     * 回调接口
     */
    ActivityStackManager resultCallback;

    /**
     * 所选择联系人的Id
     */
    List<String> accountIds;

    /**
     * 发送的消息
     */
    String message;

    /**
     * 红包id
     */
    String redPacketId;

    /**
     * 主题id
     */
    String themeId;

    /**
     * 红包管理类
     */
    CardManager payManager;

    /**
     * 支付失败，结束页面
     */
    private void finishPayFail() {
        // Failure reports to the callback before finishing, the reverse of the order in
        // finishPaySuccess.
        resultCallback.run("pay_fail");
        finish();
    }

    /**
     * 支付成功，结束页面并延迟回调
     */
    private void finishPaySuccess() {
        // On success the page finishes first, and "pay_success" is posted on the main thread 100
        // ms later, so the callback runs after this page has started closing rather than during
        // it.
        finish();
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                resultCallback.run("pay_success");
            }
        }, 100);
    }

    /**
     * 发送请求
     */
    private void requestPay() {
        // The progress dialog has an empty message; every result handler below dismisses it on the
        // UI thread.
        showProgressDialog("");
        this.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // sendCard is a blocking call made on the background thread. Its code picks the
                // branch: 0 is success, 500 is a server error, and any other value is an error
                // described by the server.
                SendCardSO payResult = payManager.sendCard(accountIds, message, redPacketId, themeId);
                if (payResult.code == 0) {
                    // handleSendResult is still called on the background thread; it switches to
                    // the UI thread itself before touching dialogs or toasts.
                    handleSendResult(payResult);
                } else if (payResult.code == 500) {
                    showServerError();
                } else {
                    handleSendError(payResult);
                }
            }
        });
    }

    /**
     * 读取参数
     */
    private void readParams() {
        // All four values come from the route's data parameters; they must be read before
        // requestPay, because sendCard uses them.
        accountIds = getDataParams().getStringList("accountIds");
        message = getDataParams().getString("message");
        redPacketId = getDataParams().getString("redPacketId");
        themeId = getDataParams().getString("themeId");
    }

    /**
     * 显示服务器错误
     */
    private void showServerError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // Shows the generic message for code 500 using the application context, then
                // reports "pay_fail" and closes.
                QtToast.showToast(PayActivity.this.getActivity().getApplicationContext(),
                        ErrorMessages.getErrorStringRes(500));
                finishPayFail();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is fetched before requestPay is started, because every finishing path calls
        // it.
        resultCallback = getDataParams().getActionRunner();
        payManager = CardManager.getInstance(getLander());
        readParams();
        requestPay();
    }

    /**
     * 处理发送结果
     *
     * @param payResult 支付结果
     */
    private void handleSendResult(final SendCardSO payResult) {
        // A non-empty data string means the payment still has to be completed through Alipay. A
        // null or empty one is treated as already sent, so the success toast and finish run at
        // once on the UI thread.
        if (payResult.getData() != null && payResult.getData().length() > 0) {
            AlipayHelper.pay(this, payResult.getData(), new SimpleCallback<AliPayResultModel>() {
                @Override
                public void onSuccess(AliPayResultModel aliPayResultModel) {
                    // The Alipay result is reported through PayManager, with a fixed second
                    // argument of 1, on whatever thread delivers this callback; only afterwards
                    // does the success UI run on the UI thread.
                    PayManager.getInstance(getLander()).reportPayResult(aliPayResultModel.getResult(), 1);
                    PayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            QtToast.showToast(PayActivity.this.getActivity().getApplicationContext(),
                                    StringIds.send_card_finish);
                            finishPaySuccess();
                        }
                    });
                }

                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                    final APIServerException apiException = (APIServerException) e;
                    PayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // The failure code selects the message. 4000, 6001, 6002 and 5000 each
                            // show their own string for 2000 ms and then fail at once. 6004 and
                            // 8000 share a titled dialog whose button calls finishPayFail, so the
                            // page stays open until the user taps it. Any other code shows the
                            // generic pay_fail text.
                            switch (apiException.getCode()) {
                                case 4000:
                                    QtToast.showToastTime(PayActivity.this.getActivity()
                                                    .getApplicationContext(),
                                            StringIds.alipay_result_code_4000, 2000);
                                    finishPayFail();
                                    break;
                                case 6001:
                                    QtToast.showToastTime(PayActivity.this.getActivity()
                                                    .getApplicationContext(),
                                            StringIds.alipay_result_code_6001, 2000);
                                    finishPayFail();
                                    break;
                                case 6002:
                                    QtToast.showToastTime(PayActivity.this.getActivity()
                                                    .getApplicationContext(),
                                            StringIds.alipay_result_code_6002, 2000);
                                    finishPayFail();
                                    break;
                                case 6004:
                                case 8000:
                                    DialogFactory.createTitledDialog(PayActivity.this,
                                            getResources().getString(StringIds.alipay_result_code_6004),
                                            getResources().getString(StringIds.ali_pay_cancel_hint),
                                            getResources().getString(StringIds.i_know),
                                            null, false, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finishPayFail();
                                                }
                                            }, null).show();
                                    break;
                                case 5000:
                                    QtToast.showToastTime(PayActivity.this.getActivity()
                                                    .getApplicationContext(),
                                            StringIds.alipay_result_code_5000, 2000);
                                    finishPayFail();
                                    break;
                                default:
                                    QtToast.showToastTime(PayActivity.this.getActivity()
                                                    .getApplicationContext(),
                                            StringIds.pay_fail, 2000);
                                    finishPayFail();
                                    break;
                            }
                        }
                    });
                }

            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    QtToast.showToast(PayActivity.this.getActivity().getApplicationContext(),
                            StringIds.send_card_finish);
                    finishPaySuccess();
                }
            });
        }
    }

    /**
     * 处理发送错误
     *
     * @param payResult 支付结果
     */
    private void handleSendError(final SendCardSO payResult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                QtToast.showToast(PayActivity.this.getActivity().getApplicationContext(),
                        ErrorMessages.getErrorStringRes(new APIServerException(payResult)));
                finishPayFail();
            }
        });
    }
}
