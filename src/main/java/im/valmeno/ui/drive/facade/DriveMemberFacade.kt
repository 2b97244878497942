/*
 * Loads, adds and removes the members of a shared drive file or space folder. The loaded list is
 * the shared memberListInatance filtered by permission; additions come from a contact selector,
 * and changes go to the server through DriveManager. Each network call runs off the main thread
 * through ThreadUtils.postAsync, and its result is posted back with runOnMain by a small Runnable
 * that carries the facade and callback. isSpace picks the folder calls (updateFolderShareMembers
 * with folderId) or the file calls (updateFileShareMembers with fileId). Callers set domainId, the
 * matching id, isSpace and permissionType first, and fill deleteAccountIds and deleteOrgIds before
 * deleting.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import contacts.selector.ContactsSelector
import contacts.select.marker.impl.IdMarker
import contacts.select.ItemFlags
import contacts.select.SelectConfig
import contacts.select.Selectable
import contacts.select.SelectionState
import app.assist.model.DefaultSelectListener
import app.assist.model.PersonItem
import app.assist.model.OrgItem
import contacts.select.adapter.SelectionResolver
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.FileShareColleagueParam
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

/**
 * Supplies DriveMemberVO rows to a base list fragment for one permission level and carries out
 * member changes for the current file or folder.
 */
class DriveMemberFacade(val activity: Activity, val lander: Lander) : BaseListFragmentFacade<DriveMemberVO>() {

    var domainId: String? = null
    var folderId: String? = null
    var fileId: String? = null
    /**
     * Removed from the loaded list by equality, and its accountId is left out of any additions.
     */
    var selfVO: DriveMemberVO? = null
    var isSpace: Boolean = false
    /**
     * Used both as the filter for getData and as the permission given to each new member param and
     * VO.
     */
    var permissionType: Int = 0
    /**
     * Assigned only by RefreshMembersTask, so reading it before the first getData run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberList: MutableList<DriveMemberVO>

    /**
     * Filled by the caller before deleteSelectMember; nothing in this class clears these lists
     * after a delete.
     */
    val deleteAccountIds: MutableList<String> = mutableListOf()
    val deleteOrgIds: MutableList<String> = mutableListOf()

    val driveManager: DriveManager by lazy {
        DriveManager.getInstance(lander)
    }

    /**
     * Recomputed on every access from memberListInatance and skips members with a null accountId.
     * In space mode only accounts with permission code 6 count, otherwise every account does. For
     * account A with permission 6 and account B with permission 2, space mode yields [A] and file
     * mode yields [A, B].
     */
    private val accountIds: List<String>
        get() {
            val ids: MutableList<String> = mutableListOf()
            if (isSpace) {
                for (member in memberListInatance) {
                    if (member.isAccount && member.permission == 6) {
                        member.accountId?.let { ids.add(it) }
                    }
                }
            } else {
                for (member in memberListInatance) {
                    if (member.isAccount) {
                        member.accountId?.let { ids.add(it) }
                    }
                }
            }
            return ids
        }

    /**
     * Org ids with permission code 6, taken from memberListInatance regardless of isSpace; used to
     * skip orgs that are already present when adding to a space.
     */
    private val orgAdminIds: List<String>
        get() {
            val ids: MutableList<String> = mutableListOf()
            for (member in memberListInatance) {
                if (member.isOrg) {
                    if (member.permission == 6) {
                        member.organizationId?.let { ids.add(it) }
                    }
                }
            }
            return ids
        }

    /**
     * Builds fresh OrgItem objects on each access so the selector can show these orgs as locked.
     * In space mode only orgs with permission code 6 are included, otherwise every org member is.
     */
    private val unchangeableOrgs: List<Selectable>
        get() {
            val disableOrgs: MutableList<Selectable> = mutableListOf()
            if (isSpace) {
                for (member in memberListInatance) {
                    if (member.isOrg) {
                        if (member.permission == 6) {
                            disableOrgs.add(OrgItem(member.organizationName, member.organizationId, domainId, null, 1))
                        }
                    }
                }
            } else {
                for (member in memberListInatance) {
                    if (member.isOrg) {
                        disableOrgs.add(OrgItem(member.organizationName, member.organizationId, domainId, null, 1))
                    }
                }
            }
            return disableOrgs
        }

    /**
     * The filtering runs on a background thread, and the callback fires later on the main thread.
     */
    override fun getData(callBack: CallBack<MutableList<DriveMemberVO>>?) {
        ThreadUtils.postAsync(RefreshMembersTask(this, callBack))
    }

    private class RefreshMembersTask internal constructor(val facade: DriveMemberFacade,
                                                         val callBack: CallBack<MutableList<DriveMemberVO>>?) : Runnable {

        override fun run() {
            val data = ArrayList<DriveMemberVO>()
            // Members whose permission is null never match, so they never appear in any permission
            // tab.
            for (car in memberListInatance) {
                if (car.permission != null && car.permission == facade.permissionType) {
                    data.add(car)
                }
            }
            facade.memberList = data
            if (null != facade.selfVO) {
                // Depends on DriveMemberVO equality; only the first matching entry is removed.
                facade.memberList.remove(facade.selfVO)
            }
            for (member in facade.memberList) {
                // Clears selection flags left over from an earlier delete pass, because these are
                // the same objects held in memberListInatance.
                member.selected = false
            }
            // The whole list is delivered in one page, so the base fragment does not ask for more.
            facade.hasMore = false
            ThreadUtils.runOnMain(NotifyMembersTask(this))
        }
    }

    private class NotifyMembersTask internal constructor(private val task: RefreshMembersTask) : Runnable {

        override fun run() {
            task.callBack?.onSuccess(task.facade.memberList)
        }
    }

    fun addMember(callBack: CallBack<MutableList<DriveMemberVO>>) {
        val builder = ContactsSelector.create(activity, lander)
        // Caps the selection at the current member count plus 200, so that room for 200 additions
        // remains next to the locked, preselected members.
        val config = SelectConfig(true, memberListInatance.size + 200)
        config.disableLimit = true
        config.setShowGroup(false)
        config.setHeaderShown(false)
        config.setShowAccount(false)
        builder.addPage(config)

        val extras = ItemFlags()
        extras.setShowCategories(false)
        extras.setTitle(domainId)
        builder.applyExtras(extras)

        // existing members are shown as selected and cannot be changed
        val state = SelectionState()
        // The same accountIds list is used again in getAddAccountList, so ids locked here are also
        // dropped from what gets sent in space mode.
        state.addDisabledIds(accountIds)
        state.addSelectedIds(accountIds)
        state.addDisabledItems(unchangeableOrgs)
        state.addSelectedItems(unchangeableOrgs)
        builder.setConfig(state)

        val filter = IdMarker(domainId)
        builder.setFilter(filter)
        builder.setListener(object : DefaultSelectListener() {
            // Picks the folder or file request; both first turn the selection into params that
            // exclude current members.
            override fun onFinishSelect(container: SelectionResolver?): Boolean {
                if (isSpace) {
                    setSpacePermission(container, callBack)
                } else {
                    setShareToColleaguePermission(container, callBack)
                }
                return true
            }

            override fun onCancelSelect(): Boolean {
                return true
            }
        })
        builder.open()

    }

    /**
     * Adds members to a single file; the other list arguments are passed empty or null, so only
     * additions are sent.
     */
    private class ShareToColleagueTask(val facade: DriveMemberFacade,
                                       val addAccounts: List<FileShareColleagueParam>,
                                       val addOrgs: List<FileShareColleagueParam>,
                                       val resolver: SelectionResolver?,
                                       val callBack: CallBack<MutableList<DriveMemberVO>>) : Runnable {
        override fun run() {
            try {
                val so = facade.driveManager.updateFileShareMembers(facade.domainId, facade.fileId, ListType.FILE, addAccounts, addOrgs,
                        mutableListOf(), mutableListOf(), mutableListOf(), null)
                ThreadUtils.runOnMain(ShareToColleagueResultTask(this, so))
            } catch (e: IOException) {
                ThreadUtils.runOnMain(ShareToColleagueErrorTask(this, e))
            }
        }
    }

    /**
     * Runs on the main thread; on success it rebuilds the added VOs from the selector result
     * instead of reloading from the server.
     */
    private class ShareToColleagueResultTask(private val task: ShareToColleagueTask, private val so: BaseNewSO) : Runnable {
        override fun run() {
            if (so.isOk) {
                task.facade.onAddSuccess(task.resolver, task.callBack)
            } else {
                task.callBack.onFailure(APIServerException(so))
            }
        }
    }

    private class ShareToColleagueErrorTask(private val task: ShareToColleagueTask, private val e: IOException?) : Runnable {
        override fun run() {
            // The IOException is wrapped in a plain Exception before it reaches the callback,
            // unlike deleteSelectMember, which passes it unwrapped.
            task.callBack.onFailure((Exception(e)))
        }
    }

    /**
     * Same flow as ShareToColleagueTask but for a space folder, using folderId in place of fileId.
     */
    private class SpaceShareTask(val facade: DriveMemberFacade,
                                 val addAccounts: List<FileShareColleagueParam>,
                                 val addOrgs: List<FileShareColleagueParam>,
                                 val resolver: SelectionResolver?,
                                 val callBack: CallBack<MutableList<DriveMemberVO>>) : Runnable {
        override fun run() {
            try {
                val so = facade.driveManager.updateFolderShareMembers(facade.domainId, facade.folderId, addAccounts, addOrgs,
                        mutableListOf(), mutableListOf())
                ThreadUtils.runOnMain(SpaceShareResultTask(this, so))
            } catch (e: IOException) {
                ThreadUtils.runOnMain(SpaceShareErrorTask(this, e))
            }
        }

    }

    private class SpaceShareResultTask(private val task: SpaceShareTask, private val so: BaseNewSO) : Runnable {
        override fun run() {
            if (so.isOk) {
                task.facade.onAddSuccess(task.resolver, task.callBack)
            } else {
                task.callBack.onFailure(APIServerException(so))
            }
        }
    }

    private class SpaceShareErrorTask(private val task: SpaceShareTask, private val e: IOException?) : Runnable {
        override fun run() {
            task.callBack.onFailure(Exception(e))
        }
    }

    /**
     * Sends the ids in deleteAccountIds and deleteOrgIds as removals with no additions, then
     * updates the shared list locally once the server accepts.
     */
    fun deleteSelectMember(callBack: CallBack<BaseNewSO>) {
        ThreadUtils.postAsync(object : Runnable {
            override fun run() {
                try {
                    val so: BaseNewSO = if (isSpace) {
                        driveManager.updateFolderShareMembers(domainId, folderId, mutableListOf(), mutableListOf(),
                                deleteAccountIds, deleteOrgIds)
                    } else {
                        driveManager.updateFileShareMembers(domainId, fileId, ListType.FILE, mutableListOf(), mutableListOf(),
                                null, deleteAccountIds, deleteOrgIds, null)
                    }
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            if (so.isOk) {
                                // filter builds a separate list before removeAll, so
                                // memberListInatance is not changed while it is being iterated.
                                // Members with a null accountId never match because the delete
                                // lists hold only non-null strings.
                                memberListInatance.removeAll(memberListInatance.filter {
                                    deleteAccountIds.contains(it.accountId)
                                })
                                // Second pass for orgs; a member is dropped if either its
                                // accountId or its organizationId is in the matching delete list.
                                memberListInatance.removeAll(memberListInatance.filter {
                                    deleteOrgIds.contains(it.organizationId)
                                })
                                callBack.onSuccess(so)
                            } else {
                                callBack.onFailure(APIServerException(so))
                            }
                        }
                    })
                } catch (e: IOException) {
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(e)
                        }
                    })
                }
            }
        })
    }

    private fun setSpacePermission(container: SelectionResolver?, callBack: CallBack<MutableList<DriveMemberVO>>) {
        val addAccounts = getAddAccountList(container)
        val addOrgs = getAddOrgList(container)
        ThreadUtils.postAsync(SpaceShareTask(this, addAccounts, addOrgs, container, callBack))
    }

    private fun setShareToColleaguePermission(container: SelectionResolver?, callBack: CallBack<MutableList<DriveMemberVO>>) {
        val addAccounts = getAddAccountList(container)
        val addOrgs = getAddOrgList(container)
        ThreadUtils.postAsync(ShareToColleagueTask(this, addAccounts, addOrgs, container, callBack))
    }

    /**
     * Returns an empty list, never null, when the resolver or its org ids are null. Space mode
     * drops ids in orgAdminIds; file mode drops ids already in memberListInatance, matched through
     * DriveMemberVO equality against a probe that has only an organizationId.
     */
    private fun getAddOrgList(container: SelectionResolver?): MutableList<FileShareColleagueParam> {
        var newAddOrgs: MutableList<String>? = null
        val addOrgs = container?.getOrgIds()
        if (isSpace) {
            if (addOrgs != null) {
                newAddOrgs = mutableListOf()
                for (id in addOrgs) {
                    if (!orgAdminIds.contains(id)) {
                        newAddOrgs.add(id)
                    }
                }
            }
        } else {
            if (addOrgs != null) {
                newAddOrgs = mutableListOf()
                for (id in addOrgs) {
                    if (!memberListInatance.contains(DriveMemberVO(null, id, null))) {
                        newAddOrgs.add(id)
                    }
                }
            }
        }
        val orgParams: MutableList<FileShareColleagueParam> = mutableListOf()
        if (newAddOrgs != null && newAddOrgs.size > 0) {
            for (org in newAddOrgs) {
                val param = FileShareColleagueParam()
                param.id = org
                param.permission = permissionType
                // Each param takes the current time when it is built, so params in one batch can
                // differ slightly in orderTime.
                param.orderTime = AppHelper.getCurrentTime()
                orgParams.add(param)
            }
        }
        return orgParams
    }

    /**
     * Mirrors getAddOrgList for accounts: in space mode ids are checked against accountIds, in
     * file mode against memberListInatance through a probe that has only an accountId.
     */
    private fun getAddAccountList(container: SelectionResolver?): MutableList<FileShareColleagueParam> {
        var newAddPersions: MutableList<String>? = null
        val addPersions = container?.getAccountIds()
        if (isSpace) {
            if (addPersions != null) {
                newAddPersions = mutableListOf()
                for (id in addPersions) {
                    if (!accountIds.contains(id)) {
                        newAddPersions.add(id)
                    }
                }
            }
        } else {
            if (addPersions != null) {
                newAddPersions = mutableListOf()
                for (id in addPersions) {
                    if (!memberListInatance.contains(DriveMemberVO(id, null, null))) {
                        newAddPersions.add(id)
                    }
                }
            }
        }
        // the current user is never added again
        val self = selfVO
        if (self != null && newAddPersions != null) {
            // Runs after the membership check, so the current user is removed even when absent
            // from memberListInatance; only the first occurrence is removed.
            newAddPersions.remove(self.accountId)
        }
        val accountParams: MutableList<FileShareColleagueParam> = mutableListOf()
        if (newAddPersions != null && newAddPersions.size > 0) {
            for (accountId in newAddPersions) {
                val param = FileShareColleagueParam()
                param.id = accountId
                param.permission = permissionType
                param.orderTime = AppHelper.getCurrentTime()
                accountParams.add(param)
            }
        }
        return accountParams
    }

    /**
     * Works out which selected items were newly added by checking them against the current
     * members, since the server reply carries no member data. In space mode items of type 1 are
     * checked against accountIds and all other types against orgAdminIds; in file mode they are
     * checked against memberListInatance.
     */
    private fun onAddSuccess(container: SelectionResolver?, callBack: CallBack<MutableList<DriveMemberVO>>) {
        val newAdds = ArrayList<DriveMemberVO>()
        var newItems: MutableList<Selectable>? = null
        if (isSpace) {
            // Read once before the loop, because each access of these properties walks the whole
            // member list again.
            val dbPersionIds = accountIds
            val dbOrgIds = orgAdminIds
            val selectables = container?.getSelectables()
            if (selectables != null) {
                newItems = mutableListOf()
                for (item in selectables) {
                    if (item.type == 1) {
                        if (!dbPersionIds.contains(item.id)) {
                            newItems.add(item)
                        }
                    } else {
                        if (!dbOrgIds.contains(item.id)) {
                            newItems.add(item)
                        }
                    }
                }
            }
        } else {
            val selectables = container?.getSelectables()
            if (selectables != null) {
                newItems = mutableListOf()
                for (item in selectables) {
                    if (item.type == 1) {
                        if (!memberListInatance.contains(DriveMemberVO(item.id, null, null))) {
                            newItems.add(item)
                        }
                    } else {
                        if (!memberListInatance.contains(DriveMemberVO(null, item.id, null))) {
                            newItems.add(item)
                        }
                    }
                }
            }
        }
        if (newItems != null) {
            for (item in newItems) {
                // Selectables that are neither PersonItem nor OrgItem pass the filter
                // but produce no VO.
                if (item is PersonItem) {
                    val vo = DriveMemberVO(item.id, null, null)
                    // New VOs take the tab's permissionType, so the caller can append them to the
                    // list being shown.
                    vo.permission = permissionType
                    vo.avatar = item.avatar
                    vo.accountName = item.name
                    newAdds.add(vo)
                }
                if (item is OrgItem) {
                    val vo = DriveMemberVO(null, item.id, null)
                    vo.permission = permissionType
                    vo.organizationName = item.name
                    newAdds.add(vo)
                }
            }
        }
        // Only the new VOs are passed on, possibly none; memberListInatance itself is not updated
        // here.
        callBack.onSuccess(newAdds)
    }

}
