/*
 * Changes a group's channel-confirm flag: the constructor looks up the group and its settings once
 * through GroupManager, and setChannelConfirm sends the new status through GroupRepository. Only
 * on an accepted reply does it write the status into that same group object and save it locally.
 * The caller's callback is wrapped in a MainThreadCallback before any outcome is reported.
 */
package im.valmeno.ui.channel.facade;

import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;

public class ChannelConfirmer {
    private GroupRepository channelApi;
    private GroupManager groupRepository;
    /**
     * Looked up once in the constructor; setChannelConfirm edits and saves this same instance, so
     * callers holding it see the new flag.
     */
    public GroupDTO group;
    public GroupSettingDTO groupSetting;
    private String groupId;

    public ChannelConfirmer(LanderContainer host, String groupId, int groupType) {
        this.channelApi = GroupRepository.getInstance(host);
        this.groupRepository = GroupManager.getInstance(host);
        this.groupId = groupId;
        group = groupRepository.getGroup(groupId);
        groupSetting = groupRepository.getGroupSetting(groupId);
    }


    public void setChannelConfirm(boolean confirm, SimpleCallback<Object> callback) {
        MainThreadCallback<Object> mainCallback = new MainThreadCallback<>(callback);

        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    // true is sent as status 1 and false as 0, the same value later stored in
                    // channelConfirm.
                    BaseNewSO so = channelApi.updateGroupStatus(groupId,confirm ? 1 : 0);
                    if (so != null) {
                        // Only code 0 is success; any other code is passed back inside an
                        // APIServerException and the cached group is left unchanged.
                        if (so.code == 0) {
                            group.channelConfirm = confirm ? 1 : 0;
                            groupRepository.saveGroup(group);
                            mainCallback.onSuccess(new Object());
                        } else {
                            mainCallback.onFailure(new APIServerException(so));
                        }
                    } else {
                        mainCallback.onFailure(new Exception());
                    }
                } catch (IOException e) {
                    mainCallback.onFailure(e);
                }
            }
        });

    }

}
