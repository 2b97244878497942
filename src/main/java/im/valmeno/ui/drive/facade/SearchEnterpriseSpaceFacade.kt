/*
 * Runs a paged search over enterprise drive spaces, and renames or deletes a space folder, all
 * through DriveManager off the main thread. getData asks for one page using enterpriseId, the
 * keyword held by the base class and the gmtCreate cursor. setNextData then records hasMore and
 * moves the cursor to the last item returned, so repeated getData calls walk forward through the
 * results until reset puts the cursor back. rename and delete share the same enterpriseId and
 * report null, rejected or throwing requests as failures on the main thread.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.SpaceListSO
import im.valmeno.ui.drive.helper.driveDriveSpaceInfoListToDriveSpaceVO
import im.valmeno.ui.drive.model.DriveSpaceVO
import im.valmeno.views.ui.search.BaseSearchFacade

class SearchEnterpriseSpaceFacade(
    val context: Context,
    val lander: Lander
) : BaseSearchFacade<DriveSpaceVO>() {
    var enterpriseId: String? = null
    val driveManager: DriveManager = DriveManager.getInstance(lander)
    /**
     * Paging cursor sent with every listSpaces call. It starts at construction time and afterwards
     * holds the gmtCreate of the last item returned.
     */
    var gmtCreate = System.currentTimeMillis()

    override fun getData(callBack: CallBack<List<DriveSpaceVO>>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                // searchKeyword is inherited from BaseSearchFacade, and a null enterpriseId is
                // passed through unchanged.
                val so = driveManager.listSpaces(enterpriseId, gmtCreate, searchKeyword)
                if (so == null) {
                    callBack.onFailure(APIServerException(""))
                    return@Runnable
                } else if (so.isOk) {
                    var list: List<DriveSpaceVO> = ArrayList<DriveSpaceVO>()
                    // A successful reply with no data gives an empty list and leaves hasMore and
                    // the cursor as they were.
                    if (so.data != null) {
                        setNextData(so.data)
                        list = driveDriveSpaceInfoListToDriveSpaceVO(
                            context,
                            so.data.list
                        )
                    }
                    callBack.onSuccess(list)
                } else {
                    callBack.onFailure(APIServerException(so))
                }
            } catch (e: Exception) {
                // Any exception is reported as a new, empty Exception on the main thread, and the
                // original is not passed on. This includes one thrown by the callbacks above.
                ThreadUtils.runOnMain(Runnable {
                    callBack.onFailure(Exception())
                })
            }
        })

    }

    override fun reset() {
        // Sets the cursor back to the current time, the same state as a new instance, so the next
        // getData does not continue from the previous cursor.
        gmtCreate = System.currentTimeMillis()
    }

    // Updates paging state: whether more pages exist and the cursor for the next page
    private fun setNextData(data: SpaceListSO.Data) {
        hasMore = data.hasMore
        // A null or empty page keeps the old cursor. For example, items with gmtCreate 900, 700,
        // 500 set the cursor to 500 for the next request.
        if (data.list != null && data.list.size > 0) {
            gmtCreate = data.list[data.list.size - 1].gmtCreate
        }
    }


    fun rename(folderId: String, name: String, callBack: CallBack<Boolean>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = driveManager.updateItemName(enterpriseId, folderId, name)
                // A null reply and a non-OK reply are handled apart. Null gives an
                // APIServerException with an empty message, while non-OK wraps the reply itself.
                if (so != null && so.isOk) {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onSuccess(true)
                    })
                } else if (so == null) {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onFailure(APIServerException(""))
                    })
                } else {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onFailure(APIServerException(so))
                    })
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain(Runnable {
                    callBack.onFailure(e)
                })
            }
        })

    }

    fun delete(folderId: String, callBack: CallBack<Boolean>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = driveManager.deleteFolder(enterpriseId, folderId)
                // Success delivers true. Otherwise the null, non-OK and exception cases map to
                // failures exactly as in rename, all on the main thread.
                if (so != null && so.isOk) {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onSuccess(true)
                    })
                } else if (so == null) {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onFailure(APIServerException(""))
                    })
                } else {
                    ThreadUtils.runOnMain(Runnable {
                        callBack.onFailure(APIServerException(so))
                    })
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain(Runnable {
                    callBack.onFailure(e)
                })
            }
        })

    }

}
