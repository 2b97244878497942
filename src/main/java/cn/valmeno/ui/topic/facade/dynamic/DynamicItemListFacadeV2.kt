/*
 * Builds the paged list of DynamicVO items for a list fragment by merging locally stored items of
 * types 10 and 11 with pages from sourceFacade.dynamicManager. getData runs off the main thread,
 * puts the local items first only on the first page, moves startIndex and hasMore forward from
 * each result and delivers on the main thread. getLocalData gives an offline list, and refresh
 * restarts paging from zero. Every lookup of local items except resetSendingDynamic goes through
 * sourceFacade.dynamicManager.
 */
package cn.valmeno.ui.topic.facade.dynamic

import android.content.Context
import androidx.lifecycle.LiveData
import cn.valmeno.manager.topic.TopicDatabase
import cn.valmeno.manager.topic.dao.DynamicDao
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.model.DynamicVO
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class DynamicItemListFacadeV2(
    context: Context,
    lander: Lander,
    val topicId: String?,
    val type: Int?
) : BaseListFragmentFacade<DynamicVO>() {

    val sourceFacade = DynamicListViewModel(lander, type)
    val dynamicDao: DynamicDao = TopicDatabase.get(lander).getDynamicDao()

    /**
     * 过滤掉不属于话题下的动态
     *
     * @return true 表示需要过滤掉
     */
    private fun filter(dynamicDO: DynamicDO): Boolean {
        // Only type 3 with a non-null topicId drops anything, so for every other type every local
        // item is kept.
        if (type == 3 && topicId != null) {
            if (dynamicDO.topicId != topicId) {
                return true
            }
        }
        return false
    }

    /**
     * 查询正在发送和发送失败的动态
     */
    private fun getLocalNotSentYetDynamic(): List<DynamicVO> {
        // Each item is wrapped with the type it was queried by, so the 10 and 11 entries stay
        // distinguishable after merging.
        val cacheDynamicDOS = sourceFacade.dynamicManager.getLocalDynamic(10).filter { !filter(it) }
        val cacheDynamicVOS = cacheDynamicDOS.map { DynamicVO(it, 10) }
        val failDynamicDOS =  sourceFacade.dynamicManager.getLocalDynamic(11).filter { !filter(it) }
        val failDynamicVOS = failDynamicDOS.map { DynamicVO(it, 11) }

        // 按创建时间倒序
        return (cacheDynamicVOS + failDynamicVOS).sortedWith(Comparator { s1, s2 -> compareValues(s2.dynamicDO.createTime, s1.dynamicDO.createTime) })
    }

    fun resetSendingDynamic() {
        // This reads the DAO directly and skips the topic filter, so every stored type-10 row
        // becomes 11 in one batch update.
        val typeList = dynamicDao.queryByType(10)
        for (item in typeList) {
            item.type = 11
        }
        dynamicDao.updateTypeList(typeList)
    }

    override fun getData(callBack: SimpleCallback<List<DynamicVO>>) {
        ThreadUtils.postAsyncIfMain {
            try {
                var localDatas: List<DynamicVO> = ArrayList()
                // Local items are added only when paging is at zero, so they appear once at the
                // top and are not repeated on later pages.
                if (startIndex == 0L) {
                    localDatas = getLocalNotSentYetDynamic()
                }
                val result = sourceFacade.dynamicManager.getDynamicListData(topicId, type, startIndex)
                // A null result calls neither onSuccess nor onFailure.
                result?.let { loadResult ->
                    startIndex = loadResult.nextIndex ?: startIndex
                    hasMore = loadResult.hasMore

                    loadResult.resultList?.also {
                        localDatas = localDatas + it.map { ddo -> DynamicVO(ddo) }
                    }

                    ThreadUtils.runOnMain {
                        callBack.onSuccess(localDatas)
                    }
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain {
                    callBack.onFailure(e)
                }
            }
        }
    }

    override fun getLocalData(callBack: SimpleCallback<List<DynamicVO>>) {
        ThreadUtils.postIO {
            try {
                var localDatas = getLocalNotSentYetDynamic()
                // Types 0 and 1 also append cached rows of their own type, unfiltered; any other
                // type returns only the local items of types 10 and 11.
                if (type == 0) {
                    localDatas = localDatas + getLocalCacheDynamic(type!!)
                } else if (type == 1) {
                    localDatas = localDatas + getLocalCacheDynamic(type!!)
                }

                ThreadUtils.runOnMain {
                    callBack.onSuccess(localDatas)
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain {
                    callBack.onFailure(e)
                }
            }
        }
    }

    fun refresh(onSuccess:((obj: List<DynamicVO>?)-> Unit)): LiveData<NetworkState> {
        // Resetting to zero first makes getData include the local items; the returned LiveData
        // carries the request state through RefreshCallback.
        startIndex = 0
        var refreshCallback = RefreshCallback(onSuccess)
        getData(refreshCallback)
        return refreshCallback.state
    }

    /**
     * 从本地缓存中按类型加载动态
     */
    private fun getLocalCacheDynamic(dynamicType: Int): List<DynamicVO> {
        var cacheDynamicDOS = sourceFacade.dynamicManager.getLocalDynamic(dynamicType)
        var dynamicDOVOS = cacheDynamicDOS.map { DynamicVO(it, dynamicType) }
        LogUtils.logError("Dynamic cache list,type:$dynamicType,list:$dynamicDOVOS")
        return dynamicDOVOS
    }
}
