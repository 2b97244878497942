/*
 * Loads the member list behind an item's likes, one page at a time, away from the main thread, and
 * converts each page into TopicMemberVO items. The paging fields startIndex and hasMore, inherited
 * from the base facade, move forward after each good page, so repeated getData calls walk through
 * the list. Failures reach the callback through runOnMain. onSuccess is called directly from the
 * runnable.
 */
package cn.valmeno.ui.topic.facade.dynamic

import android.content.Context

import cn.valmeno.manager.topic.DynamicManager
import cn.valmeno.ui.topic.model.TopicMemberVO

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class LikeFacade(context: Context, lander: Lander, private val itemId: String) : BaseListFragmentFacade<TopicMemberVO>() {
    private val dynamicManager= DynamicManager.obtain(lander)

    override fun getData(callBack: SimpleCallback<List<TopicMemberVO>>) {
        ThreadUtils.postAsyncIfMain(
            Runnable {
            try {
                // The request reads the current startIndex, so it has to run before that field is
                // overwritten below.
                val so  = dynamicManager.getLikeList(this.startIndex, itemId)
                if (!so.isOk) {
                    ThreadUtils.runOnMain(Runnable { callBack.onFailure(APIServerException(so.code, so.message)) })
                    return@Runnable
                }
                // If data or either field is null, the !! throws here, and the catch turns it into
                // a bare Exception.
                this.hasMore = so.data?.hasMore!!
                this.startIndex = so.data?.nextIndex!!
                callBack.onSuccess(
                    JsonUtils.convertList(
                        so.data?.resultList,
                        TopicMemberVO::class.java
                    )
                )
            } catch (e: Exception) {
                ThreadUtils.runOnMain(Runnable { callBack.onFailure(Exception()) })
            } })
    }
}
