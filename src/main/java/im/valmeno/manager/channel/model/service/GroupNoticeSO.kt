package im.valmeno.manager.channel.model.service

import im.valmeno.sdk.group.model.GroupNoticeDTO

/**
 * Builds a channel's notice DTO: readStatus 1 means read, and read count is total minus unread, so
 * 10 and 3 give 7.
 */
fun GroupNoticeData.convert2DTO(channelId: String): GroupNoticeDTO {
    return GroupNoticeDTO(noticeId, channelId,accountId, createTime, content,
            readStatus == 1, unReadCount, totalReadCount - unReadCount)
}
