/*
 * Supplies pages of bot entries from the discover list to a recycler base class, fetching on the
 * IO dispatcher from inside a main-thread scope. Each fetch starts at currentIndex, then stores
 * the response's next index and hasMore so the next getData call continues from there. Each entry
 * is paired with the name of the enterprise matching its domain.
 */
package im.valmeno.ui.serviceno.activity

import com.alibaba.android.arouter.launcher.QtRouter

import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.checkError
import app.serviceno.ServicenoManager
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.serviceno.adapter.SmartAssistDiscoverVO
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartAssistantDiscoverFacade(var lander: Lander) :
    BaseRecyclerFacade<SmartAssistDiscoverVO>(), CoroutineScope by MainScope() {

    /**
     * Start index for the next page request: zero for the first page, then replaced by each
     * response's nextIndex.
     */
    var currentIndex = 0

    val servicenoManager: ServicenoManager by lazy {
        ServicenoManager.getInstance(lander)
    }

    override fun getData(callBack: CallBack<List<SmartAssistDiscoverVO>>) {
        // Runs on the main dispatcher, so callBack gets its result on the main thread once the IO
        // work returns.
        launch {
            runCatching {
                callBack.onSuccess(getBotList(currentIndex))
            }.onFailure {
                callBack.onFailure(it as Exception)
            }
        }
    }

    private suspend fun getBotList(startIndex: Int): MutableList<SmartAssistDiscoverVO> {
        return withContext(Dispatchers.IO) {
            val so = servicenoManager.fetchDiscoverList("bot", "", startIndex).checkError()
            // Paging state is stored before the mapping step, so a failure there still leaves the
            // index advanced.
            currentIndex = so.nextIndex
            hasMore = so.hasMore
            val enterpriseList = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java).accountEnterpriseHelper.enterpriseList
            return@withContext so.result.map { s ->
                // Resolve the enterprise name for the entry's domain, empty if none matches
                val name = enterpriseList.firstOrNull { it.id == s.domainId }?.name ?: ""
                SmartAssistDiscoverVO(s, name)
            }.toMutableList()
        }
    }
}
