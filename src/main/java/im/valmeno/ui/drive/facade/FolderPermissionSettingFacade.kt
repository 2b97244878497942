/*
 * Backs a folder permission screen with a fixed set of permission options and the folder's members
 * grouped by permission code. getData returns five options at once, with no network call.
 * getPermissionList fetches the members on a worker thread and fills memberList, the shared
 * memberListInatance and spaceManagers. It reports nothing back, so getMembersByPermissionType
 * sees members only after that background work has finished.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.SpacePermissionListSO
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.ui.drive.model.FolderPermissionVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException
import java.util.ArrayList

class FolderPermissionSettingFacade(val context: Context,lander: Lander) :BaseListFragmentFacade<FolderPermissionVO>(){
    var domainId :String? = null
    var folderId :String? = null
    private val driveManager = DriveManager.getInstance(lander)
    private val memberList = ArrayList<DriveMemberVO>()
    private val spaceManagers = ArrayList<DriveMemberVO>()

    override fun getData(callBack: CallBack<MutableList<FolderPermissionVO>>?) {
        val list = mutableListOf<FolderPermissionVO>()
        // Each option pairs a label with the permission code members carry; the list order (5, 4,
        // 2, 3, 1) is the display order, not numeric order.
        list.add(FolderPermissionVO(context.getString(R.string.permission_type_edit), 5))
        list.add(FolderPermissionVO(context.getString(R.string.permisison_type_upload_and_download), 4))
        list.add(FolderPermissionVO(context.getString(R.string.permisison_type_upload), 2))
        list.add(FolderPermissionVO(context.getString(R.string.permission_type_download), 3))
        list.add(FolderPermissionVO(context.getString(R.string.permission_type_only_look), 1))
        callBack?.onSuccess(list)
    }

    fun getPermissionList(){
        ThreadUtils.postAsync(object :Runnable{
            override fun run() {
                try {
                    // Only IOException is caught, and it is only logged; a not-ok response leaves
                    // all the lists unchanged.
                    val so: SpacePermissionListSO = driveManager.fetchFolderPermissions(domainId, folderId)
                    if (so.isOk) {
                        val accountMembers = JsonUtils.convertList(so.data.accountList, DriveMemberVO::class.java)
                        val organizationMembers = JsonUtils.convertList(so.data.organizationList, DriveMemberVO::class.java)
                        if (accountMembers.size > 0) {
                            memberList.addAll(accountMembers)
                        }
                        if (organizationMembers.size > 0) {
                            memberList.addAll(organizationMembers)
                        }
                        // The shared list is cleared before it is refilled, so after a successful
                        // fetch it holds the same entries as memberList.
                        memberListInatance.clear()
                        memberListInatance.addAll(memberList)
                        // Only account members can enter spaceManagers, and only with code 6,
                        // which is not among the five options getData offers; organization members
                        // are never added.
                        accountMembers.forEach {
                            if(it.permission != null && it.permission == 6){
                                spaceManagers.add(it)
                            }
                        }
                    }
                } catch (e: IOException) {
                    LogUtils.logInfo(e.message)
                }
            }
        })
    }

    /**
     * Exact match on the code: with permissionType 4, only members whose permission is 4 are
     * returned. A null permission never matches, and each call builds a new list.
     */
    fun getMembersByPermissionType(permissionType :Int):ArrayList<DriveMemberVO>{
        val list = ArrayList<DriveMemberVO>()
        memberList.forEach {
            if(it.permission != null && it.permission == permissionType){
                list.add(it)
            }
        }
        return list
    }

}
