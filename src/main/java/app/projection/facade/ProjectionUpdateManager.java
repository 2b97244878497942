/*
 * Drives a device version update and relays its progress. startUpdate registers on the event bus,
 * asks ProjectionManager to start the update and handles the first reply itself. Later replies
 * arrive as ProjectionUpdateVersionEvent on a background thread. Each reply becomes a UI progress
 * or error event, and listening stops at 100 or on any error.
 */
package app.projection.facade;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.event.socket.ProjectionUpdateVersionEvent;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionUpdateSO;
import cn.valmeno.ui.projection.event.ProjectionUpdateErrorEvent;
import cn.valmeno.ui.projection.event.ProjectionUpdateProgressEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionUpdateManager {

    static ProjectionUpdateManager instance;

    public static synchronized ProjectionUpdateManager getInstance() {
        if (instance == null) {
            instance = new ProjectionUpdateManager();
        }
        return instance;
    }

    private ProjectionUpdateManager() {

    }

    public void startUpdate(String url, int versionCode) {
        // Guards against double registration, which EventBus rejects, when startUpdate is called
        // again.
        if (!AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.register(this);
        }

        ProjectionVersionUpdateSO versionUpdateSO = ProjectionManager.getInstance().checkVersionUpdate(url, versionCode);

        handleUpdate(versionUpdateSO);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onProgerss(ProjectionUpdateVersionEvent e) {
        if (e.versionUpdate != null) {
            handleUpdate(e.versionUpdate);
        }
    }

    private void handleUpdate(ProjectionVersionUpdateSO updateSO) {
        // Code 0 carries progress in data. For example, 40 posts progress 40 and keeps listening,
        // while 100 posts and unregisters. Any other code is mapped to an error string resource
        // and also ends listening.
        if (updateSO.code == 0) {
            AppHelper.eventBus.post(new ProjectionUpdateProgressEvent(updateSO.data));
            if (updateSO.data == 100) {
                stopListening();
            }
        } else {
            int errorText = ErrorMessages.getErrorStringRes(updateSO.code);
            AppHelper.eventBus.post(new ProjectionUpdateErrorEvent(errorText));
            stopListening();
        }
    }

    public void stopListening() {
        AppHelper.eventBus.unregister(this);
    }
}
