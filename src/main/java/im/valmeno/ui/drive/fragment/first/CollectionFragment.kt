/*
 * Shows the user's collected drive files as a paged list, with a header helper for sorting and
 * filtering and an empty state that depends on whether a filter is active. CollectionFacade holds
 * the enterprise id, sort type and filter and fetches the data. Every change of sort, filter or
 * enterprise, and each FileListVOChangeEvent of type 1, goes through reset, which clears the
 * adapter and reloads. requestResult reloads for callers that need a boolean outcome. enterpriseId
 * is lateinit, so initBundle must run before createFacade or the first use of fileListItemHelper,
 * or the access throws.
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
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.facade.CollectionFacade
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

class CollectionFragment :
    BaseListFragment<FileListAdapter, CollectionFacade>(),
    DriveFilterListener, ItemStateListener, BooleanCallbackRequester {
    private lateinit var enterpriseId: String
    /**
     * Starts at 2 and is overwritten in initBundle; Bundle.getInt returns 0 if the key is missing.
     */
    private var storageType = 2
    /**
     * Built lazily with the enterpriseId and storageType current at first use; later changes reach
     * it only through resetData in notifyStateChanged.
     */
    private val fileListItemHelper by lazy {
        FileListItemHelper(
            this,
            userLander as Lander,
            2,
            enterpriseId,
            storageType
        )
    }

    private lateinit var headerHelper: HeaderHelper
    private lateinit var listChangeHelper: FileListChangeHelper

    override fun getLayoutId(): Int {
        return DriveLayoutRes.base_fragment_recycler_center
    }

    override fun getEmptyText(): Int {
        // With an active filter, an empty list means nothing matched rather than no collected
        // files.
        return if (facade.isFilter()) {
            DriveStringIds.drive_filter_file_type_file_null
        } else DriveStringIds.drive_collection_file_null
    }

    override fun getEmptyIcon(): Int {
        return DrawableIds.bg_file_idle
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // arguments!! throws if the fragment has no arguments; a missing key yields an empty
        // string.
        enterpriseId = arguments!!.getString("enterpriseId", "")
        storageType = arguments!!.getInt("storageType")
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        // The header needs a real view, so a null view fails here rather than inside HeaderHelper.
        view ?: throw NullPointerException()
        headerHelper = HeaderHelper(view, this, userLander as Lander, facade.driveFilterParam, this)
        headerHelper.addHeaderView()
        listChangeHelper =
            FileListChangeHelper(2, this, userLander, mAdapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeData(fileListEvent: FileListVOChangeEvent) {
        // Only type 1 triggers a reload; other event types are ignored by this fragment.
        if (fileListEvent.type == 1) reset()
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        listChangeHelper.unregister()
        headerHelper.onDestroy()
    }

    /**
     * Shows the loading view, resets the facade, then clears the rows before fetching so stale
     * rows never mix with the new first page; the outcome goes to the base class loadDataFail or
     * loadDataSuccess.
     */
    fun reset() {
        showLoadingView()
        facade.reset()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        facade.getData(object : SimpleCallback<List<FileListVO?>>() {
            override fun onFailure(e: Exception?) {
                loadDataFail(e)
            }

            override fun onSuccess(data: List<FileListVO?>?) {
                loadDataSuccess(data)
            }
        })
    }

    override fun createAdapter(): FileListAdapter {
        return FileListAdapter(fileListItemHelper, facade.hasMoreVO)
    }

    override fun createFacade(): CollectionFacade {
        val collectionFacade =
            CollectionFacade(_mActivity, userLander as Lander)
        collectionFacade.enterpriseId = enterpriseId
        return collectionFacade
    }

    override fun onViewModeChanged(viewMode: Int) {
    }

    override fun onSortChanged(sortType: Int) {
        // The sort type is stored both in the shared SortHelper instance and in this facade before
        // reloading.
        SortHelper.instance.setSortType(sortType)
        facade.setSortType(sortType)
        reset()
    }

    override fun onFilterChanged(driveFilterParam: DriveFilterParam) {
        facade.setFilterParam(driveFilterParam)
        reset()
    }

    override fun requestResult(callBack: SimpleCallback<Boolean>) {
        // Unlike reset, the current rows stay visible while loading.
        facade.reset()
        facade.getData(object :SimpleCallback<List<FileListVO?>>(){
            override fun onFailure(e: Exception?) {
                if (mAdapter.data.size > 0) {
                    // Passes the last shown item to unReset so the facade matches the list still
                    // on screen.
                    facade.unReset(mAdapter.data[mAdapter.data.size - 1])
                }
                callBack.onFailure(e)
            }

            override fun onSuccess(data: List<FileListVO?>?) {
                // The caller learns of success before the new rows are handed to the list.
                callBack.onSuccess(true)
                loadDataSuccess(data)
            }
        })
    }

    override fun notifyStateChanged(enterpriseId: String, refresh: Boolean, storageType: Int) {
        facade?.let {
            (facade as CollectionFacade).enterpriseId = enterpriseId
            this.storageType = storageType
            fileListItemHelper.resetData(enterpriseId, storageType)
            reset()
        }
    }
}
