package im.valmeno.sdk.group.event

import im.valmeno.sdk.group.model.GroupNoticeDTO

/**
 * A notice was deleted.
 */
class GroupNoticeDeleteEvent(val notice: GroupNoticeDTO)
