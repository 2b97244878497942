package im.valmeno.sdk.group.event

import im.valmeno.sdk.group.model.GroupNoticeDTO

/**
 * A notice was published in a group; notice is null when only the IM message told of it.
 */
class GroupNoticePublishEvent(val groupId: String, val publisherId: String, val notice: GroupNoticeDTO?)
