/*
 * Backs a list screen of the members a drive file is shared with at one permission level, using
 * the shared memberListInatance as its data source. getData filters that list into memberList.
 * deleteSelectMember sends a removal request built from the delete id lists, then prunes
 * memberListInatance. addMember opens a contacts selector in which current accounts and orgs are
 * locked as selected; on finish, setShareToColleaguePermission sends only the new ids, and
 * onAddSuccess builds member objects for the caller. Server calls run through
 * ThreadUtils.postAsync and report back through ThreadUtils.runOnMain, and fileId, domainId and
 * permissionType should be set before any call.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import android.os.Bundle
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.FileShareColleagueParam
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.fragment.share.AddMobileMemberFragment
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import contacts.selector.ContactsSelector
import contacts.select.marker.impl.OrgMarker
import contacts.select.ItemFlags
import contacts.select.SelectConfig
import contacts.select.SelectionState
import contacts.select.Selectable
import app.assist.model.DefaultSelectListener
import app.assist.model.PersonItem
import app.assist.model.OrgItem
import contacts.select.adapter.SelectionResolver
import me.yokeyword.fragmentation.SupportFragment
import java.io.IOException

class SpecifiedMemberFacade(val activity: Activity, val lander: Lander) : BaseListFragmentFacade<DriveMemberVO>() {
    var fileId: String? = null
    var domainId: String? = null
    /**
     * Used both to filter the members shown and as the permission given to every member added from
     * this screen.
     */
    var permissionType: Int = 0
    /**
     * Reassigned on each getData run, so reading it before the first load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberList: List<DriveMemberVO>
    var memberType: Int = 0
    /**
     * Created on first use with the lander passed in at construction.
     */
    val driveManager: DriveManager by lazy { DriveManager.getInstance(lander) }

    /**
     * Runs on a background thread and never pages, since hasMore is always set to false. The
     * filter keeps references to the same objects held in memberListInatance, so clearing
     * isSelected also resets the selection state of those shared entries.
     */
    override fun getData(callBack: CallBack<List<DriveMemberVO>>?) {
        ThreadUtils.postAsync {
            // memberType 1 lists accounts and orgs, any other value lists mobile members
            when (memberType) {
                1 -> {
                    memberList = memberListInatance.filter {
                        it.permission == permissionType && (it.isAccount() || it.isOrg())
                    }.toList()
                }
                else -> {
                    memberList = memberListInatance.filter {
                        it.permission == permissionType && (it.isMobile())
                    }.toList()
                }
            }
            memberList.forEach {
                it.isSelected = false
            }
            hasMore = false
            ThreadUtils.runOnMain {
                callBack?.onSuccess(memberList)
            }
        }
    }

    /**
     * These three lists are sent as the removal sets exactly as they stand when the request runs;
     * nothing in this class fills or clears them.
     */
    val deleteAccountIds: MutableList<String> = mutableListOf()
    val deleteMobiles: MutableList<String> = mutableListOf()
    val deleteOrgIds: MutableList<String> = mutableListOf()

    fun deleteSelectMember(callBack: CallBack<BaseNewSO>) {
        ThreadUtils.postAsync {
            try {
                // The three add lists are empty, so this request only removes members.
                val baseNewSO = driveManager.updateFileShareMembers(
                    domainId,
                    fileId,
                    ListType.FILE,
                    mutableListOf(),
                    mutableListOf(),
                    mutableListOf(),
                    deleteAccountIds,
                    deleteOrgIds,
                    deleteMobiles
                )
                ThreadUtils.runOnMain {
                    if (baseNewSO.isOk) {
                        // For example, with deleteAccountIds = ["a1"], every shared entry whose
                        // accountId is "a1" is dropped. The org pass below does the same by
                        // organizationId.
                        memberListInatance.filter {
                            deleteAccountIds.indexOf(it.accountId) != -1
                        }.let {
                            memberListInatance.removeAll(it.toList())
                        }
                        memberListInatance.filter {
                            deleteOrgIds.indexOf(it.organizationId) != -1
                        }.let {
                            memberListInatance.removeAll(it.toList())
                        }
                        callBack.onSuccess(baseNewSO)
                    } else {
                        callBack.onFailure(APIServerException(baseNewSO))
                    }
                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain {
                    callBack.onFailure(e)
                }

            }
        }

    }

    /**
     * Collects the accountId of each account entry and skips entries whose accountId is null;
     * addMember uses the result to lock existing accounts in the selector.
     */
    private fun getAccountIds(): MutableList<String> {
        return mutableListOf<String>().apply {
            memberListInatance.forEach {
                if (it.isAccount()) it.accountId?.let { it1 -> add(it1) }
            }
        }
    }

    /**
     * Wraps each org entry as an OrgItem with the current domainId, so the selector can show
     * existing orgs as already chosen.
     */
    fun getUnchangeableOrgs(): MutableList<Selectable> {
        return mutableListOf<Selectable>().apply {
            memberListInatance.forEach {
                if (it.isOrg()) {
                    add(OrgItem(it.organizationName, it.organizationId, domainId, null, 1))
                }
            }
        }
    }


    fun addMember(callBack: CallBack<List<DriveMemberVO>>) {
        ContactsSelector.create(activity, lander).apply {
            // The cap is the current member count plus 200, for example 205 when five members
            // exist; disableLimit is also set on the same config.
            SelectConfig(true, memberListInatance.size + 200).apply {
                disableLimit = true
                setShowGroup(false)
                setHeaderShown(false)
                setShowAccount(false)
                contactHint = activity.getString(DriveStringIds.drive_file_share_scope_qt_user)
            }.also {
                addPage(it)
            }
            ItemFlags().apply {
                setShowCategories(true)
            }.also {
                applyExtras(it)
            }
            // Existing accounts and orgs are both disabled and selected, so they show as checked
            // and cannot be unticked. The selector result can therefore contain them, which is why
            // the add lists filter them out again.
            SelectionState().apply {
                addDisabledIds(getAccountIds())
                addSelectedIds(getAccountIds())
                addDisabledItems(getUnchangeableOrgs())
                addSelectedItems(getUnchangeableOrgs())
            }.also {
                setConfig(it)
            }
            addPage(OrgMarker())
            setFilter(object : DefaultSelectListener() {
                // Returning true ends the selection once the server update has been started; the
                // outcome reaches callBack later.
                override fun onFinishSelect(result: SelectionResolver?): Boolean {
                    setShareToColleaguePermission(result, callBack)
                    return true
                }

                override fun onCancelSelect(): Boolean {
                    return true
                }
            })
            open()
        }
    }

    /**
     * Keeps only selected account ids that are not already shared. Membership is tested with
     * contains on a DriveMemberVO built from the id in its first slot, so the result depends on
     * DriveMemberVO equality. For example, with selected ids [a1, a2] and a1 already shared, one
     * param for a2 is returned, stamped with permissionType and the current time as orderTime.
     */
    fun getAddAccountList(result: SelectionResolver?): MutableList<FileShareColleagueParam> {
        val mutableListOf: MutableList<String> = mutableListOf()

        result?.accountIds?.forEach {
            if (memberListInatance.contains(DriveMemberVO(it, null, null))) {
            } else {
                mutableListOf.add(it)
            }
        }
        val mutableList = mutableListOf<FileShareColleagueParam>()
        mutableListOf.forEach {
            val fileShareColleagueParam = FileShareColleagueParam()
            fileShareColleagueParam.id = it
            fileShareColleagueParam.permission = permissionType
            fileShareColleagueParam.orderTime = AppHelper.getCurrentTime()
            mutableList.add(fileShareColleagueParam)
        }
        return mutableList
    }

    /**
     * Same filtering as getAddAccountList, but the org id goes in the second DriveMemberVO slot.
     */
    fun getAddOrgList(result: SelectionResolver?): MutableList<FileShareColleagueParam> {
        val orgIds: MutableList<String> = mutableListOf()
        result?.orgIds?.forEach {
            if (memberListInatance.contains(DriveMemberVO(null, it, null))) {
            } else {
                orgIds.add(it)
            }
        }
        val addAccountList = mutableListOf<FileShareColleagueParam>()

        orgIds.forEach {
            val fileShareColleagueParam = FileShareColleagueParam()
            fileShareColleagueParam.id = it
            fileShareColleagueParam.permission = permissionType
            fileShareColleagueParam.orderTime = AppHelper.getCurrentTime()
            addAccountList.add(fileShareColleagueParam)
        }
        return addAccountList
    }

    fun setShareToColleaguePermission(
        result: SelectionResolver?,
        callBack: CallBack<List<DriveMemberVO>>,
    ) {
        // Both lists are built on the calling thread before the async post, so they reflect
        // memberListInatance as it stands at selection time.
        val addAccountList = getAddAccountList(result)
        val addOrgList = getAddOrgList(result)
        ThreadUtils.postAsync {
            try {
                // Only account and org additions are sent; the mobile arguments are null and the
                // account and org removal lists are empty.
                val baseNewSO = driveManager.updateFileShareMembers(
                    domainId, fileId, ListType.FILE,
                    addAccountList,
                    addOrgList,
                    null,
                    mutableListOf(),
                    mutableListOf(),
                    null
                )
                ThreadUtils.runOnMain {
                    if (baseNewSO.isOk) {
                        onAddSuccess(result, callBack)
                    } else {
                        callBack.onFailure(APIServerException(baseNewSO))
                    }
                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain {
                    // Unlike deleteSelectMember, this path wraps the IOException in a plain
                    // Exception before passing it on.
                    callBack.onFailure(Exception(e))
                }
            }
        }
    }

    /**
     * Passes file, domain and permission to the mobile member screen under the keys it reads.
     * context must have a SupportFragment parent, because the cast throws otherwise.
     */
    fun addMobileMember(context: SupportFragment) {
        val bundle = Bundle()
        bundle.putString("fileId", fileId)
        bundle.putString("enterpriseId", domainId)
        bundle.putInt("permissionType", permissionType)
        val fragment = AddMobileMemberFragment.newInstance(bundle)
        (context.parentFragment as SupportFragment).start(fragment)
    }

    /**
     * Called after the server accepted the additions, and memberListInatance is not changed here.
     * Because of that, the contains checks below still drop entries that were shared before, and
     * only newly added members are reported.
     */
    fun onAddSuccess(result: SelectionResolver?, callBack: CallBack<List<DriveMemberVO>>) {
        val driveMemberVOList = mutableListOf<DriveMemberVO>()
        var selected = result?.selectables
        selected = selected?.filter {
            // A selectable of type 1 is checked as an account id, and any other type is checked as
            // an org id.
            if (it.type == 1) {
                memberListInatance.contains(DriveMemberVO(it.id, null, null)).not()
            } else {
                memberListInatance.contains(DriveMemberVO(null, it.id, null)).not()
            }
        }
        // Items that are neither PersonItem nor OrgItem produce no entry.
        selected?.forEach {
            if (it is PersonItem) {
                DriveMemberVO(it.id, null, null).apply {
                    permission = permissionType
                    avatar = it.avatar
                    accountName = it.name
                }.also {
                    driveMemberVOList.add(it)
                }
            }
            if (it is OrgItem) {
                DriveMemberVO(null, it.id, null).apply {
                    permission = permissionType
                    organizationName = it.name
                }.also {
                    driveMemberVOList.add(it)
                }
            }
        }
        // The list passed to the callback may be empty, for example when every selected item was
        // already shared.
        callBack.onSuccess(driveMemberVOList)
    }
}
