/*
 * Extends the file presenter with a list of drive spaces. loadSpaces fetches, on a worker thread,
 * either the summary across enterprises (enterpriseMode) or the spaces of domainId2, and replaces
 * spaces with the result. openSpaceFiles then routes to the file screen with the domain that
 * matches the mode.
 */
package app.clouddrive.presenter;

import android.app.Activity;

import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSpaceSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CloudSpacePresenter extends CloudDriveFilePresenter{

    /**
     * Chooses the summary request over the per-domain request, and sets cloudDriveType "2" instead
     * of "1" when opening a space.
     */
    public boolean enterpriseMode;
    /**
     * Domain queried and opened when enterpriseMode is false.
     */
    public String domainId2;

    public List<CloudDriveSpaceVO> spaces = new ArrayList<>();
    public CloudSpacePresenter(LanderContainer host) {
        super(host);
    }

    /**
     * The cursor is gmtModified of the last space, or 0 when none are loaded. IOException goes to
     * notifyError; every other outcome goes through handleSpaceResult.
     */
    public void loadSpaces(final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {

                long timestamp;
                if (spaces.isEmpty()) {
                    timestamp = 0;
                } else {
                    timestamp = spaces.get(spaces.size() - 1).gmtModified;
                }

                CloudDriveSpaceSO so = null;
                try {
                    if (enterpriseMode) {
                        so = fileManager.getSpaceSummary(timestamp);
                    } else {
                        so = fileManager.getSpaceInfo(domainId2,timestamp);
                    }
                    handleSpaceResult(so, callback);

                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }

    /**
     * Runs on the worker thread. On success spaces is cleared even when the conversion yields
     * null, which leaves it empty. A null or non-ok response goes to notifyServerFailure.
     */
    private void handleSpaceResult(CloudDriveSpaceSO so, SimpleCallback<BaseNewSO> callback) {
        if (so != null && so.isOk()) {
            List<CloudDriveSpaceVO> spaceVOList = JsonUtils.convertList(so.data, CloudDriveSpaceVO.class);
            spaces.clear();

            if (spaceVOList != null) {
                spaces.addAll(spaceVOList);
            }
            notifySuccess(callback, so);

        } else {
            notifyServerFailure(callback, so);
        }
    }

    /**
     * In enterprise mode the domain comes from the space itself; otherwise it is domainId2. Folder
     * id, permission and name are taken from the space.
     */
    public void openSpaceFiles(Activity activity, CloudDriveSpaceVO vo) {

        String domainId = "";
        if (enterpriseMode) {
            domainId = vo.domainId;

        } else {
            domainId = domainId2;
        }
        RouteBuilder route = RouteBuilder.of(activity, "/cloud/drive/file");
        route.putValue("domainId", domainId);
        route.putValue("folderId", vo.folderId);
        route.putValue("permission",vo.permission);
        route.putValue("folderName",vo.folderName);
        route.putValue("cloudDriveType",enterpriseMode? "2":"1");
        route.navigate();
    }

}
