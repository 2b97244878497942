/*
 * Maps a service Member to the SDK's simple group member, keeping account id, avatar and name.
 */
package im.valmeno.manager.channel.impl

import im.valmeno.manager.channel.model.service.Member
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO

// Member 转成 GroupMemberSimpleDTO
fun Member.convert2DTO(): GroupMemberSimpleDTO {
    return GroupMemberSimpleDTO(accountId, avatar, name)
}
