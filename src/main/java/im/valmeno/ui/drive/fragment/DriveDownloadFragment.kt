/*
 * Shows a drive file's name, size and icon from the detail the facade loads. It shows a download
 * or an open button depending on whether a copy is on the device, whether the user may download
 * and whether a download is running. Download results arrive as FileDownload events on the event
 * bus; each one for this file is matched by comparing its url with fileId and redraws the buttons.
 * With startDownload set, the download begins once the detail arrives, because the file name is
 * needed for the save path.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.FileManager
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.manager.file.model.drive.FileDetailSO
import im.valmeno.manager.file.task.FileDownload
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.facade.DriveDownloadFileDeatilFacade
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.ui.view.FileIcoHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.IOException

/**
 * A drive file that can't be previewed: its name and size, a download button (for readers allowed
 * to download) and, once the file is on the device, an open button. startDownload starts the
 * download at once.
 */
class DriveDownloadFragment : BaseSupportFragment() {
    private lateinit var enterpriseId: String
    private lateinit var fileId: String
    private var startDownload = false
    private var isShowDownload = false
    private var fileName = ""
    /**
     * Lazy so that enterpriseId and fileId from initBundle are set first; using the facade before
     * then would throw on the lateinit fields.
     */
    private val facade by lazy { DriveDownloadFileDeatilFacade(userLander as Lander, enterpriseId, fileId) }

    override fun getLayoutId(): Int = R.layout.drive_fragment_download

    override fun isNeedEventBus(): Boolean = true

    override fun swipeBackEnable(): Boolean = true

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing key gives an empty string rather than null.
        enterpriseId = bundle.getString("enterpriseId", "")
        fileId = bundle.getString("fileId", "")
        startDownload = bundle.getBoolean("startDownload")
        isShowDownload = bundle.getBoolean("isShowDownload")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        findView<View>(R.id.rl_back).setOnClickListener { pop() }
        findView<View>(R.id.btn_download).setOnClickListener { download() }
        findView<View>(R.id.btn_open).setOnClickListener { open() }
        // Drawn before the detail arrives. Until then fileName is empty, so a tap on download does
        // nothing.
        renderButtons()
    }

    override fun fetchData() {
        facade.getDetail(object : SimpleCallback<FileDetailSO>() {
            override fun onSuccess(so: FileDetailSO) {
                // The reply may come after the fragment is detached; its views are then left
                // alone.
                if (!isAdded) return
                fileName = so.data.fileName ?: ""
                findView<TextView>(R.id.tv_file_name).text = fileName
                findView<TextView>(R.id.tv_file_size).text = FileUtils.formatByteSize("${so.data.size}")
                findView<ImageView>(R.id.iv_file_icon).setImageResource(
                    FileIcoHelper.getFileIco(fileName, so.data.contentType))
                // Starts on its own only when no copy exists, so reopening the screen for a
                // downloaded file doesn't fetch it again.
                if (startDownload && facade.getDownloadedFile(fileId) == null) download()
            }

            override fun onFailure(e: Exception?) {
                ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
            }
        })
    }

    private fun renderButtons() {
        val downloaded = facade.getDownloadedFile(fileId) != null
        findView<View>(R.id.btn_open).visibility = if (downloaded) View.VISIBLE else View.GONE
        // Example: with no copy, download allowed and a download already running, both buttons are
        // hidden; once the success event arrives and a copy exists, only open shows.
        findView<View>(R.id.btn_download).visibility =
            if (!downloaded && isShowDownload && !facade.isFileDownloading(fileId)) View.VISIBLE else View.GONE
    }

    private fun download() {
        // Both the permission flag and the name are needed; the name gives the target path through
        // getDownloadPath.
        if (!isShowDownload || fileName.isEmpty()) return
        facade.downloadToPathDrive(fileId, FileManager.getInstance(userLander).getDownloadPath(fileName), enterpriseId)
        // Redrawn at once so the download button hides while isFileDownloading reports the
        // transfer running.
        renderButtons()
    }

    private fun open() {
        val downloaded = facade.getDownloadedFile(fileId) ?: return
        try {
            FileUtils.openFile(File(downloaded.filepath), _mActivity)
        } catch (e: IOException) {
            ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
            // If the copy fails to open, it is deleted and the buttons redrawn, so download is
            // offered again where allowed.
            facade.deleteDownloadedFile(downloaded.filepath)
            renderButtons()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadSuccess(event: FileDownload.OnSuccessEvent) {
        // Downloads are keyed by file id, so the event url is compared with fileId; events for
        // other files are ignored.
        if (event.url == fileId && isAdded) renderButtons()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadFailed(event: FileDownload.OnFaileEvent) {
        if (event.url != fileId || !isAdded) return
        ToastUtil.showError(ErrorMessages.getErrorStringRes(event.exception))
        renderButtons()
    }

    companion object {
        /**
         * The Bundle is used as given and must carry the keys initBundle reads.
         */
        fun newInstance(args: Bundle): DriveDownloadFragment {
            val fragment = DriveDownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
