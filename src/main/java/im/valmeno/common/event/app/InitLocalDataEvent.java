package im.valmeno.common.event.app;

import im.valmeno.common.QtApplication;
import im.valmeno.common.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Event that carries the application and the previous version number to the subscribers that
 * initialize local data.
 */
public class InitLocalDataEvent {
    /**
     * Starts true; it is atomic so subscribers on different threads can flip it safely.
     */
    public AtomicBoolean initFlag = new AtomicBoolean(true);
    public int oldVersion;
    QtApplication app;

    public InitLocalDataEvent(QtApplication application, int oldVersion, int newVersion) {
        this.app = application;
        this.oldVersion = oldVersion;
        // Calls application.toString(), so a null application throws here.
        LogUtils.logDebug(String.format("app:%s,old ver:%d,new ver:%d",
                application.toString(), oldVersion, newVersion));
    }

    public QtApplication getApp() {
        return app;
    }
}
