/*
 * Loads one page of drive folders at a time for a list screen, doing the DriveManager call on a
 * worker thread and answering the CallBack on the main thread. getData picks the path: with no
 * folderId it lists the enterprise's spaces through getSpaces, otherwise it searches that folder.
 * Both paths send gmtModified as a paging cursor, move it to the last item of each non-empty page
 * and set the inherited hasMore. reset clears the cursor so the next getData starts again at the
 * first page.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.SearchFolderSO
import im.valmeno.ui.drive.helper.driveFolderInfoListToFolderListVO
import im.valmeno.ui.drive.model.FolderListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class FolderListFacade(val context: Context,lander :Lander) :
    BaseListFragmentFacade<FolderListVO>() {

    val driveManager: DriveManager = DriveManager.getInstance(lander)
    var enterpriseId: String? = null
    var folderId: String? = null
    /**
     * Paging cursor shared by both paths; 0 means no page has been loaded since construction or
     * the last reset.
     */
    var gmtModified :Long = 0

   override fun getData(callBack: CallBack<MutableList<FolderListVO>>) {
       // Without a folder the list is the enterprise's spaces, its top folders.
       if (folderId.isNullOrEmpty()) {
           getSpaces(callBack)
           return
       }
       ThreadUtils.postAsyncIfMain(object :Runnable{
           override fun run() {
               try{
                   val so = driveManager.searchFolders(enterpriseId ,folderId,gmtModified)
                   // A null response and a not-ok response both end in onFailure on the main
                   // thread; only the not-ok case hands the response to the exception.
                   if(so == null || !so.isOk){
                       ThreadUtils.runOnMain(object :Runnable{
                           override fun run() {
                               if (so == null){
                                   callBack.onFailure(APIServerException(""))
                               }else{
                                   callBack.onFailure(APIServerException(so as SearchFolderSO?))
                               }
                           }
                       })
                       return
                   }
                   val result = mutableListOf<FolderListVO>()
                   val searchSo = so as SearchFolderSO
                   // setNextData reads the last element, so it runs only for a non-empty page; an
                   // empty page still succeeds, with an empty list, and leaves hasMore and the
                   // cursor as they were.
                   if(searchSo.data != null && searchSo.data.list != null && searchSo.data.list.isNotEmpty()){
                       setNextData(searchSo.data)
                       val list = driveFolderInfoListToFolderListVO(context, searchSo.data.list)
                       result.addAll(list)
                   }
                   ThreadUtils.runOnMain(object :Runnable{
                       override fun run() {
                           callBack.onSuccess(result)
                       }
                   })
               }catch (e:Exception){
                   ThreadUtils.runOnMain(object :Runnable {
                       override fun run() {
                           // The caught exception is not passed on; the callback gets a new
                           // Exception with no cause.
                           callBack.onFailure(Exception())
                       }
                   })
               }

           }
       })
    }
    private fun getSpaces(callBack: CallBack<MutableList<FolderListVO>>) {
        ThreadUtils.postAsyncIfMain {
            try {
                val so = driveManager.listSpaces(enterpriseId, gmtModified, "")
                if (so == null || !so.isOk) {
                    ThreadUtils.runOnMain { callBack.onFailure(if (so == null) APIServerException("") else APIServerException(so)) }
                    return@postAsyncIfMain
                }
                val spaces = so.data?.list ?: emptyList()
                hasMore = so.data?.hasMore ?: false
                // Here the cursor comes from gmtCreate, not gmtModified: spaces created at 100 and
                // 200 leave gmtModified at 200 for the next call.
                if (spaces.isNotEmpty()) gmtModified = spaces[spaces.size - 1].gmtCreate
                val result = spaces.map { FolderListVO(it.folderId, it.folderName, it.permission, it.gmtCreate) }.toMutableList()
                ThreadUtils.runOnMain { callBack.onSuccess(result) }
            } catch (e: Exception) {
                ThreadUtils.runOnMain { callBack.onFailure(Exception()) }
            }
        }
    }

    /**
     * Needs a non-empty list, since list.size - 1 would otherwise index -1.
     */
    fun setNextData(data:SearchFolderSO.Data){
        hasMore = data.hasMore
        val list = data.list
        gmtModified = list[list.size - 1].gmtModified
    }

    fun reset(){
        gmtModified = 0        //时间戳重置
    }

}
