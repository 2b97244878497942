package im.valmeno.ui.webview.jsapi;

import androidx.annotation.NonNull;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.model.mix.CurrentAccountResult;

import java.util.List;

/**
 * The JS API of the mixed web container (card and projection pages): the plain API and the
 * signed-in account.
 */
public class MixAppJsBridgeManager extends JsBridgeManager {

    public MixAppJsBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        super(url, domainId, javascriptInterface);
    }

    @NonNull
    @Override
    protected List<String> getAppPermissionList() {
        List<String> permissionList = super.getAppPermissionList();
        permissionList.add("getCurrentAccount");
        return permissionList;
    }

    @Subscribe2(alias = "getCurrentAccount")
    public void getCurrentAccount(ParamsModel paramsModel) {
        CurrentAccountResult result = new CurrentAccountResult();
        result.accountId = getLander().getId();
        result.domainId = domainId;
        result.language = LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage();
        paramsModel.onSuccess(result);
    }
}
