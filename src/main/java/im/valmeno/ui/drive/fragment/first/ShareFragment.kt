/*
 * Shows a paged list of shared drive files, with ShareFacade doing the loading and holding the
 * sort, filter and share-list-type state. The header helper reports sort, filter and view-mode
 * changes through the listener methods. Each of these updates the facade and then calls reset,
 * which clears the adapter and reloads from the start. Change events of type 3 or 4 trigger the
 * same reload. createAdapter and createFacade read the lateinit enterpriseId, so initBundle must
 * run before them. The two helpers built in initWidget are released in onDestroy.
 */
package im.valmeno.ui.drive.fragment.first

import android.os.Bundle
import android.view.View

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.adapter.FileListAdapter
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.facade.ShareFacade
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.DriveFilterListener
import im.valmeno.ui.drive.helper.FileListChangeHelper
import im.valmeno.ui.drive.helper.FileListItemHelper
import im.valmeno.ui.drive.helper.HeaderHelper
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.helper.SortHelper
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareFragment : BaseListFragment<FileListAdapter, ShareFacade>(), DriveFilterListener, ItemStateListener, BooleanCallbackRequester {
    lateinit var headerHelper: HeaderHelper
    lateinit var fileListItemHelper: FileListItemHelper
    lateinit var listChangeHelper: FileListChangeHelper
    lateinit var enterpriseId: String
    /**
     * Replaced in initBundle; Bundle.getInt yields 0 when the key is absent, so the default 2
     * survives only if initBundle never runs.
     */
    var storageType = 2

    override fun getEmptyIcon(): Int {
        return DrawableIds.bg_file_idle
    }

    override fun getEmptyText(): Int {
        // Any non-zero file type filter takes precedence, so the empty text only depends on the
        // share list type when no type filter is set.
        if (facade.getFileType() != 0) return DriveStringIds.drive_filter_file_type_file_null
        return if (facade.getShareListType() == 2) DriveStringIds.drive_share_to_me_file_null else DriveStringIds.drive_share_my_file_null
    }

    override fun getLayoutId(): Int {
        return DriveLayoutRes.base_fragment_recycler_center
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Throws if the fragment has no arguments; a missing enterpriseId becomes an empty string.
        enterpriseId = arguments!!.getString("enterpriseId", "")
        storageType = arguments!!.getInt("storageType")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        headerHelper = HeaderHelper(root!!, this, userLander as Lander, facade.driveFilterParam, this)
        headerHelper.addHeaderView()
        listChangeHelper = FileListChangeHelper(3, this, userLander, mAdapter as FileListAdapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeData(event: FileListVOChangeEvent) {
        // Other event types are ignored here.
        if (event.type == 3 || event.type == 4) {
            reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listChangeHelper.unregister()
        headerHelper.onDestroy()
    }

    /**
     * The adapter is cleared before fetching so the first page replaces the old rows instead of
     * being appended to them.
     */
    fun reset() {
        showLoadingView()
        facade.reset()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        facade.getData(object : SimpleCallback<List<FileListVO>>() {
            override fun onSuccess(data: List<FileListVO>?) {
                loadDataSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                loadDataFail(e)
            }
        })
    }

    override fun createAdapter(): FileListAdapter {
        // Also stores the item helper for later updates by onViewModeChanged and
        // notifyStateChanged.
        fileListItemHelper = FileListItemHelper(this, userLander as Lander, 3, enterpriseId, storageType)
        fileListItemHelper.shareListType = facade.getShareListType()
        return FileListAdapter(fileListItemHelper, facade.hasMoreVO)
    }

    override fun createFacade(): ShareFacade {
        return ShareFacade(_mActivity, userLander as Lander).apply { this.enterpriseId = this@ShareFragment.enterpriseId }
    }

    override fun onSortChanged(sortType: Int) {
        // Persisted globally before the reload, so the choice outlives this fragment.
        SortHelper.instance.saveSortType(sortType)
        facade.setSortType(sortType)
        reset()
    }

    override fun onFilterChanged(driveFilterParam: DriveFilterParam) {
        facade.setFilterParam(driveFilterParam)
        reset()
    }

    override fun onViewModeChanged(shareListType: Int) {
        facade.setShareListType(shareListType)
        // The item helper keeps its own copy of the share list type and must be re-synced, read
        // back from the facade, before the reload renders rows.
        fileListItemHelper.shareListType = facade.getShareListType()
        reset()
    }

    /**
     * Reloads from the start without clearing the adapter or showing the loading view, and reports
     * true before the data reaches loadDataSuccess.
     */
    override fun requestResult(callBack: SimpleCallback<Boolean>) {
        facade.reset()
        facade.getData(object : SimpleCallback<List<FileListVO>>() {
            override fun onSuccess(data: List<FileListVO>?) {
                callBack.onSuccess(true)
                loadDataSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                // remember the last loaded item so the next request continues from it
                if (mAdapter.data.size > 0) {
                    facade.unReset(mAdapter.data[mAdapter.data.size - 1])
                }
                callBack.onFailure(e)
            }
        })
    }

    override fun notifyStateChanged(enterpriseId: String, flag: Boolean, type: Int) {
        // Pushes the new enterprise and storage type into the facade and item helper first, so the
        // reload uses them.
        facade?.let {
            (it as ShareFacade).enterpriseId = enterpriseId
            storageType = type

            fileListItemHelper.resetData(enterpriseId, type)

            reset()
        }
    }

    override fun isNeedEventBus() = true
}
