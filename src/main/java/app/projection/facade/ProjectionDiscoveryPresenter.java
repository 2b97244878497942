/*
 * Starts and ends a projection lookup off the calling thread. discover reads the current version
 * data from the shared ProjectionInfoHolder and passes it to ProjectionManager.queryInfoWithOta,
 * while stopDiscover only pings the manager.
 */
package app.projection.facade;

import android.content.Context;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.ui.projection.activity.ProjectionMainActivity;
import cn.valmeno.ui.projection.model.ProjectionVersionDto;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

public class ProjectionDiscoveryPresenter {
    Context context;
    ProjectionManager manager = ProjectionManager.getInstance();

    public ProjectionDiscoveryPresenter(ProjectionMainActivity activity) {
        this.context = activity;
    }

    public void discover() {
        AppHelper.executeCompute(()->{
            LogUtils.logDebug("projection discover");
            ProjectionVersionDto versionDto = ProjectionInfoHolder.getInstance().getVersionDto();
            // The int versionCode is passed as text by appending an empty string, so 215 becomes
            // "215".
            manager.queryInfoWithOta(versionDto.versionCode + "", versionDto.versionUrl, versionDto.otaCode, versionDto.otaUrl);
        });
    }

    public void stopDiscover(){
        AppHelper.executeCompute(()->manager.ping());
    }
}
