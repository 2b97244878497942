/*
 * Receives group member updates: a full loaded list, or added or removed members each passed with
 * an int offset.
 */
package app.channel.group;

import im.valmeno.sdk.group.model.GroupMemberDTO;

import java.util.List;

public interface GroupMemberListener {

    void onMembersLoaded(List<GroupMemberDTO> members);

    void onMembersAdded(List<GroupMemberDTO> members, int offset);

    void onMembersRemoved(List<GroupMemberDTO> members, int offset);
}
