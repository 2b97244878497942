/*
 * Carries out enterprise sign-in steps requested by a web page: reporting an error, logging in
 * with tokens the page supplies, single sign-on into a service, and handing off to the
 * phone-number binding screen. Each completed step, and every failure except one from
 * serviceNoSso, finishes the hosting activity with no transition animation, so the web page
 * disappears. The network call in serviceNoSso runs on AppHelper's compute executor. Its outcome
 * is posted back through executeSerial before the UI or callback is touched.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.content.Intent;

import app.login.IdentifyCodeLander;
import app.login.SsoApi;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.login.model.server.LeappSsoSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseActivity;

import java.io.IOException;

public class EnterpriseRelationController {

    JsBridgeManager jsBridgeManager;

    public EnterpriseRelationController(JsBridgeManager jsBridgeManager) {
        this.jsBridgeManager = jsBridgeManager;
    }

    public void error(ParamsModel paramsModel) {
        String errorCode = paramsModel.getString("errorCode");
        // Any non-null code other than "0" is shown as its mapped error message; a null or "0"
        // code falls back to the generic enterprise error text with a duration of 1000.
        if (null != errorCode && !"0".equals(errorCode)) {
            //toast提示后，清除网页
            QtToast.showToast(getActivity(), ErrorMessages.getMessage((Object) errorCode));
        } else {
            QtToast.showToast(getActivity(), getActivity().getResources().getString(R.string.enterprise_errormessage),
                    1000);
        }

        getActivity().finish();
        // Zero enter and exit animations make the activity close without a transition.
        getActivity().overridePendingTransition(0, 0);
    }

    public BaseActivity getActivity() {
        return jsBridgeManager.getActivity();
    }

    public void login(final ParamsModel paramsModel) {
        String accessToken = paramsModel.getString("accessToken");
        // The accountId parameter is passed on as domainId, and the domainId parameter as
        // selectedId.
        String domainId = paramsModel.getString("accountId");
        String selectedId = paramsModel.getString("domainId");
        String refreshToken = paramsModel.getString("refreshToken");
        IdentifyCodeLander appLanderContext = new IdentifyCodeLander(getActivity(), accessToken, refreshToken,
                domainId, selectedId, new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                QtToast.showToast(getActivity(), getActivity().getResources().getString(R.string.enterprise_errormessage),
                        1000);
                //清除网页
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);

                paramsModel.onFail(e.getMessage(), e.toString());
            }

            @Override
            public void onSuccess(Object data) {
                RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/app/main");
                // CLEAR_TOP with NEW_TASK brings the main route to the front, clearing activities
                // stacked above an existing instance.
                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                routeBuilder.navigate();

                //清除网页
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);

                paramsModel.onSuccess(null);
            }
        });
        // Nothing happens until loadIdentifyInfo runs; the callback then chooses between
        // navigating to the main route and failing.
        appLanderContext.loadIdentifyInfo();
    }

    public void serviceNoSso(final ParamsModel paramsModel, final LanderContainer lander) {
        String appToken = paramsModel.getString("appToken");
        final SsoApi relationManager = new SsoApi(getActivity());
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Authenticates with the lander's current access token, an empty second
                    // argument and the app token supplied by the page.
                    final LeappSsoSO leappSsoSO = relationManager.leappSso(
                            lander.getManager().getAccessToken(), "", appToken);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            // Code 0 means success: the page is told first, then the returned data
                            // is launched and the web page closed. Any other code reports the
                            // server message and shows a toast with its mapped text.
                            if (leappSsoSO.code == 0) {
                                paramsModel.onSuccess(new Object());
                                AppLauncher.launch(getActivity(), leappSsoSO.getData());

                                getActivity().finish();
                                getActivity().overridePendingTransition(0, 0);
                            } else {
                                paramsModel.onFail(leappSsoSO.message, leappSsoSO.message);
                                QtToast.showToast(getActivity(), ErrorMessages.getMessage(leappSsoSO.code));
                            }
                        }
                    });
                } catch (IOException e) {
                    // Only IOException is handled here; it is reported to the page, with a toast
                    // for code 500.
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            paramsModel.onFail(e.getMessage(), e.toString());
                            QtToast.showToast(getActivity(), ErrorMessages.getMessage(Integer.valueOf(500)));
                        }
                    });
                }
            }
        });
    }

    public void toRelationPhoneNumberActivity(ParamsModel paramsModel) {
        String emCode = paramsModel.getString("emCode");
        String emId = paramsModel.getString("emId");
        String emUserName = paramsModel.getString("emUserName");

        //跳转到页面
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/login/enterprise/relation/mobilephone");
        // The three em parameters are forwarded unchanged as string extras to the relation screen.
        routeBuilder.putString("emCode", emCode);
        routeBuilder.putString("emId", emId);
        routeBuilder.putString("emUserName", emUserName);
        routeBuilder.navigate();

        //清除网页
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);

        paramsModel.onSuccess(null);
    }
}
