package im.valmeno.sdk.group.event

import im.valmeno.sdk.group.model.GroupNoticeDTO

/**
 * A notice changed (read state or counts).
 */
class GroupNoticeUpdateEvent(val notice: GroupNoticeDTO)
