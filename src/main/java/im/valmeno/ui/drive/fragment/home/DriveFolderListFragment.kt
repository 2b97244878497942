/*
 * Shows one folder's contents as a list, using the base space fragment for loading. Callers can
 * move to another folder in place through toNextOrTopFolder. The showAdd flag picks which empty
 * message appears when no filter is on. It starts from the isShowAdd argument written by
 * newInstance and is replaced on each folder switch.
 */
package im.valmeno.ui.drive.fragment.home

import android.os.Bundle
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.event.CreateFolderEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriveFolderListFragment : MySpaceFragment() {
    /**
     * Stays false until initBundle or toNextOrTopFolder sets it, and only getEmptyText reads it.
     */
    private var showAdd = false
    override fun getLayoutId(): Int {
        return DriveLayoutRes.base_fragment_recycler_center
    }

    override fun initTabType() {
        selectTab(5)
    }

    /**
     * Folder, storage type and showAdd must all be set before the refresh, because both the reload
     * and the empty text read them.
     */
    fun toNextOrTopFolder(folderId: String, isShowAdd: Boolean, storageType: Int) {
        this.folderId = folderId
        this.storageType = storageType
        this.showAdd = isShowAdd
        reset()
    }

    override fun getEmptyText(): Int {
        // An active filter is checked first, so a filtered empty list shows the filter message
        // whatever showAdd says.
        return if (facade.isFilter()) {
            DriveStringIds.drive_filter_file_type_file_null
        } else if (showAdd) {
            DriveStringIds.drive_folder_cancreate_null
        } else {
            DriveStringIds.drive_folder_nocreate_null
        }
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public override fun onCreateFolder(event: CreateFolderEvent) {
        // Folder creation events are ignored in this list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Must use the same key that newInstance writes. Bundle.getBoolean returns false when the
        // key is absent.
        showAdd = bundle.getBoolean("isShowAdd")
    }

    companion object {
        fun newInstance(
            folderId: String,
            enterpriseId: String,
            showAdd: Boolean,
            storageType: Int
        ): DriveFolderListFragment {
            val bundle = Bundle()
            // The key names here must match the ones read when the fragment starts. isShowAdd is
            // the only key this class reads itself.
            bundle.putString("folderId", folderId)
            bundle.putBoolean("isShowAdd", showAdd)
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putInt("storageType", storageType)
            val fragment = DriveFolderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
