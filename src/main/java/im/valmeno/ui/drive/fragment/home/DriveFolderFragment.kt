/*
 * Keeps one DriveFolderListFragment and moves it between folders instead of stacking fragments.
 * The list fragment posts FolderRefreshEvent as the reader opens a folder, and a crumb tap trims
 * the crumb row and sends the list back up. show records the folder now shown and sets the title
 * and the add button's visibility from its permission.
 */
package im.valmeno.ui.drive.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.config.PermissionType
import im.valmeno.ui.drive.event.FolderRefreshEvent
import im.valmeno.ui.drive.model.DriveFolderVO
import im.valmeno.ui.drive.model.FolderListVO
import im.valmeno.ui.drive.view.bread.BreadListAdapter
import im.valmeno.views.ui.BaseSupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A folder of the drive opened from a list: its path as a row of crumbs above a
 * DriveFolderListFragment (tab type 5), which shows each next folder in place (FolderRefreshEvent
 * tagged with its hash); a crumb goes back up to its folder. The add button (upload, new folder,
 * new document) shows where the reader may edit the folder.
 */
class DriveFolderFragment : BaseSupportFragment() {
    private lateinit var folder: DriveFolderVO
    private lateinit var listFragment: DriveFolderListFragment
    private val breadAdapter = BreadListAdapter()

    override fun getLayoutId(): Int = R.layout.drive_fragment_folder

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The arguments must carry a DriveFolderVO under "folder"; newInstance puts it there.
        folder = bundle.getSerializable("folder") as DriveFolderVO
    }

    override fun isNeedEventBus(): Boolean = true

    override fun swipeBackEnable(): Boolean = true

    override fun initWidget(root: View?) {
        super.initWidget(root)
        findView<View>(R.id.rl_back).setOnClickListener { pop() }
        val bread = findView<RecyclerView>(R.id.rv_bread)
        bread.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        bread.adapter = breadAdapter
        breadAdapter.setOnItemClickListener { _, _, position -> backTo(position) }
        findView<View>(R.id.rl_add).setOnClickListener { listFragment.onRefresh() }
        // The list starts at the opened folder, which show then adds as the first crumb.
        listFragment = DriveFolderListFragment.newInstance(folder.folderId, folder.enterpriseId,
            canCreate(folder.permission), folder.storageType)
        loadMultipleRootFragment(R.id.fl_container, 0, listFragment)
        show(folder, true)
    }

    override fun fetchData() {
    }

    /**
     * Edit permission or above allows adding; lower levels hide the add button.
     */
    private fun canCreate(permission: Int) = permission >= PermissionType.EDIT

    /** Shows the folder's name and crumbs; next adds a crumb, otherwise the folder's crumb is last. */
    private fun show(vo: DriveFolderVO, next: Boolean) {
        folder = vo
        if (next) {
            // Crumbs keep the id, name and permission, so backTo can rebuild the folder from them.
            breadAdapter.addData(FolderListVO(vo.folderId, vo.folderName, vo.permission, 0))
        }
        findView<TextView>(R.id.tv_title).text = vo.folderName
        findView<View>(R.id.rl_add).visibility = if (canCreate(vo.permission)) View.VISIBLE else View.GONE
    }

    private fun backTo(position: Int) {
        val crumb = breadAdapter.data[position]
        // Tapping the last crumb, the folder already shown, does nothing.
        if (position == breadAdapter.data.size - 1) return
        // With crumbs A, B and C, tapping A (position 0) keeps only A, and show is told not to add
        // it again.
        val data = breadAdapter.data.subList(0, position + 1).toMutableList()
        breadAdapter.setNewData(data)
        // The crumb has no enterprise or storage type, so those of the folder shown are kept.
        show(DriveFolderVO(folder.enterpriseId, crumb.folderId!!, crumb.folderName!!, crumb.permission,
            folder.storageType), false)
        listFragment.toNextOrTopFolder(crumb.folderId!!, canCreate(crumb.permission), folder.storageType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFolderRefresh(event: FolderRefreshEvent) {
        // Only events tagged with this list fragment's hashCode are for this page.
        if (event.tag != listFragment.hashCode()) return
        // A true event.next appends the folder's crumb; false leaves the crumbs as they are.
        show(event.folder, event.next)
        listFragment.toNextOrTopFolder(event.folder.folderId, canCreate(event.folder.permission),
            event.folder.storageType)
    }

    companion object {
        fun newInstance(folder: DriveFolderVO): DriveFolderFragment {
            val bundle = Bundle()
            bundle.putSerializable("folder", folder)
            val fragment = DriveFolderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
