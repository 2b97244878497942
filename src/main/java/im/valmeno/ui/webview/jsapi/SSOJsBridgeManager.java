package im.valmeno.ui.webview.jsapi;

import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.jsapi.controller.EnterpriseRelationController;

/**
 * The JS API of a page under the app's sign-on server (AppConfig.ssoServer): the plain API, and
 * the enterprise sign-in and relation calls of EnterpriseRelationController.
 */
public class SSOJsBridgeManager extends JsBridgeManager {
    private final EnterpriseRelationController relation = new EnterpriseRelationController(this);

    public SSOJsBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        super(url, domainId, javascriptInterface);
    }

    @Subscribe2(alias = "error")
    public void error(ParamsModel paramsModel) {
        relation.error(paramsModel);
    }

    @Override
    @Subscribe2(alias = "login")
    public void login(ParamsModel paramsModel) {
        relation.login(paramsModel);
    }

    @Subscribe2(alias = "serviceNoSso")
    public void serviceNoSso(ParamsModel paramsModel) {
        relation.serviceNoSso(paramsModel, getLander());
    }

    @Subscribe2(alias = "toRelationPhoneNumberActivity")
    public void toRelationPhoneNumberActivity(ParamsModel paramsModel) {
        relation.toRelationPhoneNumberActivity(paramsModel);
    }
}
