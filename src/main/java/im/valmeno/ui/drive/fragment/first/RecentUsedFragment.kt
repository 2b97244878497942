/*
 * Lists recently used files through RecentUsedFacade into a FileListAdapter, with a HeaderHelper
 * filter bar above the list. A filter change, a switch of enterprise through notifyStateChanged,
 * or a direct reset clears the rows and loads the first page into loadDataSuccess or loadDataFail.
 * requestResult reloads without clearing the rows and reports the outcome to its caller.
 */
package im.valmeno.ui.drive.fragment.first

import android.os.Bundle
import android.view.View
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.adapter.FileListAdapter
import im.valmeno.ui.drive.facade.RecentUsedFacade
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.DriveFilterListener
import im.valmeno.ui.drive.helper.FileListChangeHelper
import im.valmeno.ui.drive.helper.FileListItemHelper
import im.valmeno.ui.drive.helper.HeaderHelper
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragment

/**
 * The first page's "recently used" tab (tab type 1): the files the reader opened lately, the latest
 * first.
 */
class RecentUsedFragment : BaseListFragment<FileListAdapter, RecentUsedFacade>(), DriveFilterListener,
    ItemStateListener, BooleanCallbackRequester {
    private lateinit var enterpriseId: String
    private var storageType = 2
    /**
     * Built on first use with tab type 1 and the enterpriseId and storageType of that moment.
     * Later changes reach it only through resetData in notifyStateChanged.
     */
    private val fileListItemHelper by lazy {
        FileListItemHelper(this, userLander as Lander, 1, enterpriseId, storageType)
    }
    private lateinit var headerHelper: HeaderHelper
    private lateinit var listChangeHelper: FileListChangeHelper

    override fun getLayoutId(): Int = DriveLayoutRes.base_fragment_recycler_center

    override fun getEmptyIcon(): Int = DrawableIds.bg_file_idle

    override fun getEmptyText(): Int {
        // While a filter is on, an empty list reads as nothing matching the filter rather than
        // nothing recent.
        return if (facade.driveFilterParam.isFilter) DriveStringIds.drive_filter_file_type_file_null
        else DriveStringIds.drive_recent_file_null
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        enterpriseId = bundle.getString("enterpriseId", "")
        // A missing key yields 0 here, not the field's starting 2.
        storageType = bundle.getInt("storageType")
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        // HeaderHelper is handed the facade's own filter object, the one onFilterChanged fills,
        // and this fragment as its listener.
        headerHelper = HeaderHelper(view!!, this, userLander as Lander, facade.driveFilterParam, this)
        headerHelper.addHeaderView()
        listChangeHelper = FileListChangeHelper(1, this, userLander, mAdapter)
    }

    override fun createFacade(): RecentUsedFacade =
        RecentUsedFacade(_mActivity, userLander as Lander).also { it.enterpriseId = enterpriseId }

    override fun createAdapter(): FileListAdapter = FileListAdapter(fileListItemHelper, facade.hasMoreVO)

    override fun onDestroy() {
        super.onDestroy()
        listChangeHelper.unregister()
        headerHelper.onDestroy()
    }

    fun reset() {
        showLoadingView()
        // The facade starts from the first page again and the old rows go, so the reply replaces
        // the list rather than extending it.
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

    override fun onSortChanged(sortType: Int) {
    }

    override fun onFilterChanged(filter: DriveFilterParam) {
        // The call goes to the same filter object HeaderHelper was given, and getEmptyText reads
        // its isFilter after the reload.
        facade.driveFilterParam.copy(filter)
        reset()
    }

    override fun onViewModeChanged(viewMode: Int) {
    }

    override fun requestResult(callback: SimpleCallback<Boolean>) {
        // Unlike reset, the rows stay on screen while the first page loads again, and the caller
        // learns true before the rows are handed on.
        facade.reset()
        facade.getData(object : SimpleCallback<List<FileListVO>>() {
            override fun onSuccess(data: List<FileListVO>?) {
                callback.onSuccess(true)
                loadDataSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                // On failure the old rows remain and the last of them goes to facade.unReset; with
                // no rows, nothing is passed.
                if (mAdapter.data.size > 0) facade.unReset(mAdapter.data[mAdapter.data.size - 1])
                callback.onFailure(e)
            }
        })
    }

    override fun notifyStateChanged(tag: String, isChecked: Boolean, size: Int) {
        // tag is taken as the enterprise id and size as the storage type; isChecked is not read.
        enterpriseId = tag
        storageType = size
        facade.enterpriseId = tag
        fileListItemHelper.resetData(tag, size)
        reset()
    }
}
