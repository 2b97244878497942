/*
 * Backs a comment list for one dynamic. DynamicDetailFacade loads the dynamic once its id is
 * posted. Comment pages are fetched only after that dynamic is available. dynamicState follows the
 * network state of whichever listing the source facade currently exposes.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import cn.valmeno.manager.topic.CommentManager
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.DataListing
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.facade.dynamic.DynamicDetailFacade
import cn.valmeno.ui.topic.facade.dynamic.RefreshCallback
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class DynamicItemDetailFacadeV2(context: Context, lander: Lander, val dynamicId: String)
    : BaseListFragmentFacade<Comment>() {

    private val commentManager = CommentManager.getCommentManager(lander)

    val sourceFacade = DynamicDetailFacade(lander)

    /**
     * switchMap moves to the networkState of each new listing, so the observer does not keep
     * watching an old request.
     */
    val dynamicState = Transformations.switchMap(sourceFacade.dynamicListing, NetworkStateMapper)

    fun refresh() {
        // postValue is used because getData calls this from a worker thread.
        sourceFacade.dynamicId.postValue(dynamicId)
    }

    override fun getData(callBack: SimpleCallback<List<Comment>>) {
        // The work runs off the main thread. Success is delivered on the main thread, but failure
        // is reported on the worker thread.
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val sourceDO = sourceFacade.dynamic.value
                if (sourceDO == null) {
                    // No callback fires on this path or when the result is null. The first call
                    // only starts loading the dynamic.
                    refresh()
                } else {
                    val result = commentManager.getDynamicCommentListData(dynamicId = dynamicId, nextIndex = startIndex)
                    if (result != null) {
                        // The cursor advances only when the server returns a next index.
                        startIndex = result.nextIndex ?: startIndex
                        hasMore = result.hasMore
                        ThreadUtils.runOnMain(Runnable {
                            callBack.onSuccess(result.resultList)
                        })
                    }
                }
            } catch (e: Exception) {
                callBack.onFailure(e)
            }
        })
    }

    /**
     * 从第一页重新加载评论，返回加载状态
     */
    fun loadDynamicInfo(onSuccess: (List<Comment>?) -> Unit): LiveData<NetworkState> {
        // Resets the cursor so the next getData fetches the first page.
        startIndex = 0L
        val callback = RefreshCallback(onSuccess)
        getData(callback)
        return callback.state
    }

    private object NetworkStateMapper : Function<DataListing<DynamicDO>, LiveData<NetworkState>> {
        override fun apply(input: DataListing<DynamicDO>): LiveData<NetworkState> {
            return input.networkState
        }
    }
}
