/*
 * Shows the detail screen for one drive file. The arguments bundle supplies a domain id and a
 * parcelled file object, and their ids are handed to a facade that loads the file's operation list
 * for the adapter. After a successful load, the facade's detail object is bound into a header that
 * is inserted into the root layout. Loading, error and content states are switched by overriding
 * the base list hooks to toggle a loading layout and an error view. The upload badge is bound in
 * initWidget and unbound in onDestroy.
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
import androidx.appcompat.app.AppCompatActivity
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.DriveFileDetailAdapter
import im.valmeno.ui.drive.facade.DriveFileDetailFacade
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.ui.drive.model.FileOperationVO
import im.valmeno.ui.drive.view.FileDetailHeader
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2
import java.util.Locale

class DriveFileDetailFragment :
        BaseListFragmentV2<FileOperationVO, DriveFileDetailAdapter, DriveFileDetailFacade>() {
    private lateinit var rootView: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var headerView: FileDetailHeader
    private var fileVO: FileListVO? = null
    private var fileId: String? = null
    private var domainId: String? = null
    lateinit var uploadFilesView: DriveUploadBadgeView
    lateinit var layoutLoading: View
    lateinit var errorView: View

    companion object {
        fun newInstance(bundle: Bundle): DriveFileDetailFragment {
            val fragment = DriveFileDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reuses the network error view for a deleted file by replacing its styled retry text. The
     * click listener set in initWidget stays attached, so tapping the text still calls onRetry.
     */
    private fun showFileDeleteView(){
        this.errorView.visibility = View.VISIBLE
        this.layoutLoading.visibility = View.GONE
        val noNetTV = errorView.findViewById<TextView>(im.valmeno.views.R.id.tv_no_net_info)
        noNetTV.text = this._mActivity.getString(R.string.drive_file_delete)
    }

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_file_detail
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        domainId = bundle?.getString("domainId")
        fileVO = bundle?.getParcelable("fileVO")
        // The file id is taken from the parcelled object rather than from its own argument, so a
        // bundle without fileVO leaves both null and the facade receives a null id.
        fileId = fileVO?.id
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        uploadFilesView = findView(R.id.view_uploadFiles)
        uploadFilesView.bind(userLander, this)
        layoutLoading = findView(R.id.layout_loading)
        errorView = findView(R.id.error_view)
        val noNetTV = errorView.findViewById<TextView>(im.valmeno.views.R.id.tv_no_net_info)

        // createFacade reads fileId and domainId, so those values only reach the facade if
        // initBundle has already run.
        val activity = _mActivity

        val strErrorView = activity.resources.getString(im.valmeno.views.R.string.error_text)
        //不同语言【点击重试】渲染不一样
        val spanErrorText = SpannableString(strErrorView)
        // In English the last six characters are coloured, for example 14 to 20 for a 20-character
        // string. Other languages colour from index 5 to the end. In both cases the text must be
        // long enough for the start index to be valid.
        val currentLanguage = LocaleManager.getOrCreateInstance(mContext).getLocale().getLanguage()
        if (currentLanguage == Locale.ENGLISH.getLanguage()){
            val errorColor = activity.resources.getColor(im.valmeno.views.R.color.bida_text_color)
            spanErrorText.setSpan(ForegroundColorSpan(errorColor), strErrorView.length - 6, strErrorView.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val errorColor = activity.resources.getColor(im.valmeno.views.R.color.bida_text_color)
            spanErrorText.setSpan(ForegroundColorSpan(errorColor), 5, strErrorView.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        noNetTV.text = spanErrorText
        // Tapping the error text reloads through the base class retry.
        noNetTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onRetry();
            }
        });
        headerView = FileDetailHeader(_mActivity)
        // The non-null assertion smart-casts root, which lets the following lines call it
        // directly.
        tvTitle = root?.findViewById(R.id.tv_title)!!
        ivBack = root.findViewById(R.id.iv_back)
        tvTitle.text = getString(R.string.file_detail)
        this.rootView = root.findViewById(R.id.ll_root)
        // The header goes in at child index 3, so ll_root must already hold at least three
        // children.
        this.rootView.addView(headerView.contentView, 3)
    }

    override suspend fun loadDataFail(e: Exception) {
        super.loadDataFail(e)
        if (e is APIServerException) {
            // Only these two codes get the deleted-file message. Any other exception gets just the
            // base class handling.
            if (e.code == 46042 || e.code == 46038) { // 文件不存在了
                showFileDeleteView()
            }
        }
    }


    override suspend fun loadDataSuccess(list: List<FileOperationVO>) {
        super.loadDataSuccess(list)
        // The facade fills fileDetailVO during the load. If it is null, the header keeps whatever
        // it last showed.
        val fileDetailVO = (facade as DriveFileDetailFacade).fileDetailVO
        if (fileDetailVO != null) {
            headerView.bind(fileDetailVO)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bind in initWidget. This relies on initWidget having run, because the
        // lateinit field is otherwise unset.
        uploadFilesView.unbind()
    }

    override fun setupViews() {
        super.setupViews()
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                pop()
            }
        })


    }

    override fun showContentView() {
        super.showContentView()
        errorView.visibility = View.GONE
        layoutLoading.visibility = View.GONE
    }

    override fun showEmptyView() {
        // An empty list is treated as content, so the header shows without an error message.
        showContentView()
    }

    override fun showErrorView() {
        errorView.visibility = View.VISIBLE
        layoutLoading.visibility = View.GONE
    }

    /**
     * Only the loading layout is shown here. The error view is hidden later by showContentView.
     */
    override fun showLoadingView() {
        layoutLoading.visibility = View.VISIBLE
    }


    override fun createAdapter(): DriveFileDetailAdapter {
        return DriveFileDetailAdapter()
    }

    override fun createFacade(): DriveFileDetailFacade {
        // The base user lander is cast to Lander for the facade. This call fails if it is not a
        // Lander.
        val facade = DriveFileDetailFacade(_mActivity, userLander as Lander)
        facade.fileId = fileId
        facade.domainId = domainId
        return facade
    }


    override fun swipeBackEnable(): Boolean {
        return true
    }
}
