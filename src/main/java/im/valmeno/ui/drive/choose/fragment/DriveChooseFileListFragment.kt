/*
 * Shows one drive folder's entries as a list from which files can be picked, keeping picks in step
 * with a ChooseFileViewModel shared through the host activity. Arguments from newInstance are read
 * in initBundle, which must run before createFacade because the facade receives folderId and
 * enterpriseId. Tapping a folder posts a FolderRefreshEvent on the lander's bus, and
 * toNextOrTopFolder switches the shown folder and reloads through reset. Tapping a file asks the
 * view model to toggle it. The view model reports changes back through onSelectionChanged, and the
 * fragment stays registered from first use of the view model until onDestroy.
 */
package im.valmeno.ui.drive.choose.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter

import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.choose.ChooseFileViewModel.NotifyView
import im.valmeno.ui.drive.choose.adapter.DriveChooseFileListAdapter
import im.valmeno.ui.drive.choose.facade.DriveChooseFileListFacade
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.event.FolderRefreshEvent
import im.valmeno.ui.drive.model.DriveFolderVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DriveChooseFileListFragment :
    BaseListFragmentV2<ChooseFileVO, DriveChooseFileListAdapter, DriveChooseFileListFacade>(),
    NotifyView {

    lateinit var enterpriseId: String
    lateinit var folderId: String
    /**
     * Defaults to 2, the same fallback initBundle uses when the argument is absent.
     */
    var storageType: Int = 2

    /**
     * Any caller using the same activity's provider gets this instance. Registration as a notify
     * view happens once, on first access, which createAdapter and createFacade both trigger.
     */
    val chooseFileViewModel: ChooseFileViewModel by lazy {
        ViewModelProvider(_mActivity).get(ChooseFileViewModel::class.java).apply {
            addNotifyView(this@DriveChooseFileListFragment)
        }
    }

    override fun getEmptyText(): Int {
        return DriveStringIds.drive_folder_nocreate_null
    }

    override fun getLayoutId(): Int {
        return DriveLayoutRes.base_fragment_recycler_center
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing keys fall back to an empty string, so both lateinit fields are set once
        // initBundle has run.
        enterpriseId = bundle.getString(EXTRA_KEY_ENTERPRISE_ID, "")
        folderId = bundle.getString(EXTRA_KEY_FOLDER_ID, "")
        storageType = bundle.getInt(EXTRA_KEY_FILE_STORAGE_TYPE, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        chooseFileViewModel.removeNotifyView(this)
    }

    /**
     * The facade copied folderId when it was built, so its own field is updated here as well.
     * reset(true) then clears the list and loads the new folder.
     */
    fun toNextOrTopFolder(folderId: String, storageType: Int) {
        this.folderId = folderId
        this.storageType = storageType
        facade.folderId = folderId
        reset(true)
    }

    override fun createAdapter(): DriveChooseFileListAdapter {
        return DriveChooseFileListAdapter(chooseFileViewModel).apply {
            setOnItemClickListener(ItemClickListener(this, this@DriveChooseFileListFragment))
        }
    }

    override fun createFacade(): DriveChooseFileListFacade {
        return DriveChooseFileListFacade(
            _mActivity,
            userLander as Lander,
            folderId,
            chooseFileViewModel,
            enterpriseId
        )
    }

    /**
     * With showLoading, rows are cleared and the loading view is shown first. Otherwise the old
     * rows stay visible until the result arrives. getData runs on the IO dispatcher, and any
     * exception it throws goes to loadDataFail.
     */
    fun reset(showLoading: Boolean) {
        if (showLoading) {
            showLoadingView()
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
        facade.reset()
        GlobalScope.launch(context = Dispatchers.Main) {
            GlobalScope.launch(context = Dispatchers.IO) {
                try {
                    val list = getData()
                    loadDataSuccess(list)
                } catch (e: Exception) {
                    loadDataFail(e)
                }
            }
        }
    }

    override fun onSelectionChanged(chooseFileVO: ChooseFileVO) {
        // Matches rows by fileId and updates only the first match. If no row has that id, nothing
        // happens. A payload is passed so the adapter gets a partial change rather than a plain
        // one.
        mAdapter.data.firstOrNull { chooseFileVO.fileId == it.fileId }?.apply {
            val index = mAdapter.data.indexOf(this)
            isSelected = chooseFileVO.isSelected
            mAdapter.notifyItemChanged(index, 100)
        }
    }

    /**
     * 文件夹中点击事件
     */
    class ItemClickListener(
        private val adapter: DriveChooseFileListAdapter,
        private val fragment: DriveChooseFileListFragment
    ) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Reads the row by position from the fragment's adapter data.
            val chooseFileVO = fragment.mAdapter.data[i]

            when (chooseFileVO.mediaType) {
                ListType.folder -> {
                    // Folder rows need fileId, filePath and sourceType; if any is null, the !!
                    // throws NullPointerException. The fragment's hashCode travels with the event
                    // as the sender's identifier.
                    DriveFolderVO(
                        fragment.enterpriseId,
                        chooseFileVO.fileId!!,
                        chooseFileVO.filePath!!,
                        chooseFileVO.sourceType!!,
                        fragment.storageType
                    ).run {
                        fragment.userLander.bus.post(FolderRefreshEvent(fragment.hashCode(), this, true))
                    }
                }
                ListType.FILE -> {
                    // Files the view model rejects are not toggled, and a toast is shown instead.
                    // The tapped row's check icon is passed so the view model can update it.
                    if (adapter.chooseFileViewModel.canSend(chooseFileVO)) {
                        adapter.chooseFileViewModel.choose(
                            view.findViewById<ImageView>(DriveViewIds.iv_check),
                            chooseFileVO
                        )
                    } else {
                        ToastUtil.show(DriveStringIds.drive_choose_file_no_permission)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        const val EXTRA_KEY_ENTERPRISE_ID = "enterpriseId"
        const val EXTRA_KEY_FOLDER_ID = "folderId"
        const val EXTRA_KEY_FILE_STORAGE_TYPE = "storageType"

        /**
         * The keys written here are the ones initBundle reads back.
         */
        fun newInstance(
            folderId: String,
            enterpriseId: String,
            storageType: Int
        ): DriveChooseFileListFragment {
            return DriveChooseFileListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_FOLDER_ID, folderId)
                    putString(EXTRA_KEY_ENTERPRISE_ID, enterpriseId)
                    putInt(EXTRA_KEY_FILE_STORAGE_TYPE, storageType)
                }
            }
        }
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }
}
