/*
 * Drives a generic list screen: a multi-state container switches between loading, content, empty
 * and error views around a RecyclerView fed by a quick adapter. Subclasses supply the adapter and
 * a facade, and the facade does the actual loading through callbacks. Those callbacks are turned
 * into suspend calls, and every result is handled on the main dispatcher. fetchData runs the
 * optional preparation step, then shows any local data, then replaces it with remote data. Paging
 * and retry reuse the same remote call, and the facade's hasMore flag decides whether paging stays
 * enabled.
 */
package im.valmeno.views.ui.baserecycler

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.views.R
import im.valmeno.views.ui.BaseSupportFragment
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础Fragment（列表）
 */
abstract class BaseListFragmentV2<M, A : BaseQuickAdapter<M, BaseViewHolder>, T : BaseListFragmentFacadeV2<M>> : BaseSupportFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    protected lateinit var mAdapter: A
    protected lateinit var facade: T
    protected lateinit var mRecyclerView: RecyclerView
    protected lateinit var mStateView: MultiStateView

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun fetchData() {
        showLoadingView()
        // Paging is wired here rather than in initWidget, so a subclass returning false from
        // isLoadMore never gets onLoadMoreRequested calls.
        if (isLoadMore()) mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                initDataBefore()
            }
            //加载本地
            runCatching {
                loadLocalDataSuccess(getLocalData())
            }
            // Remote load errors go to loadDataFail, which keeps any local rows already shown and
            // only shows the error view when the list is empty.
            try {
                loadDataSuccess(getData())
            } catch (e: Exception) {
                loadDataFail(e)
            }
        }
    }

    open fun isLoadMore(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_recycler
    }

    /**
     * Views must be bound before fetchData or any show*View call, since all of them use these
     * lateinit fields.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)
        mStateView = findView(R.id.stateView)
        mRecyclerView = findView(R.id.rvBaseRecycler)
        mAdapter = createAdapter()
        facade = createFacade()
        mRecyclerView.adapter = mAdapter
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * 初始化前做的事情
     */
    open suspend fun initDataBefore() {
    }

    /**
     * 成功加载本地数据
     */
    open suspend fun loadLocalDataSuccess(list: List<M>) {
        // Local data only fills an empty adapter, so it never duplicates rows that are already
        // present.
        if (list.isNotEmpty()) {
            if (mAdapter.data.size==0) {
                showContentView()
                mAdapter.addData(list)
            }
        }
    }

    /**
     * 成功加载远程数据
     */
    open suspend fun loadDataSuccess(list: List<M>) {
        // Clearing first makes remote data replace local rows rather than append to them; with no
        // header, an empty remote list then ends in the empty view.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        loadMoreDataSuccess(list)
    }

    /**
     * 加载数据失败
     */
    open suspend fun loadDataFail(e: Exception) {
        if (mAdapter.data.size == 0) {
            showErrorView()
        }
    }

    /**
     * 加载更多数据成功
     */
    open suspend fun loadMoreDataSuccess(list: List<M>) {
        // The empty view is shown only when all three counts are zero. For example, 0 headers, 0
        // rows and an empty list give the empty view, while 1 header with an empty list gives
        // content with paging ended.
        if (!(mAdapter.headerLayoutCount != 0 || mAdapter.data.size != 0 || list.size != 0)) {
            showEmptyView()
            return
        }
        showContentView()
        if (list.isEmpty()) {
            mAdapter.loadMoreEnd()
            mAdapter.setEnableLoadMore(false)
        } else if (facade.hasMore) {
            mAdapter.addData(list)
            mAdapter.loadMoreComplete()
            mAdapter.setEnableLoadMore(true)
        } else {
            mAdapter.addData(list)
            mAdapter.loadMoreEnd()
            mAdapter.setEnableLoadMore(false)
        }
    }

    open suspend fun loadMoreDataFail(e: Exception) {
        // When rows already exist, the failure is shown in the adapter's load-more footer instead
        // of replacing the whole list with the error view.
        if (mAdapter.data.size > 0) {
            mAdapter.loadMoreFail()
        } else {
            showErrorView()
        }
    }

    /**
     * 显示内容
     */
    open fun showContentView() {
        mStateView.viewState = 0
    }

    /**
     * 显示空view
     */
    open fun showEmptyView() {
        // The isAdded check skips view updates once the fragment is detached, because a load
        // coroutine can finish after that.
        if (isAdded) {
            mStateView.viewState = 3
            val emptyView = mStateView.getStateView(3)
            emptyView!!.findViewById<TextView>(R.id.tv_empty_info).setText(getEmptyText())
            emptyView.findViewById<ImageView>(R.id.iv_empty_icon).setImageResource(getEmptyIcon())
        }
    }

    open fun showErrorView() {
        if (isAdded) {
            mStateView.viewState = 1
            val emptyView = mStateView.getStateView(1)
            // Tapping the highlighted error text retries through onRetry.
            val mTvNoNet: TextView = emptyView!!.findViewById(R.id.tv_no_net_info)
            val errStr = _mActivity.resources.getString(R.string.error_text)
            val ss = SpannableString(errStr)
            val language = LocaleManager.getOrCreateInstance(mContext).getLocale().language
            // 英文时高亮末尾6个字符，否则从第5个字符起高亮
            if (language == Locale.ENGLISH.language)
                ss.setSpan(
                    ForegroundColorSpan(_mActivity.resources.getColor(R.color.bida_text_color)),
                    errStr.length - 6,
                    errStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            else
                ss.setSpan(
                    ForegroundColorSpan(_mActivity.resources.getColor(R.color.bida_text_color)),
                    5,
                    errStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            mTvNoNet.text = ss
            mTvNoNet.setOnClickListener {
                onRetry()
            }
        }
    }

    /**
     * 内容为空图标
     */
    open fun getEmptyIcon(): Int {
        return R.drawable.icon_no_data
    }

    /**
     * 内容为空文字
     */
    open fun getEmptyText(): Int {
        return R.string.empty
    }


    open fun showLoadingView() {
        mStateView.viewState = 4
    }

    /**
     * The next page is fetched with the same getData call as the first load, and the result goes
     * through loadMoreDataSuccess without clearing existing rows.
     */
    override fun onLoadMoreRequested() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                loadMoreDataSuccess(getData())
            } catch (e: Exception) {
                loadMoreDataFail(e)
            }
        }
    }

    protected abstract fun createAdapter(): A

    protected abstract fun createFacade(): T

    /**
     * 获取本地数据
     */
    suspend fun getLocalData() = suspendCoroutine<List<M>> { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                facade.getLocalData(object : SimpleCallback<List<M>>() {
                    override fun onFailure(e: Exception) {
                        cont.resumeWithException(e)
                    }

                    override fun onSuccess(obj: List<M>) {
                        cont.resume(obj)
                    }
                })
            }.onFailure {
                cont.resumeWithException(it)
            }
        }

    }

    /**
     * 获取远程数据
     */
    suspend fun getData() = suspendCoroutine<List<M>> { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                facade.getData(object : SimpleCallback<List<M>>() {
                    override fun onSuccess(obj: List<M>) {
                        cont.resume(obj)
                    }

                    override fun onFailure(e: Exception) {
                        cont.resumeWithException(e)
                    }
                })
            }.onFailure {
                cont.resumeWithException(it)
            }
        }

    }

    /**
     * Retry reloads only remote data, skipping initDataBefore and the local source, and replaces
     * the list on success.
     */
    fun onRetry() {
        showLoadingView()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                loadDataSuccess(getData())
            } catch (e: Exception) {
                loadDataFail(e)
            }
        }
    }
}
