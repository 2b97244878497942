/*
 * Supplies the teamwork files for one teamwork id and domain to a recycler screen, and lets the
 * user open a file's URL or share the file into a chat through the share route. getData fetches
 * from the drive service inside ThreadUtils.postAsyncIfMain and converts the response data into
 * view objects.
 */
package im.valmeno.ui.message.facade;

import android.content.Intent;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.server.CooperationFileListSO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.ui.message.model.TeamworkFileVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;
import im.valmeno.views.util.AppLauncher;

import java.io.IOException;
import java.util.List;

public class TeamworkFileFacade extends BaseRecyclerFacade<TeamworkFileVO> {

    private DriveManager fileManager;
    private String teamworkId;
    private String domainId;

    public TeamworkFileFacade(LanderContainer lander, String teamworkId, String domainId) {
        fileManager = DriveManager.getInstance(lander);
        this.teamworkId = teamworkId;
        this.domainId = domainId;
    }

    @Override
    public void getData(SimpleCallback<List<TeamworkFileVO>> callback) {
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    CooperationFileListSO so = fileManager.fetchCooperationFiles(
                            teamworkId, domainId);
                    if (so == null || !so.isOk()) {
                        callback.onFailure(new Exception());
                    } else if (so.data != null) {
                        List<TeamworkFileVO> list = JsonUtils.convertList(so.data,
                                TeamworkFileVO.class);
                        callback.onSuccess(list);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e);
                }
            }
        });
    }

    public void openFile(TeamworkFileVO file) {
        AppLauncher.openUrl(file.url);
    }

    /**
     * Opens the share screen with FLAG_ACTIVITY_CLEAR_TOP and a WPS file message type. The file
     * name fills both text and name, transferAId is passed as creatorId, and maxSelectCount is 50.
     */
    public void shareToChat(TeamworkFileVO file) {
        RouteBuilder routeBuilder = RouteBuilder.of("/message/share");
        routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeBuilder.putValue("type", MessageInfo.Type.WPSFile);
        routeBuilder.putString("text", file.fileName);
        routeBuilder.putString("name", file.fileName);
        routeBuilder.putString("teamworkId", file.teamworkId);
        routeBuilder.putString("contentType", file.contentType);
        routeBuilder.putString("creatorId", file.transferAId);
        routeBuilder.putValue("maxSelectCount", 50);
        routeBuilder.putString("teamworkDomainId", file.domainId);
        routeBuilder.navigate();
    }
}
