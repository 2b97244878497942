/*
 * Binds an Alipay payment account and makes related payment calls through the container's
 * HttpClient. Most request methods build RequestParams, send the request synchronously and return
 * the parsed response, turning an IOException into a response object with code 500.
 * unbindPayAccount instead lets the IOException propagate. bindAliPay chains three steps across
 * threads: it fetches auth info, runs AlipayHelper.authorize, then sends the auth code to the
 * server. It reports through the callback, using an AuthServerException whose authType marks the
 * failed step.
 */
package im.valmeno.manager.pay;

import android.app.Activity;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.pay.alipay.AlipayHelper;
import im.valmeno.manager.pay.model.AliAuthResultModel;
import im.valmeno.manager.pay.model.BindPaySO;
import im.valmeno.manager.pay.model.PayInfoListSO;
import im.valmeno.manager.pay.model.PaymentAccountAuthSO;
import im.valmeno.manager.pay.model.SendSmsSO;
import im.valmeno.manager.pay.url.PayUrls;

import java.io.IOException;

public class PayManager {

    /**
     * Kept so that bindAliPay's background task can look up the registered instance again through
     * getInstance.
     */
    private LanderContainer lander;
    private HttpClient httpClient;

    private PayManager(LanderContainer lander) {
        this.lander = lander;
        lander.getAccountStore();
        httpClient = lander.getHttpManager();
    }

    /**
     * PayAPI:绑定支付账号时发送验证码
     */
    public SendSmsSO sendSmsCode(String mobilePhone, String countryCode)  {
        SendSmsSO smsSO;
        try {
            RequestParams params = new RequestParams();
            params.addFormField("mobilePhone", mobilePhone);
            params.addFormField("countryCode", countryCode);

            // Posts to unbindSmsSendUrl. Only IOException is mapped to code 500; other exceptions
            // reach the caller.
            smsSO = httpClient.sendSync(HttpMethod.POST, PayUrls.getUrls().unbindSmsSendUrl,
                    params, SendSmsSO.class).parseResponse();
        } catch (IOException e) {
            smsSO = new SendSmsSO();
            smsSO.code = 500;
        }
        return smsSO;
    }

    /**
     * 请求服务器获取授权信息（支付宝）
     */
    public PaymentAccountAuthSO getPaymentAccountAuth(int payType) {
        PaymentAccountAuthSO so;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("payType", String.valueOf(payType));
            so = httpClient.sendSync(HttpMethod.GET, PayUrls.getUrls().authUrl, params,
                    PaymentAccountAuthSO.class).parseResponse();
        } catch (IOException e) {
            so = new PaymentAccountAuthSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * 获取当前用户已绑定的支付账号列表
     */
    public PayInfoListSO getPayInfoList()  {
        try {
            RequestParams params = new RequestParams();
            // Sends an empty parameter set and returns the parsed result as is, with no check on
            // its data.
            return httpClient.sendSync(HttpMethod.GET, PayUrls.getUrls().bindQueryUrl, params,
                    PayInfoListSO.class).parseResponse();
        } catch (IOException e) {
            e.printStackTrace();
            PayInfoListSO result = new PayInfoListSO();
            result.code = 500;
            return result;
        }
    }

    /**
     * 向服务器传递支付宝授权结果
     */
    public BindPaySO bindPayAccount(String authResult, int payType)  {
        BindPaySO so;
        try {
            RequestParams params = new RequestParams();
            // bindAliPay passes AliAuthResultModel.getAuthCode() here, with payType 1.
            params.addFormField("authResult", authResult);
            params.addFormField("payType", String.valueOf(payType));
            so = httpClient.sendSync(HttpMethod.POST, PayUrls.getUrls().bindUrl, params,
                    BindPaySO.class).parseResponse();
        } catch (IOException e) {
            so = new BindPaySO();
            so.code = 500;
        }
        return so;
    }

    /**
     * 通知服务器第三方支付结果
     *
     * @param payResult 支付结果
     * @param payType   支付类型
     */
    public BaseNewSO reportPayResult(String payResult, int payType) {
        RequestParams params = new RequestParams();
        params.addFormField("payResult", payResult);
        params.addFormField("payType", String.valueOf(payType));

        BaseNewSO so;
        try {
            so = httpClient.sendSync(HttpMethod.POST, PayUrls.getUrls().paySucceedClientUrl, params,
                    BaseNewSO.class).parseResponse();
        } catch (IOException e) {
            e.printStackTrace();
            so = new BaseNewSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * 解绑支付账号
     *
     * @param authCode 预解绑返回码
     * @param payType  支付类型（1：支付宝）
     */
    public BaseNewSO unbindPayAccount(String authCode, int payType) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("authCode", authCode);
        params.addFormField("payType", String.valueOf(payType));
        // Unlike the other calls, this one has no catch: an IOException from the DELETE request
        // goes to the caller, who must handle it.
        return httpClient.sendSync(HttpMethod.DELETE, PayUrls.getUrls().bindAltUrl, params,
                BaseNewSO.class).parseResponse();
    }


    /**
     * From Service *
     */
    public static PayManager getInstance(LanderContainer container) {
        PayManager manager;
        try {
            // The first call registers a new PayManager in the container after getService throws
            // ClassNotFoundException. Later calls get the registered instance.
            manager = container.getService(PayManager.class);
        } catch (ClassNotFoundException e) {
            manager = container.register(new PayManager(container));
        }
        return manager;
    }

    /**
     * Records in authType which bindAliPay step failed. It is 1 when fetching auth info fails,
     * which is also the default. It is 2 when Alipay authorization fails, or when the bind request
     * returns a code other than 0 or 49009. It is 3 when that request returns 49009.
     */
    public static class AuthServerException extends APIServerException {

        private int authType = 1;

        public AuthServerException(int code, String msg) {
            super(code, msg);
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getAuthType() {
            return authType;
        }


        /**
         * Builds the exception from a whole server response instead of a separate code and text.
         */
        public AuthServerException(BaseNewSO so) {
            super(so);
        }
    }

    /**
     * 支付宝绑定
     */
    public void bindAliPay(final Activity activity, final SimpleCallback<BaseNewSO> callback) {
        // All network work runs on the compute executor, so the caller's thread is not blocked.
        // Every callback result is then posted through executeSerial.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // payType 1 is the Alipay type named in unbindPayAccount's parameter note, and the
                // same value is passed to bindPayAccount below.
                final PaymentAccountAuthSO so = getInstance(lander).getPaymentAccountAuth(1);
                if (so.code == 0) {
                    // so.getData() holds the auth information returned by the server, and it is
                    // handed to AlipayHelper together with the activity.
                    AlipayHelper.authorize(activity, so.getData(), new SimpleCallback<AliAuthResultModel>() {
                        @Override
                        public void onSuccess(AliAuthResultModel model) {
                            // This runs on whatever thread AlipayHelper calls onSuccess on, and it
                            // makes a synchronous network call there.
                            final BindPaySO so = getInstance(lander).bindPayAccount(model.getAuthCode(), 1);

                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {

                                    LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：" + so.code);

                                    // Code 0 reports success. Code 49009 is singled out as
                                    // authType 3, and every other code becomes authType 2.
                                    if (so.code == 0) {
                                        callback.onSuccess(so);
                                    } else if (so.code == 49009) {
                                        AuthServerException e = new AuthServerException(so);
                                        e.setAuthType(3);
                                        callback.onFailure(e);
                                    } else {
                                        AuthServerException e = new AuthServerException(so);
                                        e.setAuthType(2);
                                        callback.onFailure(e);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFailure(Exception e) {
                            // The superclass handler runs first. The exception is then treated as
                            // an APIServerException so its code and message can be taken.
                            super.onFailure(e);
                            final APIServerException e1 = (APIServerException) e;
                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    AuthServerException authServerException = new AuthServerException(e1.getCode(), e1.getMessage());
                                    authServerException.setAuthType(2);
                                    callback.onFailure(authServerException);
                                }
                            });
                        }
                    });
                } else {
                    // Any non-zero code from the auth info request, including the 500 set for an
                    // IOException, fails with authType 1, and Alipay is never called.
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            AuthServerException e = new AuthServerException(so);
                            e.setAuthType(1);
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

}
