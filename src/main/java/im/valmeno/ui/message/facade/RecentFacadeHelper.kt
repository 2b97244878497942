/*
 * Keeps four sorted conversation lists for a message screen and feeds them all to one adapter: the
 * main recent list and three message-box tabs (at, bida, pending). A background deferred loads the
 * main conversations and tags each channel with its notification setting. loadRecentList awaits
 * that deferred, applies the result on the main thread, then refreshes the three tabs. Each tab
 * refresh parses message-box records, enriches them on the default dispatcher, and rebuilds its
 * list only when the contents differ. Shared header and footer objects carry the tab counts and
 * empty flags.
 */
package im.valmeno.ui.message.facade

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.SortedList

import com.alibaba.android.arouter.launcher.QtRouter

import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.exception.ParserMessageException
import im.valmeno.manager.msg.model.ChatMessageBoxDO
import im.valmeno.manager.msg.model.RecentDO
import im.valmeno.sdk.group.GroupService
import im.valmeno.ui.message.adapter.RecentListAdapter
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO
import im.valmeno.ui.message.model.RecentVO

import java.io.IOException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentFacadeHelper(val lander: LanderContainer) {
    /**
     * Each tab has its own callback, tagged with its tab type; the adapter and change hooks are
     * attached later, in createRecentAdapter.
     */
    private val allListSortedListCallback = SortedListAdapterCallback(MessageBoxTabType.ALL)
    private val atListSortedListCallback = SortedListAdapterCallback(MessageBoxTabType.AT)
    private val bidaListSortedListCallback = SortedListAdapterCallback(MessageBoxTabType.BIDA)
    private val pendingListSortedListCallback = SortedListAdapterCallback(MessageBoxTabType.PENDING)

    /**
     * Only this list is internal and also handed to RecentListFacade; the three tab lists reach
     * the UI only through the adapter.
     */
    internal val recentVOList: SortedList<RecentVO> = SortedList(RecentVO::class.java, allListSortedListCallback)
    private val recentAtVOList: SortedList<RecentVO> = SortedList(RecentVO::class.java, atListSortedListCallback)
    private val recentBidaVOList: SortedList<RecentVO> = SortedList(RecentVO::class.java, bidaListSortedListCallback)
    private val recentPendingVOList: SortedList<RecentVO> = SortedList(RecentVO::class.java, pendingListSortedListCallback)

    /**
     * This is first touched by loader on the default dispatcher, so the facade is built off the
     * main thread.
     */
    val recentFacade: RecentListFacade by lazy { RecentListFacade(lander.context, lander, recentVOList) }
    val messageBoxFacade: MessageBoxFacade by lazy { MessageBoxFacade(lander) }
    val mGroupService: GroupService by lazy { QtRouter.getInstance().navigation(lander.id, GroupService::class.java) }

    /**
     * The main list gets only the header, while each tab gets both header and footer;
     * isMsgBoxDataChange assumes tabs hold exactly these two extra entries.
     */
    init {
        LogUtils.logDebug("init RecentFacadeHelper.lander:$lander")
        //加载头/尾
        recentVOList.add(RecentVO.HEADER_RECENT)
        addHeaderAndFooter(recentAtVOList)
        addHeaderAndFooter(recentBidaVOList)
        addHeaderAndFooter(recentPendingVOList)
    }

    /**
     * 加载最近聊天会话
     * 先通过[recentFacade]获取[RecentDO]并转换为[RecentVO]
     * 然后为群聊会话加载通知设置
     */
    val loader: Deferred<List<RecentVO>> = GlobalScope.async(Dispatchers.Default) {
        // GlobalScope.async starts at once by default, so loading begins when the helper is
        // constructed, not when loadRecentList is first called.
        LogUtils.logDebug("Load RecentVO start.")
        val list = recentFacade.recentsVO
        list?.forEach {
            // Items that already carry an isNotify tag are skipped, so only untagged channel
            // conversations trigger a group-service lookup.
            if (it.getTag("isNotify") == null) {
                if (it.chatType == MessageInfo.ChatType.channel) {
                    var groupSetting = mGroupService.getGroupSetting(it.id)
                    // When no setting is cached, the group detail is fetched and the setting
                    // reread; an IOException is only printed and leaves groupSetting null.
                    if (groupSetting == null) {
                        try {
                            mGroupService.getGroupDetailInfo(it.id)
                            groupSetting = mGroupService.getGroupSetting(it.id)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // A missing setting counts as notifying; for example, notifyType 1 or no
                    // setting gives true, and notifyType 2 gives false; notifyType stays null
                    // without a setting.
                    it.setTag("isNotify", groupSetting == null || groupSetting.notifyType == 1)
                    it.setTag("notifyType", groupSetting?.notifyType)
                }
            }
        }
        LogUtils.logDebug("Load RecentVO end.")
        // A null list from the facade becomes an empty list, so awaiters always receive a non-null
        // result.
        list ?: ArrayList<RecentVO>()
    }

    /**
     * 异步加载会话[RecentVO]
     */
    fun asyncLoadRecentList() {
        // Fire-and-forget on the main dispatcher; if loader is still running, loadRecentList
        // suspends until it completes.
        GlobalScope.launch(Dispatchers.Main) {
            loadRecentList()
        }
    }

    /**
     * Each update entry point refreshes only its own tab.
     */
    fun onMessageBoxAtUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            loadRecentAtMsgList()
        }
    }

    fun onMessageBoxBidaUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            loadRecentBidaMsgList()
        }
    }

    fun onMessageBoxPendingUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            loadRecentPendingMsgList()
        }
    }

    /**
     * 加载待办
     */
    private suspend fun loadRecentPendingMsgList() {
        // The query and parsing run on the main dispatcher; only loadMsgBoxRecentVOInfo moves work
        // to Default.
        withContext(Dispatchers.Main) {
            try {
                // Any Throwable, including a ParserMessageException from one bad record, aborts
                // the whole refresh and leaves the previous list untouched.
                val msgs = messageBoxFacade.loadMessageBoxPendingList() //查询所有Pending消息
                // 将收件箱消息 转换为 UI显示对象
                val recentBidaVoList = msgs.map { chatMessageBoxDO2VO(it) }
                //加载会话数据
                val loadMsgBoxRecentVOInfo = loadMsgBoxRecentVOInfo(recentBidaVoList)
                if (isMsgBoxDataChange(recentPendingVOList, loadMsgBoxRecentVOInfo)) {
                    // The pending tab count is the total number of items, whereas the at and bida
                    // tabs count only items flagged unread.
                    RecentVO.HEADER_RECENT.pendingTabUnreadCount = loadMsgBoxRecentVOInfo.size
                    RecentVO.FOOTER_RECENT.isPendingEmpty = loadMsgBoxRecentVOInfo.isEmpty()
                    // Clearing removes the header and footer too, so they are added back before
                    // the items, all inside one batch.
                    recentPendingVOList.beginBatchedUpdates()
                    recentPendingVOList.clear()
                    addHeaderAndFooter(recentPendingVOList)
                    recentPendingVOList.addAll(loadMsgBoxRecentVOInfo)
                    recentPendingVOList.endBatchedUpdates()
                }
            } catch (t: Throwable) {
                LogUtils.logWarningThrowable("load recent pending message failed", t)
            }
        }
    }


    private suspend fun loadRecentBidaMsgList() {
        withContext(Dispatchers.Main) {
            try {
                val msgs = messageBoxFacade.loadBidaMsgFromLocal() //查询所有Bida消息
                // 将收件箱消息 转换为 UI显示对象
                val recentBidaVoList = msgs.map { chatMessageBoxDO2VO(it) }
                //加载会话数据
                val loadMsgBoxRecentVOInfo = loadMsgBoxRecentVOInfo(recentBidaVoList)
                // Counts items whose unread flag is set; for example, 3 items with 2 unread give
                // 2.
                var unreadSize = 0
                loadMsgBoxRecentVOInfo.forEach{if(it.unread) unreadSize++ }
                if (isMsgBoxDataChange(recentBidaVOList, loadMsgBoxRecentVOInfo)) {
                    // The header count and footer flag change only when the contents changed, so
                    // they can lag if the data is unchanged.
                    RecentVO.HEADER_RECENT.bidaTabUnreadCount = unreadSize
                    RecentVO.FOOTER_RECENT.isBidaEmpty = loadMsgBoxRecentVOInfo.isEmpty()
                    recentBidaVOList.beginBatchedUpdates()
                    recentBidaVOList.clear()
                    addHeaderAndFooter(recentBidaVOList)
                    recentBidaVOList.addAll(loadMsgBoxRecentVOInfo)
                    recentBidaVOList.endBatchedUpdates()
                }
            } catch (t: Throwable) {
                LogUtils.logWarningThrowable("load recent pending message failed", t)
            }
        }
    }
    /**
     * 加载@列表
     */
    private suspend fun loadRecentAtMsgList() {
        withContext(Dispatchers.Main) {
            try {
                val msgs = messageBoxFacade.loadAtMsgFromLocal() //查询所有AT消息
                // 将收件箱消息 转换为 UI显示对象
                val recentBidaVoList = msgs.map { chatMessageBoxDO2VO(it) }
                //加载会话数据
                val loadMsgBoxRecentVOInfo = loadMsgBoxRecentVOInfo(recentBidaVoList)
                var unreadSize = 0
                loadMsgBoxRecentVOInfo.forEach{if(it.unread) unreadSize++ }
                if (isMsgBoxDataChange(recentAtVOList, loadMsgBoxRecentVOInfo)) {
                    RecentVO.HEADER_RECENT.atTabUnreadCount = unreadSize
                    RecentVO.FOOTER_RECENT.isAtEmpty = loadMsgBoxRecentVOInfo.isEmpty()
                    recentAtVOList.beginBatchedUpdates()
                    recentAtVOList.clear()
                    addHeaderAndFooter(recentAtVOList)
                    recentAtVOList.addAll(loadMsgBoxRecentVOInfo)
                    recentAtVOList.endBatchedUpdates()
                }
            } catch (t: Throwable) {
                LogUtils.logWarningThrowable("load recent pending message failed", t)
            }
        }
    }

    /**
     * 加载需要Loader或计算的会话数据
     */
    suspend fun loadRecentList() {
        // A completed loader is no longer active, and await then returns its stored result at
        // once; since loader is a single Deferred, every call reuses the same one-time result
        // instead of reloading.
        if (!loader.isActive) {
            LogUtils.logDebug("数据加载在此之前已启动")
        }
        LogUtils.logDebug("等待数据加载完成")
        val recentVOList = loader.await()//加载数据
        // The loaded list is processed on the main dispatcher, where the SortedLists are changed.
        withContext(Dispatchers.Main) { RecentFacadeHelperLoadRecentListLambda(recentVOList, this@RecentFacadeHelper, null).load() }
        // The tabs are refreshed only after the main list, one after another in the order pending,
        // at, bida.
        loadMessageBoxRecentList()
    }

    suspend fun loadMessageBoxRecentList() {
        loadRecentPendingMsgList()
        loadRecentAtMsgList()
        loadRecentBidaMsgList()
    }

    @Throws(ParserMessageException::class)
    private fun chatMessageBoxDO2VO(it: ChatMessageBoxDO): ChatMessageBoxRecentVO {
        // Throws ParserMessageException when the content cannot be parsed; callers catch it with
        // their Throwable handler.
        val messageDO = MessageParser.parseString(it.content)
        return ChatMessageBoxRecentVO(it, messageDO)
    }

    private suspend fun loadMsgBoxRecentVOInfo(recentVOs: List<ChatMessageBoxRecentVO>): List<ChatMessageBoxRecentVO> {
        // A mutable copy and the original are both passed to the loader lambda on Default, and the
        // copy is what gets returned.
        val list = recentVOs.toMutableList()
        withContext(Dispatchers.Default) { RecentFacadeHelperLoadMsgBoxRecentVOInfoLambda(this@RecentFacadeHelper, recentVOs, list).load() }
        LogUtils.logDebug("ChatMessageBoxRecentVO info load completed.")
        return list
    }


    private fun isMsgBoxDataChange(list: SortedList<RecentVO>, list1:List<ChatMessageBoxRecentVO>):Boolean{
        // The two is the header and footer; for example, a SortedList of size 5 compared with 3
        // new items counts as no size change.
        if ( list.size()-2!= list1.size){
            return true
        }else{
            // Returns true as soon as a new item fails equalsContent against any entry at any
            // index, header and footer included. For an empty store, size 2 against 0 items
            // returns false, so the header and footer are not updated.
            list1.forEach {
                for (i in 0 until list.size()) {
                    val item = list[i]
                    if(!it.equalsContent(item)){
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 为列表添加header/footer
     */
    fun addHeaderAndFooter(sortedList: SortedList<RecentVO>) {
        // The same header and footer instances are shared by every list, so a field set for one
        // tab is seen by all.
        sortedList.add(RecentVO.HEADER_RECENT)
        sortedList.add(RecentVO.FOOTER_RECENT)
    }

    fun createRecentAdapter(context: Context?, ivLeft: ImageView?, ivMove: ImageView?): RecentListAdapter? {
        LogUtils.logDebug("createRecentAdapter,recentVOList.size:${recentVOList.size()}")
        // One adapter receives all four lists.
        val recentListAdapter = RecentListAdapter.create(context, ivLeft, ivMove, recentVOList, recentAtVOList, recentBidaVOList, recentPendingVOList)
        // Before this call the callbacks have no adapter; each now gets this adapter and its own
        // change hook.
        allListSortedListCallback.mAdapter = recentListAdapter
        allListSortedListCallback.onRecentChange = RecentFacadeHelperCreateRecentAdapterLambda1(recentListAdapter)
        atListSortedListCallback.mAdapter = recentListAdapter
        atListSortedListCallback.onRecentChange = RecentFacadeHelperCreateRecentAdapterLambda2(recentListAdapter)
        bidaListSortedListCallback.mAdapter = recentListAdapter
        bidaListSortedListCallback.onRecentChange = RecentFacadeHelperCreateRecentAdapterLambda3(recentListAdapter)
        pendingListSortedListCallback.mAdapter = recentListAdapter
        pendingListSortedListCallback.onRecentChange = RecentFacadeHelperCreateRecentAdapterLambda4(recentListAdapter)
        return recentListAdapter
    }

    companion object {

        /**
         * Synchronized on the companion, so concurrent callers cannot both register. Any failure
         * from getService falls back to constructing and registering a new helper, and that
         * construction starts the loader.
         */
        @Synchronized
        fun getInstance(lander: LanderContainer): RecentFacadeHelper = kotlin.runCatching { lander.getService<RecentFacadeHelper>(RecentFacadeHelper::class.java) }
                .getOrElse { lander.register<RecentFacadeHelper>(RecentFacadeHelper(lander)) }
    }

}
