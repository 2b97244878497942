/*
 * Shows the pending drive uploads as a list under a title and a back button, and keeps that list
 * in step with upload events. createFacade builds the facade from the host activity, and
 * createAdapter passes that facade field to the adapter. The two main-thread EventBus handlers
 * remove rows whose filePath matches a deleted or finished upload, then show the empty view once
 * no rows remain.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.DriveFileUploadAdapter
import im.valmeno.ui.drive.event.UploadFileDeleteEvent
import im.valmeno.ui.drive.facade.UploadFileListFacade
import im.valmeno.ui.drive.model.DriveFileUploadVO
import im.valmeno.views.ui.baserecycler.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriveFileUploadFragment : BaseListFragment<DriveFileUploadAdapter, UploadFileListFacade>() {

    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView

    override fun getEmptyText(): Int {
        return R.string.drive_file_upload_null
    }

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_file_upload
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    /**
     * root is nullable, but both lookups force-unwrap it, so a null root throws a
     * NullPointerException.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)
        tvTitle = root?.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.text = _mActivity.getString(R.string.drive_file_upload_progress)
        ivBack = root!!.findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { pop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mAdapter) {
            mAdapter.onDestroy()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileDelete(event: UploadFileDeleteEvent) {
        // The event's fileId is compared with each row's filePath, so it has to hold the file path
        // for any row to match.
        val filePath = event.fileId
        if (mAdapter.data.size > 0) {
            // Walk backwards so a removal does not shift the items still to be checked
            for (i in mAdapter.data.size - 1 downTo 0) {
                val item = mAdapter.data[i] as DriveFileUploadVO
                // Every matching row is removed, not only the first, so with rows [a, b, a] and
                // path a only [b] is left.
                if (filePath == item.filePath) {
                    mAdapter.remove(i)
                }
            }
        }
        // This runs even when no row matched, so a list that is already empty shows the empty view
        // again.
        checkAdapterData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileSuccess(event: FileUploadSuccessEvent) {
        val filePath = event.filePath
        if (mAdapter.data.size > 0) {
            // Walk backwards so a removal does not shift the items still to be checked
            for (i in mAdapter.data.size - 1 downTo 0) {
                val item = mAdapter.data[i] as DriveFileUploadVO
                if (filePath == item.filePath) {
                    mAdapter.remove(i)
                }
            }
        }
        checkAdapterData()
    }

    private fun checkAdapterData() {
        // This is true only when mAdapter exists and holds zero items.
        if (!(null == mAdapter || mAdapter.data.size != 0)) {
            showEmptyView()
        }
    }

    override fun createAdapter(): DriveFileUploadAdapter {
        mAdapter = DriveFileUploadAdapter().also {
            it.setEnableLoadMore(false)
            it.setFacade(facade)
        }
        return mAdapter
    }


    override fun createFacade(): UploadFileListFacade {
        // With no attached activity, let yields null and facade is set to null.
        facade = activity?.let { UploadFileListFacade(it, userLander as Lander) }
        return facade
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): DriveFileUploadFragment {
            // The bundle stays empty because the fragment reads no arguments.
            val args = Bundle()
            val fragment = DriveFileUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
