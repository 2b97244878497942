/*
 * Dispatches named JS API calls from a page to annotated Java methods. The constructor fixes the
 * permission list, then scans this object and a ChooseFileController and maps each alias to its
 * target. invoke refuses an action unless it is both mapped and permitted, and it reports every
 * failure back through the params model. Subclasses widen the API by overriding
 * getAppPermissionList or by registering more controllers.
 */
package im.valmeno.ui.webview.fragment;

import android.app.Activity;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.jsapi.controller.ChooseFileController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The JS API of a page in the embeddable web fragment: the @Subscribe2 methods of this manager and
 * its controllers, each usable when its alias is in the manager's permission list.
 */
public class JsBridgeManagerQbee {
    private final String url;
    protected String domainId;
    protected JsInterface jsInterface;
    List<String> appPermissionList;
    Map<String, JsAPIMethodQbee> jsAPIMethodMap = new HashMap<>();

    public JsBridgeManagerQbee(String url, String domainId, JsInterface jsInterface) {
        this.url = url;
        this.domainId = domainId;
        this.jsInterface = jsInterface;
        // The overridable getAppPermissionList is called from the constructor, so an override runs
        // before the subclass's own fields are initialised.
        appPermissionList = getAppPermissionList();
        registerController(this);
        registerController(new ChooseFileController(this));
    }

    @NonNull
    protected List<String> getAppPermissionList() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add("chooseFile");
        return permissionList;
    }

    protected void registerController(Object controller) {
        // getMethods returns public methods only, inherited ones included, so an annotated
        // non-public method is never registered.
        for (Method method : controller.getClass().getMethods()) {
            Subscribe2 notify = method.getAnnotation(Subscribe2.class);
            if (notify != null) {
                // A later controller with the same alias replaces the earlier mapping.
                jsAPIMethodMap.put(notify.alias(), new JsAPIMethodQbee(controller, method));
            }
        }
    }

    public void invoke(String action, ParamsModelQbee paramsModel) {
        JsAPIMethodQbee method = jsAPIMethodMap.get(action);
        // By default only chooseFile is permitted, so any other registered alias fails here unless
        // a subclass adds it to the list.
        if (method == null || !appPermissionList.contains(action)) {
            paramsModel.onFail("'" + action + "' does not have permission to use, or configuration misalignment.", "");
            return;
        }
        try {
            method.invoke(paramsModel);
        } catch (InvocationTargetException e) {
            paramsModel.onFail("'" + action + "' invoke fail.Message:" + e.getTargetException().getMessage(), "");
        } catch (IllegalAccessException e) {
            paramsModel.onFail("'" + action + "' invoke fail.Message:" + e.getMessage(), "");
        }
    }

    public String getUrl() {
        return url;
    }

    public Activity getActivity() {
        return jsInterface.getActivity();
    }

    public LanderContainer getLander() {
        return jsInterface.getLander();
    }

    public void onDestroy() {
    }
}
