/*
 * Declares group-announcement operations as an IQtProvider from the ARouter template package.
 * Notice and member lists come back as DataListLoader objects and publishing returns a
 * DataListing, while detail, delete, read, popup and red-dot calls are suspend functions that must
 * run in a coroutine; getFirst is synchronous and may return null. Read state can be marked by
 * group and notice ids or from a GroupNoticeDTO, and the member loader takes 0 for read and 1 for
 * unread, which lint checks via @IntRange.
 */
package im.valmeno.sdk.group

import androidx.annotation.IntRange

import com.alibaba.android.arouter.facade.template.IQtProvider

import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO
import im.valmeno.sdk.group.model.GroupNoticeDTO
import im.valmeno.sdk.group.model.GroupNoticeDetailDTO
import im.valmeno.sdk.group.model.GroupNoticePopupInfoDTO

/**
 * 群公告服务
 */
interface GroupNoticeService : IQtProvider {

    /**
     * 获取群公告
     */
    fun getNoticeDataListLoader(channelId: String): DataListLoader<GroupNoticeDTO>

    /**
     * 获取已读用户列表
     * 0：已读
     * 1：未读
     */
    fun getReadMemberDataListLoader(@IntRange(from = 0, to = 1) type: Int, noticeId: String): DataListLoader<GroupMemberSimpleDTO>

    /**
     * 获取群公告详情
     */
    suspend fun getNoticeDetail(groupNoticeDTO: GroupNoticeDTO): GroupNoticeDetailDTO

    /**
     * 删除群公告
     */
    suspend fun deleteNotice(groupNoticeDTO: GroupNoticeDTO)

    /**
     * 已读群公告
     */
    suspend fun readNotice(groupId: String, noticeId: String)

    /**
     * 查询是否需要弹窗群公告
     */
    suspend fun getNeedPopUpNotice(groupId: String): GroupNoticePopupInfoDTO

    /**
     * 获取置顶的群公告
     */
    fun getFirst(channelId: String): GroupNoticeDTO?

    /**
     * 发布群公告
     */
    fun publishNotice(groupId: String, content: String): DataListing<GroupNoticeDTO>

    /**
     * 是否有群公告红点
     */
    suspend fun hasNoticeRedPoint(groupId: String): Boolean

    /**
     * 已读群公告
     */
    suspend fun readNotice(groupNoticeDTO: GroupNoticeDTO)

    companion object {

    }
}
