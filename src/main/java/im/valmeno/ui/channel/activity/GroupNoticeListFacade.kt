/*
 * Backs a group's notice list screen: paging goes through a notice loader from the group notice
 * service, group flags and account details come back as LiveData, and deletion runs on the IO
 * dispatcher. Each service is resolved lazily by the lander's id through RouteNavigator on first
 * use. Account lookups are cached per id for the facade's lifetime.
 */
package im.valmeno.ui.channel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.ListData
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.model.AccountDO
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.sdk.group.GroupNoticeService
import im.valmeno.sdk.group.GroupService
import im.valmeno.sdk.group.model.GroupNoticeDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GroupNoticeListFacade(val lander: Lander, val groupId: String) {
    private val groupNoticeService by lazy { RouteNavigator.navigate(lander.id, GroupNoticeService::class.java) }
    /**
     * One loader is created on first use and shared by loadFirstPage and loadMore.
     */
    private val dataListLoader: DataListLoader<GroupNoticeDTO> by lazy { groupNoticeService.getNoticeDataListLoader(groupId) }
    private val contactService by lazy { RouteNavigator.navigate(lander.id, ContactService::class.java) }
    private val groupService by lazy { RouteNavigator.navigate(lander.id, GroupService::class.java) }

    /**
     * Blocks the calling thread until the group is read on the IO dispatcher; the admin check
     * arrives through postValue, so observers get it on the main thread after this returns.
     */
    fun isManager(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        runBlocking {
            withContext(Dispatchers.IO) {
                val group = groupService.getGroupFromId(groupId)
                result.postValue(group.adminId == lander.id)
            }
        }
        return result
    }

    fun loadFirstPage(): DataListing<ListData<GroupNoticeDTO>> = dataListLoader.loadFirstPage()

    fun loadMore(): DataListing<ListData<GroupNoticeDTO>> = dataListLoader.loadMore()


    /**
     * Same blocking read as isManager, exposing the group's archived flag instead.
     */
    fun isArchive(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        runBlocking {
            withContext(Dispatchers.IO) {
                val group = groupService.getGroupFromId(groupId)
                liveData.postValue(group.isArchived)
            }
        }
        return liveData
    }

    /**
     * Entries are never removed, so repeated calls for one id return the same LiveData.
     */
    private val accountInfoMap = mutableMapOf<String, LiveData<AccountDO>>()

    // One cached LiveData per account id; the account is loaded once in the background.
    fun getAccountInfo(aid: String): LiveData<AccountDO> {
        return accountInfoMap.getOrPut(aid) {
            MutableLiveData<AccountDO>().also {
                ThreadUtils.postIO(AccountFetcher(it, this, aid))
            }
        }
    }

    private class AccountFetcher(private val data: MutableLiveData<AccountDO>,
                                 private val facade: GroupNoticeListFacade,
                                 private val aid: String
    ) : Runnable {
        override fun run() {
            // A thrown lookup is dropped and the LiveData keeps no value; the cached entry stays,
            // so later calls for that id do not retry.
            runCatching {
                facade.contactService.getAccountById(aid)
            }.onSuccess { account ->
                data.postValue(account)
            }
        }

    }

    /**
     * Suspends until the deletion finishes on the IO dispatcher; service exceptions propagate to
     * the caller.
     */
    suspend fun deleteNotice(groupNoticeDTO: GroupNoticeDTO) {
        withContext(Dispatchers.IO) {
            groupNoticeService.deleteNotice(groupNoticeDTO)
        }
    }

}
