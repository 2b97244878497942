package im.valmeno.ui.channel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.ListData
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.router.RouteRequest
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.sdk.group.GroupNoticeService
import im.valmeno.sdk.group.event.GroupNoticeDeleteEvent
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO
import im.valmeno.sdk.group.model.GroupNoticeDTO
import im.valmeno.sdk.group.model.GroupNoticeDetailDTO
import im.valmeno.views.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class GroupNoticeDetailFacade : ViewModel(), CoroutineScope {
    lateinit var lander: LanderContainer
    lateinit var groupNoticeDTO: GroupNoticeDTO
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    val groupNoticeData = MutableLiveData<GroupNoticeDTO>()
    val groupNoticeDetailData = MutableLiveData<GroupNoticeDetailDTO>()

    private val groupNoticeService by lazy { RouteNavigator.navigate(lander.id,GroupNoticeService::class.java) }
    // 阅读状态：1 为已读，0 为未读
    private val readDataListLoader by lazy { groupNoticeService.getReadMemberDataListLoader(1,groupNoticeData.value!!.noticeId) }
    private val unreadDataListLoader by lazy { groupNoticeService.getReadMemberDataListLoader(0,groupNoticeData.value!!.noticeId) }

    fun init(lander:LanderContainer,dataParams: RouteRequest){
        this.lander = lander
        with(
            GsonUtils.fromJson(
                dataParams.getString("groupNoticeDTO"),
                GroupNoticeDTO::class.java
            )
        ) {
            groupNoticeData.value = this
            groupNoticeDTO = this
        }
    }

    /**
     * 加载数据，type为加载阅读状态的数据
     */
    fun loadMemberFirstPage(type:Int): DataListing<ListData<GroupMemberSimpleDTO>> {
        return when (type) {
            0 -> unreadDataListLoader.loadFirstPage()
            1 -> readDataListLoader.loadFirstPage()
            else -> throw IllegalArgumentException("Type error,Look class 'GroupNoticeService'")
        }
    }

    /**
     * 加载数据，加载更多，type为加载阅读状态的数据
     */
    fun loadMemberMore(type: Int): DataListing<ListData<GroupMemberSimpleDTO>> {
        return when (type) {
            0 -> unreadDataListLoader.loadMore()
            1 -> readDataListLoader.loadMore()
            else -> throw IllegalArgumentException("Type error,Look class 'GroupNoticeService'")
        }
    }

    /**
     * 加载群公告的详情
     */
    fun loadGroupDetail(): LiveData<GroupNoticeDetailDTO> {
        launch(Dispatchers.Main) {
            runCatching {
                groupNoticeService.getNoticeDetail(groupNoticeDTO)
            }.onSuccess { data ->
                groupNoticeDetailData.postValue(data)
            }.onFailure { ex ->
                LogUtils.logException(ex)
                if (ex is APIServerException) {
                    groupNoticeDetailData.postValue(null)
                    ToastUtil.show(ErrorMessages.getMessage(ex))
                    when {
                        //删除已经删除的群消息
                        ex.code == 46019 -> {
                            lander.bus.post(GroupNoticeDeleteEvent(groupNoticeDTO))
                        }
                    }
                }
            }
        }
        return groupNoticeDetailData
    }

    fun readNotice() {
        runBlocking {
            runCatching {
                groupNoticeService.readNotice(groupNoticeDTO)
            }
        }
    }


    suspend fun deleteGroupNotice()  {
        groupNoticeService.deleteNotice(groupNoticeDTO)
    }


}
