/*
 * Walks an enterprise's drive one level per fragment: FolderListFacade loads the level's folders
 * into the list, and a tap pushes a new instance with that folder added to a copy of the arguments
 * and the same two actions. Each action gets a copy of the arguments plus the folder shown, and
 * its button shows only when the action was given. In chooser mode nothing is fetched here; the
 * child list reports folder changes through FolderRefreshEvent, which moves the list in place and
 * updates the title.
 */
package im.valmeno.ui.drive.fragment.folder

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cisdi.im.R
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.fragment.DriveChooseFileListFragment
import im.valmeno.ui.drive.choose.view.DriveChooseFileBottomLayout
import im.valmeno.ui.drive.event.CreateFolderEvent
import im.valmeno.ui.drive.event.FolderRefreshEvent
import im.valmeno.ui.drive.facade.FolderListFacade
import im.valmeno.ui.drive.model.FolderListVO
import im.valmeno.views.ui.BaseSupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Chooses a place in an enterprise's drive: without a folderId it lists the enterprise's spaces,
 * inside one its folders. With actions (save or pick a location) the bottom bar runs the left
 * action (create a folder here) and the right one (use this folder); without them it is the file
 * chooser, the folder's files listed by DriveChooseFileListFragment over the chosen-files bar.
 */
class ChooseSpaceFragment : BaseSupportFragment() {

    /**
     * Set only by newInstance; they are not kept in the arguments bundle.
     */
    private var leftAction: ((Bundle, CallBack<Boolean>) -> Unit)? = null
    private var rightAction: ((Bundle, CallBack<Boolean>) -> Unit)? = null
    private var enterpriseId = ""
    private var folderId = ""
    private var folderName = ""
    private lateinit var stateView: MultiStateView
    private var fileList: DriveChooseFileListFragment? = null
    private var bottomLayout: DriveChooseFileBottomLayout? = null

    /**
     * Reads enterpriseId and folderId once, on first use, so initBundle must run first.
     */
    private val facade by lazy {
        FolderListFacade(_mActivity, userLander as Lander).also {
            it.enterpriseId = enterpriseId
            it.folderId = folderId
        }
    }

    val adapter = object : BaseQuickAdapter<FolderListVO, BaseViewHolder>(DriveLayoutRes.drive_bread_list_item) {
        override fun convert(helper: BaseViewHolder, item: FolderListVO) {
            helper.setText(DriveViewIds.tv_name, item.folderName)
        }
    }

    override fun getLayoutId(): Int = R.layout.drive_fragment_choose_space

    override fun isNeedEventBus(): Boolean = true

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Each key falls back to an empty string; an empty folderId hides the left button and
        // rules out chooser mode.
        enterpriseId = bundle?.getString("enterpriseId", "") ?: ""
        folderId = bundle?.getString("folderId", "") ?: ""
        folderName = bundle?.getString("folderName", "") ?: ""
    }

    override fun setupViews() {
        findView<TextView>(DriveViewIds.tv_title).text = mBundle.getString("titleString", "")
        findView<View>(DriveViewIds.rl_back).setOnClickListener {
            // Levels pushed by open carry isPop true and pop back to the level below; the first
            // level closes the activity.
            if (mBundle.getBoolean("isPop", false)) pop() else _mActivity.finish()
        }
        findView<TextView>(DriveViewIds.tv_header).text = mBundle.getString("headerString", "")
        val left = findView<TextView>(DriveViewIds.tv_left)
        left.text = mBundle.getString("leftString", "")
        // A folder is made inside a folder: not among the spaces.
        left.visibility = if (leftAction != null && folderId.isNotEmpty()) View.VISIBLE else View.GONE
        left.setOnClickListener { leftAction?.invoke(actionArgs(), FolderListFragmentRefreshCallback()) }
        val right = findView<TextView>(DriveViewIds.tv_right)
        right.text = mBundle.getString("rightString", "")
        // rightVisibility defaults to true, and open sets it to true again for every deeper level.
        right.visibility = if (rightAction != null && mBundle.getBoolean("rightVisibility", true)) View.VISIBLE else View.GONE
        right.setOnClickListener { rightAction?.invoke(actionArgs(), FolderListFragmentSuccessCallback()) }
        stateView = findView(DriveViewIds.stateView)
        val list = findView<RecyclerView>(R.id.rvBaseRecycler)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
        // Chooser mode needs both actions to be absent and a folder to be set; with null actions
        // at the space list, the list is still shown here.
        if (leftAction == null && rightAction == null && folderId.isNotEmpty()) {
            // the file chooser: the folder's files and folders, then the chosen files
            stateView.visibility = View.GONE
            findView<View>(R.id.fl_child).visibility = View.VISIBLE
            // Storage type defaults to 2 when the arguments lack it.
            fileList = DriveChooseFileListFragment.newInstance(folderId, enterpriseId, mBundle.getInt("storageType", 2))
            childFragmentManager.beginTransaction().add(R.id.fl_child, fileList!!).commit()
            bottomLayout = DriveChooseFileBottomLayout(this, userLander as Lander)
            findView<LinearLayout>(DriveViewIds.ll_bottom).addView(bottomLayout)
        }
    }

    override fun fetchData() {
        // In chooser mode the child fragment holds the list, so nothing is fetched here.
        if (fileList != null) return
        // State 4 holds while the request runs; the reply sets 3 for an empty list, 0 for rows,
        // and 1 on failure.
        stateView.viewState = 4
        facade.reset()
        facade.getData(object : CallBack<MutableList<FolderListVO>>() {
            override fun onSuccess(obj: MutableList<FolderListVO>) {
                // The reply can come after the fragment has left its activity, when its views must
                // not be touched.
                if (!isAdded) return
                adapter.setNewData(obj)
                stateView.viewState = if (obj.isEmpty()) 3 else 0
            }

            override fun onFailure(e: Exception) {
                if (isAdded) stateView.viewState = 1
            }
        })
    }

    /** This folder as the actions read it. */
    private fun actionArgs(): Bundle = Bundle(mBundle).apply {
        putString("folderId", folderId)
        putString("folderName", folderName)
        // The tag is this fragment's hashCode as text, so each level hands the actions its own
        // tag.
        putString("tag", this@ChooseSpaceFragment.hashCode().toString())
    }

    private fun open(folder: FolderListVO) {
        // The copy keeps every other argument, such as the header and button texts, for the deeper
        // level.
        val args = Bundle(mBundle).apply {
            putString("folderId", folder.folderId)
            putString("folderName", folder.folderName)
            putString("titleString", folder.folderName)
            putBoolean("isPop", true)
            putBoolean("rightVisibility", true)
        }
        start(newInstance(args, leftAction, rightAction))
    }

    /** A folder made here shows first in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateFolder(event: CreateFolderEvent) {
        // Only the fragment showing the parent folder takes the new one, and never in chooser
        // mode, where fileList holds the rows. The state goes to 0 because the list may have been
        // empty before.
        if (folderId == event.parentId && fileList == null) {
            adapter.addData(0, event.folder)
            stateView.viewState = 0
        }
    }

    /** A folder opened in the file chooser's list shows in the same list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFolderRefresh(event: FolderRefreshEvent) {
        val list = fileList ?: return
        // The event's tag is matched against the child list's hashCode, so events from other lists
        // are ignored.
        if (event.tag != list.hashCode()) return
        // The fields follow the folder now shown, while the lazy facade keeps the folder it was
        // built with.
        folderId = event.folder.folderId
        folderName = event.folder.folderName
        findView<TextView>(DriveViewIds.tv_title).text = folderName
        list.toNextOrTopFolder(folderId, event.folder.storageType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bottom bar exists only in chooser mode.
        bottomLayout?.onDestroy()
    }

    companion object {
        fun newInstance(
            bundle: Bundle,
            leftAction: ((Bundle, CallBack<Boolean>) -> Unit)?,
            rightAction: ((Bundle, CallBack<Boolean>) -> Unit)?
        ): ChooseSpaceFragment {
            val fragment = ChooseSpaceFragment()
            fragment.arguments = bundle
            fragment.leftAction = leftAction
            fragment.rightAction = rightAction
            return fragment
        }
    }
}
