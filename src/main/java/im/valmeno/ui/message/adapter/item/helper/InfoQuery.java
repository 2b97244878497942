/*
 * Callback that items use to look up user display names and the group.
 */
package im.valmeno.ui.message.adapter.item.helper;

import im.valmeno.sdk.group.model.GroupDTO;

public interface InfoQuery {
    String getName(String uid, String uname);

    GroupDTO getGroupVO();
}
