/*
 * Publishes group notices and reads or stores the per-group notice draft for one signed-in
 * account. publishNotice asks the GroupNoticeService resolved for the lander's id to publish, then
 * watches the returned listing's state and deletes the group's draft on an IO thread once loading
 * is finished. The draft methods are suspend functions that switch to the IO dispatcher and go
 * through the lander's GroupManager, keyed by groupId.
 */
package im.valmeno.ui.channel.activity

import androidx.lifecycle.Observer
import app.channel.group.GroupManager
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.State
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.channel.model.db.GroupNoticeDraftDO
import im.valmeno.sdk.group.GroupNoticeService
import im.valmeno.sdk.group.model.GroupNoticeDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupNoticePublishFacade(val lander: Lander, val groupId: String) {
    fun publishNotice(content: String): DataListing<GroupNoticeDTO> {
        val noticeService = RouteNavigator.navigate(lander.id, GroupNoticeService::class.java)
        val publishNotice = noticeService.publishNotice(groupId, content)

        //删除草稿
        publishNotice.state.observeForever(object : Observer<State> {
            // observeForever has no lifecycle owner, so this observer keeps getting state changes
            // after the caller stops using the listing.
            override fun onChanged(noticePublishState: State) {
                // Only a loaded state triggers deletion, so a publish that has not finished
                // loading leaves the draft in place.
                if(noticePublishState.isLoaded){
                    ThreadUtils.postIO {
                        try{
                            GroupManager.getInstance(lander).deleteGroupNoticeDraft(groupId)
                        }catch (e : Throwable){
                            // Errors from deleting are logged and swallowed so they never escape
                            // the IO task.
                            LogUtils.logException(e)
                        }
                    }
                }
            }
        })
        return publishNotice
    }

    /**
     * 获取公告草稿
     */
    suspend fun getNoticeDraft() : String?{
        return withContext(Dispatchers.IO){
           // Returns null when no draft is stored for this group.
           return@withContext GroupManager.getInstance(lander).getGroupNoticeDraft(groupId)?.content
        }
    }

    /**
     * 保存公告草稿
     */
    suspend fun saveNoticeDraft(draftContent : String){
        withContext(Dispatchers.IO){
            val draft = GroupNoticeDraftDO()
            // The draft is keyed by the group id, one draft per group.
            draft.id = groupId
            draft.content = draftContent
            GroupManager.getInstance(lander).saveGroupNoticeDraft(draft)
        }
    }
}
