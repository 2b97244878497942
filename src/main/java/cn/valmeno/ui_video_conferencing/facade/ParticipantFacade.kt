/*
 * Loads a meeting's participant list, applies an operation code to one participant, and sends a
 * video-conference invite message to chosen accounts and channels. Each request runs in a
 * runCatching block inside ThreadUtils.postAsyncIfMain, turns a null or non-OK server reply into
 * an APIServerException, and sends the outcome to a CallBack. The meeting number and sender fields
 * are shared state that callers set before making requests.
 */
package cn.valmeno.ui_video_conferencing.facade

import cn.valmeno.ui_video_conferencing.model.VideoMeetingMemberVO
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.msg.MsgManager2
import im.valmeno.manager.msg.chat.ChatManager
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.detail.VideoConferenceDetail
import im.valmeno.manager.video.conferencing.MeetingApi
import im.valmeno.manager.video.conferencing.MeetingManager
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberSO
import im.valmeno.sdk.group.GroupService
import im.valmeno.sdk.group.model.GroupDTO
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade

class ParticipantFacade(val lander: Lander) :
    BaseRecyclerFacade<VideoMeetingMemberVO?>() {
    /**
     * Read by all three requests, so set it before calling any of them.
     */
    var meetingNumber: String? = null
    var senderName: String? = null
    var senderId: String? = null
    val list: MutableList<VideoMeetingMemberVO> = ArrayList()
    /**
     * Account and channel targets that sendInviteMessage reads when it sends, so fill them before
     * calling it.
     */
    val accountIds: MutableList<String> = ArrayList()
    val channelIds: MutableList<String> = ArrayList()

    override fun getData(callBack: CallBack<List<VideoMeetingMemberVO?>?>?) {
        // Unlike the other two methods, the callback here is invoked inside this block without
        // ThreadUtils.runOnMain.
        ThreadUtils.postAsyncIfMain {
            val member = runCatching {
                val api = MeetingApi(lander.httpManager)
                val so = api.getMemberList(meetingNumber)
                // A non-OK reply is thrown so that runCatching sends it to onFailure rather than
                // onSuccess.
                if (!so.isOk) {
                    throw APIServerException(so)
                }
                JsonUtils.convertList(so.data, VideoMeetingMemberVO::class.java)
            }
            member.onSuccess { callBack?.onSuccess(it) }
            member.exceptionOrNull()?.let { callBack?.onFailure(it as Exception?) }
        }
    }

    fun controlParticipant(
        memberVO: VideoMeetingMemberVO?,
        operation: Int,
        callback: CallBack<BaseNewSO>,
    ) {
        // The view object is converted to the server model that updateMembers takes; if the
        // conversion yields null, the request is still sent with an empty member list.
        val vo = JsonUtils.convertObject(memberVO, VideoMeetingMemberSO::class.java)
        val mutableListOf = if (vo == null) mutableListOf() else mutableListOf<VideoMeetingMemberSO?>(
            vo
        )
        ThreadUtils.postAsyncIfMain {
            val result = runCatching {
                val baseNewSO =
                    MeetingManager.getInstance(lander).updateMembers(
                        meetingNumber,
                        mutableListOf as MutableList<VideoMeetingMemberSO>?,
                        operation
                    )
                // A null reply is treated like a failed one and reaches onFailure as an
                // APIServerException.
                if (baseNewSO == null || !baseNewSO.isOk) {
                    throw APIServerException(baseNewSO)
                }
                baseNewSO
            }
            result.onSuccess { ThreadUtils.runOnMain { callback.onSuccess(it) } }
            result.exceptionOrNull()?.let { ThreadUtils.runOnMain { callback.onFailure(it as Exception?) } }
        }
    }


    fun sendInviteMessage(callback: CallBack<BaseNewSO>) {
        // The message and its detail are built on the calling thread, with empty text content;
        // only the lookup and sending run in the background.
        val messageDO = ChatManager(lander, lander.id)
            .createMessage("", MessageInfo.Type.videoConference)
        val detail = VideoConferenceDetail()
        detail.meetingNumber = meetingNumber
        detail.senderAid = senderId
        // Fixed detail version written into every invite.
        detail.ver = 1
        detail.senderName = senderName
        messageDO.detail = detail
        val qtMessage = MessageParser.toQtMessage(messageDO)
        ThreadUtils.postAsyncIfMain {
            val baseNewSO = runCatching {

                val groupList = ArrayList<GroupDTO>()
                val service: GroupService =
                    QtRouter.getInstance().navigation(lander.getId(), GroupService::class.java)
                if (channelIds.size > 0) {
                    // Each channel id is resolved to a GroupDTO, so the send covers one group per
                    // id in channelIds.
                    for (id in channelIds) {
                        val gpt = service.getGroupFromId(id)
                        groupList.add(gpt)
                    }
                }
                val so = MsgManager2.getInstance(lander)
                    .sendChannelMessage(accountIds, groupList, GsonUtils.toJson(qtMessage))
                if (so == null || !so.isOk) {
                    throw APIServerException(so)
                }
                so
            }
            baseNewSO.onSuccess { ThreadUtils.runOnMain { callback.onSuccess(it) } }
            baseNewSO.exceptionOrNull()?.let { ThreadUtils.runOnMain { callback.onFailure(it as Exception?) } }
        }
    }
}
