/*
 * Builds and deletes a selection from the shared drive member list. getData copies
 * memberListInatance without permission-6 entries and clears every copied member's selected flag
 * off the main thread, then returns the list on the main thread. deleteSelectMember sends
 * deleteAccountIds and deleteOrgIds to driveManager and, on success, removes the matching members
 * from memberListInatance.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

class SpaceMemberDeleteFacade(context: Context, val lander: Lander) : BaseListFragmentFacade<DriveMemberVO>(){


    private val driveManager = DriveManager.getInstance(lander)
    /**
     * Only getData assigns this, so reading it before getData's background work has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberList: MutableList<DriveMemberVO>

    //被选中人员的ID列表
    val deleteAccountIds: MutableList<String> = ArrayList()

    //被选中部门的ID列表
    val deleteOrgIds: MutableList<String> = ArrayList()

    //空间id
    var folderId: String?=null

    //空间组织id
    var domainId: String?=null


    //获取全部被选中的成员数量
    fun getAllSelectedCount(): Int {
        // Accounts and organizations count alike, so 2 account ids plus 1 org id give 3.
        return deleteAccountIds.size + deleteOrgIds.size
    }

    override fun getData(callback: CallBack<MutableList<DriveMemberVO>>?) {
        ThreadUtils.postAsync {
            // filter makes a new list but keeps the same member objects, so resetting selected
            // below also changes the entries in memberListInatance.
            val collection = memberListInatance.filter { it.permission != 6 }
            memberList = collection.toMutableList()

            //取消所有的勾选
            for (member in memberList) {
                member.selected=false
            }
            hasMore = false
            ThreadUtils.runOnMain { callback?.onSuccess(memberList) }
        }
    }


    //删除选中
    fun deleteSelectMember(callBack: CallBack<BaseNewSO>) {
        ThreadUtils.postAsync {
            try {
                // The first two list arguments are empty, so the request carries only the selected
                // account and org ids.
                val so = driveManager.updateFolderShareMembers(
                    domainId,
                    folderId,
                    ArrayList(),
                    ArrayList(),
                    deleteAccountIds,
                    deleteOrgIds
                )
                ThreadUtils.runOnMain {

                    if (so.isOk) {
                        // Runs only after the server reports success, and removes every member
                        // whose accountId or organizationId is among the selected ids.
                        memberListInatance.removeAll(memberListInatance.filter { deleteAccountIds.indexOf(it.accountId) != -1 })
                        memberListInatance.removeAll(memberListInatance.filter { deleteOrgIds.indexOf(it.organizationId) != -1 })
                        callBack.onSuccess(so)
                    } else {
                        callBack.onFailure(APIServerException(so))
                    }
                }
            } catch (e: IOException) {
                // IOExceptions from the request also reach callBack on the main thread.
                ThreadUtils.runOnMain { callBack.onFailure(e) }
            }
        }
    }





}
