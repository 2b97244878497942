/*
 * Binder stub for the push AIDL interface: it turns a JSON push payload into a MessageModel and
 * passes it to PushNotifier as a call event. It also forwards startPush, which cancels all
 * notifications, and language changes to the notifier. One lazily created instance is kept per
 * process and holds the context given on the first getInstance call. The notifier is fetched
 * lazily through getPushManager.
 */
package im.valmeno.service.push.service;

import android.content.Context;
import android.os.RemoteException;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import app.notification.PushAidlInterface;
import app.notification.push.PushNotifier;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.service.push.model.MessageModel;

@Deprecated
public class PushMessageStub extends PushAidlInterface.PushAidlStub {

    Context context;
    PushNotifier pushManager;

    public PushMessageStub(Context context) {
        this.context = context;
    }

    static PushMessageStub instance;

    public static PushMessageStub getInstance(Context context) {
        if (instance == null) {
            instance = new PushMessageStub(context);
        }
        return instance;
    }

    /**
     * If parsing throws, the exception is logged and sent to MobileAnalysisService through the
     * router, and the method returns without notifying. Only a successfully parsed model reaches
     * sendCallEvent.
     */
    public void receiveMessage(String message, String token) {
        MessageModel model = null;
        try {
            model = parseMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug("push receiveMessage Exception");
            QtRouter.getInstance().navigation(MobileAnalysisService.class)
                    .reportError(e);
            return;
        }

        PushNotifier.getInstance(context).sendCallEvent(model);
    }

    public PushNotifier getPushManager() {
        if (pushManager == null) {
            pushManager = PushNotifier.getInstance(context);
        }
        return pushManager;
    }

    @Override
    public void startPush() throws RemoteException {
        getPushManager().cancelAll();

    }

    /**
     * Logs the raw payload and then deserialises it with a new Gson. Malformed JSON makes Gson
     * throw, and that exception reaches the catch in receiveMessage.
     */
    public MessageModel parseMessage(String message) throws Exception {
        LogUtils.logDebug(message);
        @SuppressWarnings("UnnecessaryLocalVariable")
        MessageModel messageModel = new Gson().fromJson(message, MessageModel.class);
        return messageModel;

    }

    @Override
    public void setLanguage(String language) {
        getPushManager().setLanguage(language);
    }

}
