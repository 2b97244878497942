/*
 * Lists a folder's files and folders through MySpaceFacade into a FileListAdapter, with a
 * HeaderHelper bar for sorting and filtering. Subclasses choose the tab type by overriding
 * initTabType, which initBundle calls last, so the facade and item helpers built later see it.
 * reset clears the rows and loads the first page for the current folderId. Sort and filter
 * changes, a new enterprise, a folder made in this folder, and a move or copy event all end in
 * reset.
 */
package im.valmeno.ui.drive.fragment.home

import android.os.Bundle
import android.view.View
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.adapter.FileListAdapter
import im.valmeno.ui.drive.event.CreateFolderEvent
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.facade.MySpaceFacade
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.DriveFilterListener
import im.valmeno.ui.drive.helper.FileListChangeHelper
import im.valmeno.ui.drive.helper.FileListItemHelper
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.ui.drive.helper.HeaderHelper
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.helper.RefreshListener
import im.valmeno.ui.drive.helper.SortHelper
import im.valmeno.ui.drive.helper.clickAddToOperation
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The files and folders of one folder, by default the reader's own space ("MY_SPACE") on the
 * drive home's second tab (tab type 4); DriveFolderListFragment shows any other folder (tab 5).
 */
open class MySpaceFragment : BaseListFragment<FileListAdapter, MySpaceFacade>(), DriveFilterListener,
    ItemStateListener, BooleanCallbackRequester, RefreshListener {
    lateinit var enterpriseId: String
    var folderId = "MY_SPACE"
    var tabType = 4
    var storageType = 2

    val fileListItemHelper by lazy {
        // Reads tabType, enterpriseId and storageType once, on first use; resetData carries later
        // enterprise changes to it.
        FileListItemHelper(this, userLander as Lander, tabType, enterpriseId, storageType)
    }
    private val folderListItemHelper by lazy {
        // Keeps its own enterpriseId, which notifyStateChanged updates.
        FolderListItemHelper(_mActivity, userLander as Lander, enterpriseId)
    }
    private lateinit var headerHelper: HeaderHelper
    private lateinit var listChangeHelper: FileListChangeHelper

    override fun getLayoutId(): Int = DriveLayoutRes.base_fragment_recycler_center

    override fun getEmptyIcon(): Int = DrawableIds.bg_file_idle

    /**
     * The filter text is used only when the facade reports that a filter is on.
     */
    override fun getEmptyText(): Int {
        return if (facade.isFilter()) DriveStringIds.drive_filter_file_type_file_null
        else DriveStringIds.drive_my_space_file_null
    }

    open fun initTabType() {
        // Tab 4 is the default; a subclass override can set another through selectTab.
        selectTab(4)
    }

    fun selectTab(tabType: Int) {
        this.tabType = tabType
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        folderId = bundle.getString("folderId", "MY_SPACE")
        enterpriseId = bundle.getString("enterpriseId", "")
        storageType = bundle.getInt("storageType", 2)
        // Runs after the fields are read, so an override may rely on them.
        initTabType()
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        headerHelper = HeaderHelper(view!!, this, userLander as Lander, facade.driveFilterParam, this)
        headerHelper.addHeaderView()
        // The change helper gets the tab type chosen in initBundle.
        listChangeHelper = FileListChangeHelper(tabType, this, userLander, mAdapter)
    }

    override fun createFacade(): MySpaceFacade {
        // folderId and tabType are given at construction; reset sets folderId again before each
        // load.
        return MySpaceFacade(_mActivity, userLander as Lander, folderId, tabType).also { it.enterpriseId = enterpriseId }
    }

    override fun createAdapter(): FileListAdapter = FileListAdapter(fileListItemHelper, facade.hasMoreVO)

    override fun isNeedEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        listChangeHelper.unregister()
        headerHelper.onDestroy()
    }

    /** A folder made in the folder shown reloads the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onCreateFolder(event: CreateFolderEvent) {
        if (event.parentId == folderId) reset()
    }

    /** A move (6) or copy (7) changes what the folders hold: reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeData(event: FileListVOChangeEvent) {
        if (event.type == 6 || event.type == 7) reset()
    }

    fun reset() {
        showLoadingView()
        // The facade's folderId is refreshed first, so a folderId changed in this fragment is the
        // one loaded.
        facade.folderId = folderId
        facade.reset()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        facade.getData(object : SimpleCallback<MutableList<FileListVO>>() {
            override fun onSuccess(data: MutableList<FileListVO>?) {
                loadDataSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                loadDataFail(e)
            }
        })
    }

    override fun onSortChanged(sortType: Int) {
        // The sort type is also stored in the shared SortHelper instance, beyond this fragment.
        SortHelper.instance.setSortType(sortType)
        facade.setSortType(sortType)
        reset()
    }

    override fun onFilterChanged(filter: DriveFilterParam) {
        facade.setFilterParam(filter)
        reset()
    }

    override fun onViewModeChanged(viewMode: Int) {
    }

    override fun requestResult(callback: SimpleCallback<Boolean>) {
        // The rows stay shown while the first page reloads, and the caller hears true before the
        // rows are handed on.
        facade.reset()
        facade.getData(object : SimpleCallback<MutableList<FileListVO>>() {
            override fun onSuccess(data: MutableList<FileListVO>?) {
                callback.onSuccess(true)
                loadDataSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                // On failure the last shown row goes to facade.unReset; with no rows, only the
                // caller is told.
                if (mAdapter.data.size > 0) facade.unReset(mAdapter.data[mAdapter.data.size - 1])
                callback.onFailure(e)
            }
        })
    }

    override fun notifyStateChanged(tag: String, isChecked: Boolean, size: Int) {
        // tag is the enterprise id and size the storage type; isChecked is not read. Both item
        // helpers and the facade get the new enterprise before the reload.
        enterpriseId = tag
        storageType = size
        facade.enterpriseId = tag
        fileListItemHelper.resetData(tag, size)
        folderListItemHelper.enterpriseId = tag
        reset()
    }

    /** The add button: upload, or make a folder or a document, in the folder shown. */
    override fun onRefresh() {
        val bundle = Bundle()
        bundle.putString("enterpriseId", enterpriseId)
        bundle.putString("folderId", folderId)
        // The folder name passed is the my-space string, whatever folderId holds.
        bundle.putString("folderName", resources.getString(DriveStringIds.drive_my_space))
        // The facade's isShowUpload and isShowCreate flags go to clickAddToOperation along with
        // both error callbacks.
        clickAddToOperation(this, bundle, folderListItemHelper, facade.isShowUpload, facade.isShowCreate,
            DriveFolderFragmentErrorToastCallback(), DriveFolderFragmentFailureToastCallback())
    }

    companion object {
        fun newInstance(folderId: String, enterpriseId: String, storageType: Int): MySpaceFragment {
            val bundle = Bundle()
            bundle.putString("folderId", folderId)
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putInt("storageType", storageType)
            val fragment = MySpaceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
