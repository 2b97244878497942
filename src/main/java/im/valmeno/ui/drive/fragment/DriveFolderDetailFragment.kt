/*
 * Shows a drive folder's detail screen: a header with the folder's info sits above a list of
 * FileOperationVO items loaded through DriveFolderDetailFacade. initBundle reads the folder and
 * domain ids from the arguments, and createFacade copies them into the facade, so they reach it
 * only if initBundle has already run. Loading, error and content states are switched by hand
 * through the layoutLoading and errorView visibilities. After a successful load, the header is
 * bound from the facade's folderDetailVO. The upload badge is bound in initWidget and unbound in
 * onDestroy.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.adapter.DriveFileDetailAdapter
import im.valmeno.ui.drive.facade.DriveFolderDetailFacade
import im.valmeno.ui.drive.model.FileOperationVO
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.ui.drive.view.FolderDetailHeader
import im.valmeno.views.ColorRes2
import im.valmeno.views.StringResources
import im.valmeno.views.ViewIds
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2
import java.util.Locale

class DriveFolderDetailFragment :
    BaseListFragmentV2<FileOperationVO, DriveFileDetailAdapter, DriveFolderDetailFacade>() {

    /**
     * Null when the arguments lack the key; passed to the facade as is.
     */
    private var folderId: String? = null
    private var domainId:String? = null

    private lateinit var rootView: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var headerView: FolderDetailHeader

    lateinit var uploadFilesView: DriveUploadBadgeView
    lateinit var layoutLoading:View
    lateinit var errorView: View

    companion object{
        fun newInstance(bundle: Bundle):DriveFolderDetailFragment{
            val fragment = DriveFolderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun swipeBackEnable(): Boolean = true

    override fun getLayoutId(): Int = DriveLayoutRes.drive_fragment_folder_detail

    override fun createAdapter(): DriveFileDetailAdapter = DriveFileDetailAdapter()

    override fun createFacade(): DriveFolderDetailFacade {
        // The ids are copied only once, when the facade is created, so later changes to the
        // fragment's fields do not reach it.
        return  DriveFolderDetailFacade(_mActivity, userLander).apply {
            this.folderId = this@DriveFolderDetailFragment.folderId
            this.domainId = this@DriveFolderDetailFragment.domainId
        }
    }

    override fun  initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        domainId = bundle?.getString("domainId")
        folderId = bundle?.getString("folderId")
        bundle?.getString("folderName")
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)

        uploadFilesView =
            findView<DriveUploadBadgeView>(DriveViewIds.view_uploadFiles)
        // Paired with unbind in onDestroy, which assumes initWidget has already assigned this
        // field.
        uploadFilesView.bind(userLander, this)

        layoutLoading     = findView(DriveViewIds.layout_loading)
        errorView = findView(DriveViewIds.error_view)
        val tvError = errorView.findViewById<TextView>(ViewIds.tv_no_net_info)
        val error = _mActivity.resources.getString(StringResources.error_text)
        val spannable = SpannableString(error)
        val language = LocaleManager.getOrCreateInstance(mContext).getLocale().language
        // English text highlights its last six characters, other languages everything after the fifth
        if (language == Locale.ENGLISH.language) {
            val color = _mActivity.resources.getColor(ColorRes2.bida_text_color)
            // Example: for a 20-character message, the English branch colours indices 14 to 19 and
            // the other branch colours indices 5 to 19.
            spannable.setSpan(
                ForegroundColorSpan(color),
                error.length - 6,
                error.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else {
            val color = _mActivity.resources.getColor(ColorRes2.bida_text_color)
            spannable.setSpan(
                ForegroundColorSpan(color),
                5,
                error.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tvError.text = spannable
        // Only a tap on the message text retries, not a tap anywhere on the error view.
        tvError.setOnClickListener { onRetry() }

        headerView = FolderDetailHeader(_mActivity)
        tvTitle = view!!.findViewById(DriveViewIds.tv_title)
        ivBack = view!!.findViewById(DriveViewIds.iv_back)
        tvTitle.text = getString(DriveStringIds.drive_file_info_file_info)
        rootView = view!!.findViewById(DriveViewIds.ll_root)
        // Inserted as the fourth child of the root layout, so the layout must already hold at
        // least three children.
        rootView.addView(headerView.contentView, 3)
    }

    override suspend fun loadDataFail(e: Exception) {
        super.loadDataFail(e)
        if(e is APIServerException) {
            // Only these two server codes replace the message; every other failure keeps just the
            // base-class handling.
            if (e.code == 46042 || e.code == 46038) {
                showFileDeleteView()
            }
        }
    }

    override suspend fun loadDataSuccess(list: List<FileOperationVO>) {
        super.loadDataSuccess(list)
        // When the facade has no folderDetailVO, the header keeps whatever it showed before.
        facade.folderDetailVO?.run {
            headerView.bind(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadFilesView.unbind()
    }

    override fun setupViews() {
        super.setupViews()
        // Relies on initWidget having assigned ivBack before setupViews runs.
        ivBack.setOnClickListener { pop() }
    }

    private fun showFileDeleteView(){
        errorView.visibility = View.VISIBLE
        layoutLoading.visibility = View.GONE
        val tvNoNetInfo = errorView.findViewById<View>(ViewIds.tv_no_net_info) as TextView
        // Replaces the coloured text set in initWidget, but the retry click listener on this view
        // stays attached.
        tvNoNetInfo.text = _mActivity.getString(DriveStringIds.drive_file_delete)
    }

    override fun showContentView() {
        super.showContentView()
        errorView.visibility = View.GONE
        layoutLoading.visibility = View.GONE
    }
    /**
     * An empty list is shown like a filled one, with both the error and loading layers hidden.
     */
    override fun showEmptyView() {
        showContentView()
    }

    /**
     * Does not call super, so only these two layers change visibility.
     */
    override fun showErrorView() {
        errorView.visibility = View.VISIBLE
        layoutLoading.visibility = View.GONE
    }

    override fun showLoadingView() {
        // Leaves the error view's visibility unchanged until showContentView or showErrorView
        // runs.
        layoutLoading.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
