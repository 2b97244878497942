/*
 * Keeps one process-wide copy of the latest projection info and derives the name, work Wi-Fi and
 * version data from it. After register, info events from the event bus arrive on a background
 * thread and go through updateInfo. updateInfo replaces the stored model only when the reply is ok
 * and carries a non-empty name. getVersionDto joins the stored model's model string with a value
 * from the platform ValueProvider to pick version data through ProjectionVersionLookup.
 */
package app.projection.facade;

import android.text.TextUtils;

import cn.valmeno.manager.projection.event.socket.ProjectionInfoEvent;
import cn.valmeno.manager.projection.model.ProjectionInfoModel;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.model.ProjectionNewVersionCO;
import cn.valmeno.ui.projection.model.ProjectionVersionDto;

import platform.PlatformRegistry;
import platform.api.ValueProvider;
import projection.util.ProjectionVersionLookup;

import java.util.ArrayList;
import java.util.List;

import im.valmeno.common.AppHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionInfoHolder {

    public boolean initialized = false;
    ProjectionInfoModel infoModel;
    /**
     * Each register call appends 2 again, and EventBus rejects a second registration of the same
     * subscriber, so register is meant to run once.
     */
    List<Integer> subscribedCodes = new ArrayList<>();

    static ProjectionInfoHolder instance;

    private ProjectionInfoHolder() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one holder.
     */
    public static synchronized ProjectionInfoHolder getInstance() {
        if (instance == null) {
            instance = new ProjectionInfoHolder();
        }

        return instance;
    }

    public void updateInfo(ProjectionInfoSO projectionInfo) {
        // A null, failed, empty or nameless reply leaves both the stored model and the name
        // unchanged, so the last good values survive.
        if (projectionInfo != null && projectionInfo.isOk() && projectionInfo.data != null && !TextUtils.isEmpty(projectionInfo.data.getName())) {
            this.infoModel = projectionInfo.data;
            this.projectionName = "" + projectionInfo.data.getName();
        }
    }

    public String getProjectionName() {
        return projectionName;
    }

    /**
     * Starts empty, so getProjectionName returns a non-null value before the first accepted
     * update.
     */
    String projectionName = "";

    public ProjectionVersionDto getVersionDto() {
        String model = "";
        if (infoModel != null) {
            // getInstance().getInfo() is this same holder's infoModel; with no info stored the
            // model stays empty.
            model = getInstance().getInfo().getModel();
        }
        // Looks up key "4" and passes a fresh ProjectionNewVersionCO as the fallback value.
        ProjectionNewVersionCO newVersionCO = PlatformRegistry.get(ValueProvider.class)
                .getValueOrDefault("4", ProjectionNewVersionCO.class, new ProjectionNewVersionCO());
        return ProjectionVersionLookup.getVersion(model, newVersionCO);
    }

    public String getWorkWifiName() {
        // Both the model and its work Wi-Fi must be present; otherwise an empty name is returned.
        if (infoModel != null && infoModel.getWorkWifi() != null) {
            return infoModel.getWorkWifi().getName();
        }
        return "";
    }

    public void register() {
        subscribedCodes.add(2);
        AppHelper.eventBus.register(this);
    }

    /**
     * Runs on an EventBus background thread, so infoModel and projectionName can change while
     * other threads read them.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onProjectionInofUpdate(ProjectionInfoEvent e) {
        updateInfo(e.info);
    }

    public ProjectionInfoModel getInfo() {
        return infoModel;
    }

    public boolean enabled = false;

    public void setReady(boolean ready) {
    }
}
