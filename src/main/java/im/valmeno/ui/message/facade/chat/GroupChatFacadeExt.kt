package im.valmeno.ui.message.facade.chat

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.sdk.group.GroupNoticeService
import im.valmeno.sdk.group.model.GroupNoticePopupInfoDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The group chat's notices: the red dot of an unread notice, the notice that asks to pop up, and
 * reading it. Each answer comes on the main thread; a failed call only logs.
 */
class GroupChatFacadeExt(val activity: Activity) : CoroutineScope {
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    private lateinit var groupId: String
    private lateinit var groupNoticeService: GroupNoticeService

    fun init(lander: LanderContainer, groupId: String) {
        this.groupId = groupId
        groupNoticeService = RouteNavigator.navigate(lander.id, GroupNoticeService::class.java)
    }

    fun hasNoticeRedPoint(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launch {
            runCatching { groupNoticeService.hasNoticeRedPoint(groupId) }
                .onSuccess { data.value = it }
                .onFailure { LogUtils.logException(it) }
        }
        return data
    }

    /** Gives the notice only when the server says it should pop up. */
    fun getNeedPopUpNotice(): LiveData<GroupNoticePopupInfoDTO> {
        val data = MutableLiveData<GroupNoticePopupInfoDTO>()
        launch {
            runCatching { groupNoticeService.getNeedPopUpNotice(groupId) }
                .onSuccess { if (it.needPopup) data.value = it }
                .onFailure { LogUtils.logException(it) }
        }
        return data
    }

    /** Reads the notice, then answers whether a red dot (an unread notice) remains. */
    fun readNotice(noticeId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launch {
            runCatching {
                groupNoticeService.readNotice(groupId, noticeId)
                groupNoticeService.hasNoticeRedPoint(groupId)
            }.onSuccess { data.value = it }
                .onFailure { LogUtils.logException(it) }
        }
        return data
    }

    fun onDestroy() {
        cancel()
    }
}
