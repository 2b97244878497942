/*
 * Implements the group notice service by calling a remote notice API and reporting changes on the
 * lander's event bus. init(serviceToken) must run before any other call. It assigns the lateinit
 * lander, which the lazily built API and every bus post depend on. The suspend methods run their
 * network call on the IO dispatcher, check the response with checkError, and then may post a
 * delete or update event. List paging is handed to loader objects, and publishing is handed to a
 * background task that reports through a listing.
 */
package im.valmeno.manager.channel.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.config.AppConfig
import im.valmeno.common.exception.DataException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.server.checkError
import im.valmeno.common.utils.thread.ThreadUtils
import channel.notice.api.GroupNoticeApi
import im.valmeno.manager.channel.model.service.convert2DTO
import im.valmeno.sdk.group.GroupNoticeService
import im.valmeno.sdk.group.event.GroupNoticeDeleteEvent
import im.valmeno.sdk.group.event.GroupNoticeUpdateEvent
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO
import im.valmeno.sdk.group.model.GroupNoticeDTO
import im.valmeno.sdk.group.model.GroupNoticeDetailDTO
import im.valmeno.sdk.group.model.GroupNoticePopupInfoDTO
import im.valmeno.sdk.lander.LanderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = "/group/notice/service")
class GroupNoticeServiceImpl: GroupNoticeService {

    /**
     * Assigned only by init(serviceToken); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lander: Lander

    /**
     * Created on first access, so the lander must already be assigned when any API method first
     * runs.
     */
    private val groupNoticeAPI by lazy {
        lander.httpManager.createService(AppConfig.apiServer, GroupNoticeApi::class.java)
    }

    override fun init(context: Context) {

    }

    /**
     * Requests one entry starting at 0 and converts the first one. An empty list gives null, and
     * so does any failure: a checkError failure, a null data body or a thrown request. It is not
     * suspend, so it blocks the calling thread.
     */
    override fun getFirst(channelId: String): GroupNoticeDTO? {
        return kotlin.runCatching {
            (checkError(groupNoticeAPI.getNoticeList(channelId, 0, 1))
                .data
                ?: throw DataException("Data is null."))
                .list
                .firstOrNull()
                ?.convert2DTO(channelId)
        }.getOrNull()
    }

    /**
     * The delete event is posted only after checkError passes; a failed request throws before
     * anything is posted.
     */
    override suspend fun deleteNotice(groupNoticeDTO: GroupNoticeDTO) = withContext(Dispatchers.IO) {
        checkError(groupNoticeAPI.deleteNotice(groupNoticeDTO.noticeId))
        lander.bus.post(
            GroupNoticeDeleteEvent(
                groupNoticeDTO
            )
        )
    }

    /**
     * Posts a copy of the given notice marked as read instead of refetching it, so its unread and
     * read counts stay as they were.
     */
    override suspend fun readNotice(groupNoticeDTO: GroupNoticeDTO) = withContext(Dispatchers.IO) {
        checkError(groupNoticeAPI.markNoticeRead(groupNoticeDTO.noticeId))
        lander.bus.post(
            GroupNoticeUpdateEvent(
                groupNoticeDTO.copy(
                    haveYouRead = true
                )
            )
        )
    }

    override fun getNoticeDataListLoader(channelId: String): DataListLoader<GroupNoticeDTO> {
        return GroupNoticeListLoader(lander, channelId)
    }

    override fun getReadMemberDataListLoader(
        type: Int,
        noticeId: String
    ): DataListLoader<GroupMemberSimpleDTO> {
        return GroupNoticeReadListLoader(lander, type, noticeId)
    }

    override fun publishNotice(groupId: String, content: String): DataListing<GroupNoticeDTO> {
        val listing = MutableDataListing<GroupNoticeDTO>()
        // Returns the listing at once; the task fills in its state and data later from an IO
        // thread.
        ThreadUtils.postIO(PublishNoticeTask(listing, this, groupId, content))
        return listing
    }

    /**
     * A display value of 1 becomes the popup flag, and a null data body throws DataException.
     */
    override suspend fun getNeedPopUpNotice(groupId: String): GroupNoticePopupInfoDTO = withContext(Dispatchers.IO){
        checkError(groupNoticeAPI.getPopupStatus(groupId))
            .data
            ?.let {
                return@withContext GroupNoticePopupInfoDTO(
                    it.accountId,
                    it.name,
                    it.boardId,
                    groupId,
                    it.createTime,
                    it.content,
                    it.display == 1
                )
            } ?: throw DataException("Data is null.")
    }

    /**
     * Unlike the other overload, this one builds the event from a fresh detail fetch. If that
     * fetch throws, the failure is swallowed and no event is posted, though the read mark has
     * already succeeded.
     */
    override suspend fun readNotice(groupId: String, noticeId: String) {
        withContext(Dispatchers.IO) {
            checkError(groupNoticeAPI.markNoticeRead(noticeId))
            val detail = runCatching {
                groupNoticeAPI.getNoticeDetail(noticeId)
            }.getOrNull()
            // The read count is total minus unread: a total of 10 with 3 unread gives 7. A null
            // data body posts nothing.
            detail?.data?.let {
                val dto = GroupNoticeDTO(
                    noticeId,
                    groupId,
                    it.accountId,
                    it.createTime,
                    it.content,
                    it.readStatus == 1,
                    it.unReadCount,
                    it.totalReadCount - it.unReadCount
                )
                lander.bus.post(GroupNoticeUpdateEvent(dto))
            }
        }
    }

    /**
     * Takes groupId from the passed notice, since the detail response supplies only the other
     * fields.
     */
    override suspend fun getNoticeDetail(groupNoticeDTO: GroupNoticeDTO) = withContext(Dispatchers.IO) {
        checkError(groupNoticeAPI.getNoticeDetail(groupNoticeDTO.noticeId))
            .data
            ?.let {
                val detail = GroupNoticeDetailDTO(
                    it.avatar,
                    it.name,
                    it.noticeId,
                    groupNoticeDTO.groupId,
                    it.accountId,
                    it.createTime,
                    it.content,
                    it.readStatus == 1,
                    it.unReadCount,
                    it.totalReadCount - it.unReadCount
                )
                // Posts the caller's notice updated with the fresh read flag and counts, so
                // listeners see them without refetching.
                lander.bus.post(GroupNoticeUpdateEvent(groupNoticeDTO.copy(
                    haveYouRead = detail.haveYouRead,
                    unreadCount = detail.unreadCount,
                    readCount = detail.readCount
                )))
                return@withContext detail
            } ?: throw DataException()
    }

    /**
     * A null data body gives false instead of throwing; only a display value of 1 counts as a red
     * point.
     */
    override suspend fun hasNoticeRedPoint(groupId: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext checkError(groupNoticeAPI.getRedPoint(groupId))
            .data.let {
                it != null && it.display == 1
            }
    }

    override fun init(serviceToken: String) {
        lander = QtRouter.getInstance().navigation(LanderService::class.java).getLander(serviceToken)
    }

    companion object {
        // Lets PublishNoticeTask reach the private API instance
        fun GroupNoticeServiceImpl.groupNoticeAPI() = groupNoticeAPI
    }
}
