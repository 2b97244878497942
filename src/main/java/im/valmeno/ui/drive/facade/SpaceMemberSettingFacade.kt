/*
 * Backs a member-settings list for a shared drive folder: members come from memberListInatance,
 * admins (permission 6) are exposed as account ids and OrgItem selectables, and adds, permission
 * changes and removals go through DriveManager.updateFolderShareMembers. Each request runs on a
 * background thread via ThreadUtils.postAsync, then reports on the main thread through a CallBack,
 * where a non-ok result becomes an APIServerException and an IOException is passed to onFailure.
 * Every request passes domainId and folderId as they stand, so they need to be set first. The
 * permission dialog stores the chosen code in permissionType, which ChangePermissionCallback later
 * writes into the member and posts on lander's bus.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.assist.model.OrgItem
import contacts.select.Selectable
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.FileShareColleagueParam
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.event.SpaceMemberDeleteEvent
import im.valmeno.ui.drive.event.SpaceMemberUpdateEvent
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

class SpaceMemberSettingFacade(
    val context: Context,
    val lander: Lander
) : BaseListFragmentFacade<DriveMemberVO>() {

    var domainId:String? = null

    var folderId:String? = null

    /**
     * Only LoadMembersTask assigns this, so reading it before getData's background task has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var memberList: MutableList<DriveMemberVO>

    private val driveManager:DriveManager

    init {
        // The manager comes from the same lander whose bus carries the update and delete events.
        driveManager = DriveManager.getInstance(lander)
    }

    /**
     * addSpaceMember reads this and addOrgIds but never clears them, so ids left from an earlier
     * add are sent again.
     */
    val addAccountIds = mutableListOf<String>()

    val addOrgIds = mutableListOf<String>()

    /**
     * Shared by the dialog listener and ChangePermissionCallback; the callback reads this field
     * when the response arrives, so it holds whatever code was stored last, not necessarily the
     * one sent with that request.
     */
    private var permissionType: Int = 1

    // Permission 6 marks a space admin
    fun getAdminAccountIds(): MutableList<String> {
        // Members with a null accountId are skipped rather than added as null.
        val ids = mutableListOf<String>()
        memberListInatance.forEach {
            if (it.isAccount() && it.permission == 6) {
                it.accountId?.let { it1 -> ids.add(it1) }
            }
        }
        return ids
    }

    fun getAdminOrgs(): List<Selectable> {
        val ids = mutableListOf<Selectable>()
        memberListInatance.forEach {
            if (it.isOrg() && it.permission == 6) {
                // Each admin organization is wrapped in an OrgItem built from its name, its id and
                // this facade's folderId.
                ids.add(
                    OrgItem(
                        it.organizationName,
                        it.organizationId,
                        folderId,
                        null,
                        1
                    )
                )
            }
        }
        return ids
    }

    override fun getData(callBack: CallBack<MutableList<DriveMemberVO>>?) {
        // Loading is only a filter over memberListInatance, with no network call, but still runs
        // off the main thread and returns through the callback on the main thread.
        ThreadUtils.postAsync(LoadMembersTask(callBack))
    }

    fun getPermissionDialogItems():MutableList<String>{
        val list = mutableListOf<String>()
        list.add(context.getString(R.string.permission_type_edit))
        list.add(context.getString(R.string.permisison_type_upload_and_download))
        list.add(context.getString(R.string.permisison_type_upload))
        list.add(context.getString(R.string.permission_type_download))
        list.add(context.getString(R.string.permission_type_only_look))
        list.add(context.getString(R.string.cancel))
        return list
    }

    fun showChangePermissionDialog(driveMemberVO: DriveMemberVO) {
        val list = getPermissionDialogItems()
        // Index 5 is the cancel entry, so dropping it and appending the remove-member text leaves
        // six rows with removal at index 5.
        list.removeAt(5)
        list.add(context.getString(R.string.drive_remove_member))
        DialogFactory.createBottomListDialog(
            context as Activity, null, list.toTypedArray(),
            ChangePermissionDialogItemClickListener(driveMemberVO), null
        ).show()
    }

    inner class ChangePermissionDialogItemClickListener(private val driveMemberVO: DriveMemberVO) :
        DialogInterface.OnClickListener {

        // Rows 0-4 set a permission code, row 5 removes the member, row 6 cancels
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Row order follows getPermissionDialogItems, and the codes are not in row order: for
            // example, tapping row 0 (the permission_type_edit text) stores 5, and row 2 (the
            // upload text) stores 2.
            when (which) {
                0 -> {
                    permissionType = 5
                    setSpacePermission(
                        driveMemberVO,
                        permissionType,
                        ChangePermissionCallback(driveMemberVO)
                    )
                }

                1 -> {
                    permissionType = 4
                    setSpacePermission(
                        driveMemberVO,
                        permissionType,
                        ChangePermissionCallback(driveMemberVO)
                    )
                }

                2 -> {
                    permissionType = 2
                    setSpacePermission(
                        driveMemberVO,
                        permissionType,
                        ChangePermissionCallback(driveMemberVO)
                    )
                }

                3 -> {
                    permissionType = 3
                    setSpacePermission(
                        driveMemberVO,
                        permissionType,
                        ChangePermissionCallback(driveMemberVO)
                    )
                }

                4 -> {
                    permissionType = 1
                    setSpacePermission(
                        driveMemberVO,
                        permissionType,
                        ChangePermissionCallback(driveMemberVO)
                    )
                }

                5 -> {
                    // Only success is handled here; a failed removal goes to CallBack's own
                    // onFailure and shows no toast.
                    deleteSpaceMember(driveMemberVO, object : CallBack<BaseNewSO>() {
                        override fun onSuccess(so: BaseNewSO?) {
                            lander.bus.post(SpaceMemberDeleteEvent())
                        }
                    })

                }

                6 -> {
                    dialog?.dismiss()
                }

                else -> {
                    dialog?.dismiss()
                }
            }
            // This runs after every branch, so the dialog closes at once, before any background
            // request finishes.
            dialog?.dismiss()
        }

    }

    inner class ChangePermissionCallback(private val driveMemberVO: DriveMemberVO) :
        CallBack<BaseNewSO>() {
        override fun onSuccess(so: BaseNewSO?) {
            // The member object is updated in place only after the server accepts the change, so a
            // failed request leaves the old permission shown.
            driveMemberVO.setPermission(permissionType)
            lander.bus.post(SpaceMemberUpdateEvent(driveMemberVO))
        }

        override fun onFailure(e: Exception?) {
            super.onFailure(e)
            // The exception, which may be an APIServerException or a wrapped IOException, is
            // mapped to a string resource for the toast.
            QtToast.showToast(context, ErrorMessages.getErrorStringRes(e))
        }

    }

    fun deleteSpaceMember(
        driveMemberVO: DriveMemberVO,
        callBack: CallBack<BaseNewSO>
    ) {
        ThreadUtils.postAsync(object : Runnable {
            override fun run() {
                try {
                    val accountIds = arrayListOf<String>()
                    val orgIds = mutableListOf<String>()
                    // Any member that is not an account is treated as an organization and removed
                    // by organizationId.
                    if (driveMemberVO.isAccount()) {
                        driveMemberVO.accountId?.let { accountIds.add(it) }
                    } else {
                        driveMemberVO.organizationId?.let { orgIds.add(it) }
                    }
                    // Only the removal lists are filled here.
                    val updateFolderShareMembersResult = driveManager.updateFolderShareMembers(
                        domainId,
                        folderId,
                        arrayListOf(),
                        arrayListOf(),
                        accountIds,
                        orgIds
                    )
                    // The result is checked on the main thread, so memberListInatance is changed
                    // on the main thread and not on the background worker.
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            if (updateFolderShareMembersResult.isOk) {
                                // The two removals match by id: for an organization member
                                // accountIds is empty, so the first pass removes nothing and the
                                // second drops every entry with that organizationId.
                                memberListInatance.removeAll { accountIds.contains(it.accountId) }
                                memberListInatance.removeAll {
                                    orgIds.contains(
                                        it.organizationId
                                    )
                                }
                                callBack.onSuccess(
                                    updateFolderShareMembersResult
                                )
                            } else {
                                callBack.onFailure(APIServerException(updateFolderShareMembersResult))
                            }
                        }
                    })
                } catch (e: IOException) {
                    // Only IOException is caught; this method passes it unwrapped, while the add
                    // and set methods wrap it in a new Exception.
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(e)
                        }
                    })
                }
            }
        })
    }

    /**
     * Every selected account and organization gets the same permissionType, and the request goes
     * through the add lists with empty removal lists. memberListInatance is not changed here, so
     * the caller has to refresh or update the list itself.
     */
    fun addSpaceMember(
        permissionType: Int,
        callBack: CallBack<BaseNewSO>
    ) {
        val accounts = arrayListOf<FileShareColleagueParam>()
        val orgs = arrayListOf<FileShareColleagueParam>()
        addAccountIds.forEach {
            val accountItem = FileShareColleagueParam()
            accountItem.id = it
            // The timestamp is read per item, so entries in one request can differ by a few
            // milliseconds.
            accountItem.orderTime = System.currentTimeMillis()
            accountItem.permission = permissionType
            accounts.add(accountItem)
        }
        addOrgIds.forEach {
            val accountItem = FileShareColleagueParam()
            accountItem.id = it
            accountItem.orderTime = System.currentTimeMillis()
            accountItem.permission = permissionType
            orgs.add(accountItem)
        }
        ThreadUtils.postAsync(object : Runnable {
            override fun run() {
                try {
                    val updateFolderShareMembersResult = driveManager.updateFolderShareMembers(
                        domainId,
                        folderId,
                        accounts,
                        orgs,
                        arrayListOf(),
                        arrayListOf()
                    )
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            if (updateFolderShareMembersResult.isOk) {
                                callBack.onSuccess(
                                    updateFolderShareMembersResult
                                )
                            } else {
                                callBack.onFailure(APIServerException(updateFolderShareMembersResult))
                            }
                        }

                    })

                } catch (e: IOException) {
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(java.lang.Exception(e))
                        }

                    })
                }
            }

        })
    }

    /**
     * One member is sent through the add lists with its new code; whether it goes in accounts or
     * orgs depends on isAccount, and the same item and id choice are made for both.
     */
    fun setSpacePermission(
        driveMemberVO: DriveMemberVO,
        permissionType: Int,
        callBack: CallBack<BaseNewSO>
    ) {
        val accounts = arrayListOf<FileShareColleagueParam>()
        val orgs = arrayListOf<FileShareColleagueParam>()
        val accountItem = FileShareColleagueParam()
        if(driveMemberVO.isAccount()){
            accountItem.id = driveMemberVO.accountId
        }else{
            accountItem.id = driveMemberVO.organizationId
        }
        // Unlike addSpaceMember, the time here comes from AppHelper.getCurrentTime rather than
        // System.currentTimeMillis.
        accountItem.orderTime = AppHelper.getCurrentTime()
        accountItem.permission = permissionType
        if(driveMemberVO.isAccount()){
            accounts.add(accountItem)
        }else{
            orgs.add(accountItem)
        }
        ThreadUtils.postAsync(object : Runnable {
            override fun run() {
                try {
                    val updateFolderShareMembersResult = driveManager.updateFolderShareMembers(
                        domainId,
                        folderId,
                        accounts,
                        orgs,
                        arrayListOf(),
                        arrayListOf()
                    )
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            if (updateFolderShareMembersResult.isOk) {
                                callBack.onSuccess(
                                    updateFolderShareMembersResult
                                )
                            } else {
                                callBack.onFailure(APIServerException(updateFolderShareMembersResult))
                            }
                        }

                    })

                } catch (e: IOException) {
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(java.lang.Exception(e))
                        }

                    })
                }
            }

        })
    }

    /**
     * Runs on the background thread started by getData and hands the result to
     * NotifyMembersLoadedTask on the main thread.
     */
    private inner class LoadMembersTask(private val callback: CallBack<MutableList<DriveMemberVO>>?) :
        Runnable {
        override fun run() {
            // Space admins are left out of the editable member list
            memberList = memberListInatance.filter {
                it.permission != 6
            }.toMutableList()
            memberList.forEach {
                // filter keeps the same objects, so clearing selected also changes the entries
                // held in memberListInatance.
                it.selected = false
            }
            // The whole list comes from memberListInatance in one pass, so there is nothing more
            // to page in.
            hasMore = false
            ThreadUtils.runOnMain(NotifyMembersLoadedTask())
        }

        private inner class NotifyMembersLoadedTask : Runnable {
            override fun run() {
                // A null callback means the loaded list is built but reported to no one.
                callback?.onSuccess(memberList)
            }
        }
    }
}
