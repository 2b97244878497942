/*
 * Publishes a notice on a background thread and reports the outcome through a MutableDataListing.
 * The state first becomes LOADING. On success, the locally built notice is posted as data, a
 * GroupNoticePublishEvent goes to the lander's bus, and the state becomes LOADED. On any failure,
 * including a null data body, the error is logged and posted as an error state.
 */
package im.valmeno.manager.channel.impl

import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.AppHelper
import im.valmeno.common.exception.DataException
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.State
import im.valmeno.common.model.server.checkError
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.channel.impl.GroupNoticeServiceImpl.Companion.groupNoticeAPI
import im.valmeno.sdk.group.GroupService
import im.valmeno.sdk.group.event.GroupNoticePublishEvent
import im.valmeno.sdk.group.model.GroupNoticeDTO

internal class PublishNoticeTask(
    private val listing: MutableDataListing<GroupNoticeDTO>,
    private val impl: GroupNoticeServiceImpl,
    private val groupId: String,
    private val content: String
): Runnable {

    override fun run() {
        listing.state.postValue(State.LOADING)
        runCatching {
            checkError(impl.groupNoticeAPI().publishNotice(groupId, content)).data
                ?: throw DataException("Data is null")
        }
            .onSuccess {
                // Only the notice id comes from the server. The publisher is the current lander,
                // the time is now, and the notice is marked as read by its author.
                val noticeDto = GroupNoticeDTO(
                    noticeId = it.boardId,
                    groupId = groupId,
                    publisherAccountId = impl.lander.id,
                    releaseTime = AppHelper.getCurrentTime(),
                    content = content,
                    haveYouRead = true,
                    unreadCount = runCatching {
                        // The group's member count seeds unreadCount, and a failed lookup falls
                        // back to 0.
                        QtRouter.getInstance().navigation(impl.lander.id, GroupService::class.java)
                            .getGroupDetailInfo(groupId).memberCount
                    }.getOrDefault(0),
                    readCount = 0
                )
                // Data is posted before the LOADED state.
                listing.data.postValue(noticeDto)
                impl.lander.bus.post(GroupNoticePublishEvent(groupId, impl.lander.id, noticeDto))
                listing.state.postValue(State.LOADED)
            }
            .onFailure {
                LogUtils.logException(it)
                listing.state.postValue(State.error(it))
            }
    }
}
