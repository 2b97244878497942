/*
 * A paged list screen built on BaseRecyclerViewActivity: the activity supplies the layout, a row
 * adapter and a facade, and the facade loads pages. Each page is fetched off the main thread. Its
 * hasMore flag is stored on the facade, and its entries are mapped to AppPermissionRequestVO rows
 * showing the requester's name and the app's name. onCreate sets the title and hides tvOk.
 */
package im.valmeno.ui.serviceno.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.serviceno.ServicenoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity
import im.valmeno.work.R

/**
 * The requests for a light app's permission that wait for this user (the "app permission" push
 * opens it), page by page from ServicenoManager.getPermissionRequests: who asks, for which app.
 */
@Route(path = "/serviceno/app/permission/request")
class ProcessAppPermissionRequestActivity :
    BaseRecyclerViewActivity<ProcessAppPermissionRequestActivity.RequestAdapter, ProcessAppPermissionRequestActivity.RequestFacade>() {

    override fun getLayoutId() = R.layout.activity_app_permission_request

    override fun createAdapter() = RequestAdapter()

    override fun createFacade() = RequestFacade(ServicenoManager.getInstance(lander))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).setText(R.string.app_permission_request_title)
        tvOk.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // Clicks on any other view are ignored.
        if (v.id == R.id.iv_back) finish()
    }

    class RequestAdapter : BaseQuickAdapter<AppPermissionRequestVO, BaseViewHolder>(R.layout.item_app_permission_request) {
        override fun convert(helper: BaseViewHolder, item: AppPermissionRequestVO) {
            helper.setText(R.id.tv_name, item.accountName)
            helper.setText(R.id.tv_app_name, item.appName)
        }
    }

    class RequestFacade(private val manager: ServicenoManager) : BaseRecyclerFacade<AppPermissionRequestVO>() {
        override fun getData(callback: SimpleCallback<List<AppPermissionRequestVO>>) {
            ThreadUtils.postAsync {
                try {
                    // The offset is the page index times PAGE_SIZE: page 0 asks for items 0 to 19,
                    // and page 2 for items 40 to 59.
                    val page = manager.getPermissionRequests(requestPage * PAGE_SIZE, PAGE_SIZE).data
                    // hasMore is set before onSuccess runs, so it already holds this page's value
                    // when the callback reads it.
                    hasMore = page.hasMore
                    callback.onSuccess(page.list.map {
                        // Only the account, app and status come from the entry; the two remaining
                        // fields are filled with an empty string and 0.
                        AppPermissionRequestVO(it.accountId, it.accountName, it.appId, it.appName, "", 0, it.status)
                    })
                } catch (e: Exception) {
                    // Any exception, from the request or from the mapping, is reported through
                    // onFailure on the same background thread.
                    callback.onFailure(e)
                }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
