/*
 * Drives starting a video conference in three steps that share this object's state.
 * goSelectVideoUser fills accountIds and channelIds from a contact picker. launchConference
 * creates the meeting and stores meetingNumber. sendInviteMessage builds an invite from
 * meetingNumber and senderName and sends it to the picked accounts and to the groups resolved from
 * channelIds. Calls must follow that order, or the invite carries a null meeting number or goes to
 * nobody; network work runs in the background and callbacks arrive on the main thread.
 */
package cn.valmeno.ui_video_conferencing.facade

import android.app.Activity

import com.alibaba.android.arouter.launcher.QtRouter

import contacts.selector.ContactsSelector
import contacts.select.SelectConfig
import app.assist.model.DefaultSelectListener
import contacts.select.marker.impl.OrgMarker
import contacts.select.adapter.SelectionResolver

import cn.valmeno.ui_video_conferencing.R

import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.common.AppHelper
import im.valmeno.manager.msg.MsgManager2
import im.valmeno.manager.msg.chat.ChatManager
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.detail.VideoConferenceDetail
import im.valmeno.manager.video.conferencing.MeetingManager
import im.valmeno.sdk.group.GroupService
import im.valmeno.sdk.group.model.GroupDTO
import im.valmeno.common.exception.APIServerException

import java.io.IOException
import java.util.ArrayList

class VideoConferenceLaunchFacade(private val lander: LanderContainer, private val activity: Activity) {

    /**
     * Only onFinishSelect fills these lists, and each finished selection replaces the earlier one.
     * The getters hand out the live lists, so callers can change them directly.
     */
    private val accountIds: MutableList<String> = ArrayList()
    private val channelIds: MutableList<String> = ArrayList()

    fun getAccountIds(): MutableList<String> {
        return accountIds
    }

    fun getChannelIds(): MutableList<String> {
        return channelIds
    }

    /**
     * Null until launchConference gets a response; sendInviteMessage reads it into the invite
     * detail.
     */
    var meetingNumber: String? = null

    var senderId: String? = null
    /**
     * Copied into the invite detail; nothing here sets it, so the caller must set it before
     * sendInviteMessage.
     */
    var senderName: String? = null

    // Creates the meeting off the main thread and reports the result on the main thread
    fun launchConference(callback: CallBack<BaseNewSO>) {
        ThreadUtils.postAsyncIfMain {
            try {
                val respSO = MeetingManager.getInstance(lander).createMeeting()
                // A null response and a response that is not ok both go to the else branch and
                // fail with APIServerException.
                if (respSO != null && respSO.isOk) {
                    ThreadUtils.runOnMain {
                        // Assigned before the null check, so an ok response without a number
                        // leaves meetingNumber null and still reports failure.
                        meetingNumber = respSO.data.meetingNumber
                        if (meetingNumber == null) {
                            callback.onFailure(APIServerException(respSO))
                        } else {
                            LogUtils.logDebug("发起会议：会议号 - $meetingNumber")
                            callback.onSuccess(respSO)
                        }
                    }
                } else {
                    ThreadUtils.runOnMain {
                        callback.onFailure(APIServerException(respSO))
                    }
                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain {
                    callback.onFailure(e)
                }
            }
        }
    }

    fun sendInviteMessage(callback: CallBack<BaseNewSO>) {
        // The text is empty; the invite's content lives entirely in the detail.
        val messageDO = ChatManager(lander, lander.id).createMessage("", MessageInfo.Type.videoConference).apply {
            detail = VideoConferenceDetail().apply {
                // The qualified this is needed because inside this apply, bare meetingNumber and
                // senderName would resolve to the detail's own properties.
                meetingNumber = this@VideoConferenceLaunchFacade.meetingNumber
                senderAid = this@VideoConferenceLaunchFacade.lander.id
                ver = 1
                senderName = this@VideoConferenceLaunchFacade.senderName
                createTime = AppHelper.getCurrentTime()
            }
        }
        // Converted on the calling thread before the async post, so the message holds the field
        // values from call time.
        val qtMessage = MessageParser.toQtMessage(messageDO)
        ThreadUtils.postAsyncIfMain {
            val grouplist = ArrayList<GroupDTO>()
            val groupService = QtRouter.getInstance().navigation(
                this@VideoConferenceLaunchFacade.lander.id, GroupService::class.java
            )
            // channelIds is non-null, so this only checks for emptiness; with no channels,
            // grouplist stays empty and only the accounts receive the message.
            if (!channelIds.isNullOrEmpty()) {
                for (channelId in channelIds) {
                    val dto = groupService.getGroupFromId(channelId)
                    grouplist.add(dto)
                }
            }
            // Sends synchronously on the background thread, passing the live accountIds list.
            val respSO = MsgManager2.getInstance(
                this@VideoConferenceLaunchFacade.lander
            ).sendChannelMessage(
                accountIds,
                grouplist,
                GsonUtils.toJson(qtMessage)
            )
            if (respSO != null && respSO.isOk) {
                ThreadUtils.runOnMain {
                    callback.onSuccess(respSO)
                }
            } else {
                ThreadUtils.runOnMain {
                    callback.onFailure(APIServerException(respSO))
                }
            }
        }
    }

    fun goSelectVideoUser(callback: CallBack<SelectionResolver>) {
        val builder = ContactsSelector.create(activity, lander)
        val config = SelectConfig(true, 1000)
        config.disableLimit = false
        config.showGroup = true
        config.setHeaderShown(false)
        config.setContactHint(activity.resources.getString(R.string.video_conference_choose_participant))
        builder.setConfig(config)
        builder.addPage(OrgMarker())
        builder.setListener(object : DefaultSelectListener() {
            override fun onCancelSelect(): Boolean {
                // A cancel is reported as failure with a null error, so callers must handle null.
                callback.onFailure(null)
                return true
            }

            override fun onFinishSelect(result: SelectionResolver?): Boolean {
                LogUtils.logDebug("video conference select user finish")
                // Clearing first makes a new selection replace earlier picks rather than add to
                // them.
                accountIds.clear()
                channelIds.clear()
                // Throws if the selector finishes with a null result.
                accountIds.addAll(result!!.accountIds)
                channelIds.addAll(result.groupIds)
                callback.onSuccess(result)
                return true
            }
        })
        builder.open()
    }
}
