/*
 * Exposes mail operations to JavaScript as the React Native native module named QTMail. Each
 * @ReactMethod takes the bridge arguments and passes them, with the caller's Promise, to a
 * QtMailModule proxy that init builds around a QtMailModuleImpl. The module itself never resolves
 * or rejects a promise. init must run before setUiInterface or any bridge call, because both
 * fields stay null until then and any earlier call throws a NullPointerException.
 */
package cn.valmeno.ui.rn.module;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;

public class QtMailModelAsync extends ReactContextBaseJavaModule implements QtMailModule {


    /**
     * Implementation built from the LanderContainer; apart from init, only setUiInterface uses it
     * directly.
     */
    QtMailModuleImpl baseQtMailModule;
    /**
     * Object returned by ThreadUtils.createProxyFlagged; every bridge method calls this rather
     * than the implementation.
     */
    QtMailModule proxyQtMailModule;

    public QtMailModelAsync(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript finds this module under the returned name, so changing it breaks every caller on
     * that side.
     */
    @Override
    public String getName() {
        return "QTMail";
    }

    /**
     * The implementation must exist before the proxy, because createProxyFlagged is handed that
     * instance. A second call replaces both fields with new objects.
     */
    public void init(LanderContainer landerContainer) {
        baseQtMailModule = new QtMailModuleImpl(landerContainer);
        // All bridge calls go through a proxy wrapping the implementation
        proxyQtMailModule = ThreadUtils.createProxyFlagged(baseQtMailModule, QtMailModule.class, true);
    }

    /**
     * Sets the UI interface on the implementation directly, not through the proxy, and throws a
     * NullPointerException if init has not run yet.
     */
    public void setUiInterface(QtMailUiInterface uiInterface) {
       baseQtMailModule.setUiInterface(uiInterface);
    }

    /**
     * Every bridge method below follows one pattern: it passes params and promise to the proxy
     * unchanged and with no checks, so null params reach the implementation as they are.
     */
    @ReactMethod
    @Override
    public void chooseAttachment(ReadableMap params, Promise promise) {
        proxyQtMailModule.chooseAttachment(params,promise);
    }

    @ReactMethod
    @Override
    public void openUrl(ReadableMap params, Promise promise) {
        proxyQtMailModule.openUrl(params, promise);
    }

    @ReactMethod
    @Override
    public void alert(ReadableMap params,Promise promise) {
        proxyQtMailModule.alert(params, promise);
    }

    @ReactMethod
    @Override
    public void actionSheet(ReadableMap params,Promise promise) {
        proxyQtMailModule.actionSheet(params, promise);
    }

    @ReactMethod
    @Override
    public void toast(ReadableMap params, Promise promise) {
        proxyQtMailModule.toast(params, promise);
    }

    @ReactMethod
    @Override
    public void loading(ReadableMap params,Promise promise) {
        proxyQtMailModule.loading(params,promise);
    }

    @ReactMethod
    @Override
    public void previewAttachment(ReadableMap params, Promise promise) {
        proxyQtMailModule.previewAttachment(params,promise);
    }

    @ReactMethod
    @Override
    public void downloadFile(ReadableMap params, Promise promise) {
        proxyQtMailModule.downloadFile(params,promise);
    }

    @ReactMethod
    @Override
    public void cancelDownloadFile(ReadableMap params, Promise promise) {
        proxyQtMailModule.cancelDownloadFile(params, promise);
    }

    @ReactMethod
    @Override
    public void replyMail(ReadableMap params, Promise promise) {
        proxyQtMailModule.replyMail(params, promise);
    }

    @ReactMethod
    @Override
    public void forwardMail(ReadableMap params, Promise promise) {
        proxyQtMailModule.forwardMail(params, promise);
    }

    /**
     * Takes only a Promise, so JavaScript calls it with no arguments; getMailBoxList,
     * getMailBoxConfigList and closeWindow work the same way.
     */
    @ReactMethod
    @Override
    public void chooseContact(Promise promise) {
        proxyQtMailModule.chooseContact(promise);
    }

    @ReactMethod
    @Override
    public void readMail(ReadableMap params, Promise promise) {
        proxyQtMailModule.readMail(params, promise);
    }

    @ReactMethod
    @Override
    public void syncMailList(ReadableMap params, Promise promise) {
        proxyQtMailModule.syncMailList(params, promise);
    }

    @ReactMethod
    @Override
    public void syncLatestMailList(ReadableMap params, Promise promise) {
        proxyQtMailModule.syncLatestMailList(params, promise);
    }

    @ReactMethod
    @Override
    public void deleteMail(ReadableMap params, Promise promise) {
        proxyQtMailModule.deleteMail(params, promise);
    }

    @ReactMethod
    @Override
    public void saveDraft(ReadableMap params,Promise promise) {
        proxyQtMailModule.saveDraft(params, promise);
    }

    @ReactMethod
    @Override
    public void sendMail(ReadableMap params,Promise promise) {
        proxyQtMailModule.sendMail(params, promise);
    }

    @ReactMethod
    @Override
    public void getMailBoxList(Promise promise) {
        proxyQtMailModule.getMailBoxList(promise);
    }

    @ReactMethod
    @Override
    public void disableSlideBack(ReadableMap params, Promise promise) {
        proxyQtMailModule.disableSlideBack(params, promise);
    }

    @ReactMethod
    @Override
    public void updateActiveMailBox(ReadableMap params, Promise promise) {
        proxyQtMailModule.updateActiveMailBox(params, promise);
    }

    @ReactMethod
    @Override
    public void getSendFailMail(ReadableMap params, Promise promise) {
        proxyQtMailModule.getSendFailMail(params, promise);
    }

    @ReactMethod
    @Override
    public void checkMailSendStatus(ReadableMap params, Promise promise) {
        proxyQtMailModule.checkMailSendStatus(params, promise);
    }

    @ReactMethod
    @Override
    public void emptyMailSendFailNotice(ReadableMap params, Promise promise) {
        proxyQtMailModule.emptyMailSendFailNotice(params, promise);
    }

    @ReactMethod
    @Override
    public void getMailBoxConfigList(Promise promise) {
        proxyQtMailModule.getMailBoxConfigList(promise);
    }

    @ReactMethod
    @Override
    public void addMailbox(ReadableMap params, Promise promise) {
        proxyQtMailModule.addMailbox(params, promise);
    }

    @ReactMethod
    @Override
    public void deleteMailBox(ReadableMap params, Promise promise) {
        proxyQtMailModule.deleteMailBox(params, promise);
    }

    @ReactMethod
    @Override
    public void editMailbox(ReadableMap params, Promise promise) {
        proxyQtMailModule.editMailbox(params, promise);
    }

    @ReactMethod
    @Override
    public void checkMailBoxPwdCorrect(ReadableMap params, Promise promise) {
        proxyQtMailModule.checkMailBoxPwdCorrect(params, promise);
    }

    /**
     * Forwarded like the rest; the module holds no state of its own to release when the window
     * closes.
     */
    @ReactMethod
    @Override
    public void closeWindow(Promise promise) {
        proxyQtMailModule.closeWindow(promise);
    }
}
