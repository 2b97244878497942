/*
 * Declares three callbacks through which group, group notice and group setting changes are
 * delivered, one data object each.
 */
package app.group.callback;

import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupNoticeDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

public interface GroupUpdateCallback {
    void onGroupUpdated(GroupDTO group);
    void onGroupNoticeUpdated(GroupNoticeDTO noticeDTO);
    void onGroupSettingUpdated(GroupSettingDTO groupSettingDTO);
}
