/*
 * Shows a paged list of favorited messages filtered by one content type, read from the arguments
 * that createArguments builds. fetchData asks the shared facade for the first page starting at the
 * current time. onLoadMoreRequested asks for the next page, starting from lastTime. Each request
 * returns a listing whose state and data LiveData are observed. The data flows into replaceData or
 * updateData, which append items, move lastTime to the last item's gmtCreate, and pick the
 * content, empty or load-more-end state. Delete events from EventBus remove the matching item on
 * the main thread.
 */
package im.valmeno.ui.message.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.common.model.State
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.manager.msg.MessageContentType
import im.valmeno.manager.msg.event.DeleteMessageFavoriteEvent
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.decoration.ListSpacingDecoration
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesAdapter
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.ui.BaseFragment
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFavoritesListFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun createArguments(contentType: MessageContentType): Bundle {
            val bundle = Bundle()
            bundle.putInt(
                "msgContentType",
                contentType.type
            )
            return bundle
        }
    }

    /**
     * Obtained through ViewModelProvider scoped to this fragment, so the same facade instance is
     * kept while the fragment lives. Being lazy, it is created on first access rather than at
     * construction.
     */
    private val mFacade: MessageFavoritesFacade by lazy {
        MessageFavoritesFacade.ViewModelFactory(userLander).let {
            ViewModelProvider(this, it)[MessageFavoritesFacade::class.java]
        }
    }


    private val mAdapter: MessageFavoritesAdapter by lazy {
        MessageFavoritesAdapter(mFacade, false)
    }
    private lateinit var mStateView: MultiStateView
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Holds the numeric content-type code; it stays 0 when the bundle or its key is missing.
     */
    private var contentType = 0
    /**
     * Acts as the paging cursor for load-more. Its value at construction is never used for the
     * first page, because fetchData passes the current time instead.
     */
    @Volatile
    private var lastTime = System.currentTimeMillis()

    override fun getLayoutId(): Int = R.layout.fragment_msg_favorite_list


    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        contentType = bundle?.getInt(
            "msgContentType",
            0
        ) ?: 0
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        mStateView = findView(R.id.stateView)
        mRecyclerView = findView(R.id.rvBaseRecycler)
        mRecyclerView.run {
            setHasFixedSize(true)
            clipToPadding = false
            // Guards against stacking a second spacing decoration when initWidget runs again on a
            // RecyclerView that already has one.
            if (itemDecorationCount == 0) {
                val decoration = ListSpacingDecoration.newBuilder()
                    .setSpacing(DensityUtils.dpToPx(mContext, 10f))
                    .setVertical(1)
                    .setIncludeEdge(true)
                    .build()
                addItemDecoration(decoration)
            }
            val vertical = DensityUtils.dpToPx(mContext, 2f)
            val horizontal = DensityUtils.dpToPx(mContext, 5f)
            setPadding(horizontal, vertical, horizontal, vertical)
            layoutManager = LinearLayoutManager(mContext)
            // The adapter gets the listener and this RecyclerView before it is attached, so that
            // scrolling to the end triggers onLoadMoreRequested.
            mAdapter.setOnLoadMoreListener(this@MessageFavoritesListFragment, mRecyclerView)
            adapter = mAdapter
        }
    }

    override fun isInViewPager(): Boolean = true

    /**
     * Each call creates a new listing and registers new observers bound to this fragment's
     * lifecycle. The first page always starts from now and replaces whatever the adapter holds.
     */
    override fun fetchData() {
        showLoadingView()
        val listing = mFacade.loadMessageFavorites(
            System.currentTimeMillis(),
            MessageContentType.fromCode(contentType)
        )
        listing.state.observe(this, Observer {
            // LOADING states are ignored, so only a finished error reaches handleLoadError.
            if (it != State.LOADING && it.isError) {
                handleLoadError(it.msg)
            }
        })
        // The pair carries hasMore first and the page items second.
        listing.data.observe(this, Observer {
            replaceData(it.first, it.second)
        })
    }

    private fun onRetry() {
        fetchData()
    }

    private fun showContentView() {
        mStateView.viewState = 0
    }

    private fun showEmptyView() {
        mStateView.viewState = 3
        mStateView.getStateView(3)!!.apply {
            findViewById<TextView>(R.id.tv_empty_info).setText(R.string.ui_message_favorites_empty_text)
        }
    }

    private fun showErrorView() {
        mStateView.viewState = 1
        mStateView.getStateView(1)!!.apply {
            findViewById<TextView>(R.id.tv_no_net_info).run {
                val errorText = this@MessageFavoritesListFragment.resources.getString(R.string.ui_message_favorites_error_text)
                val content = SpannableString(errorText)
                // Colours the tail of the error text. In English this is the last six characters:
                // for a 30-character string, indices 24 to 30. In any other language the span runs
                // from index 5 to the end.
                if (LocaleManager.getOrCreateInstance(mContext).getLocale().language == Locale.ENGLISH.language) {
                    content.setSpan(
                        ForegroundColorSpan(this@MessageFavoritesListFragment.resources.getColor(R.color.bida_text_color)),
                        errorText.length - 6,
                        errorText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    content.setSpan(
                        ForegroundColorSpan(this@MessageFavoritesListFragment.resources.getColor(R.color.bida_text_color)), 5, errorText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = content
                // Tapping the error text reloads from the first page.
                setOnClickListener {
                    onRetry()
                }
            }
        }
    }

    private fun showLoadingView() {
        mStateView.viewState = 4
    }

    /**
     * Pages backwards from lastTime, which updateData set from the last item already shown.
     */
    override fun onLoadMoreRequested() {
        val listing = mFacade.loadMessageFavorites(
            lastTime,
            MessageContentType.fromCode(contentType)
        )
        listing.state.observe(this, Observer {
            if (it.isError) {
                handleLoadMoreError(it.msg)
                LogUtils.logInfo("loadMessageFavorites error,detail is ${it.msg?.message ?: ""}")
            }
        })
        listing.data.observe(this, Observer {
            updateData(it.first, it.second)
        })
    }

    private fun handleLoadError(throwable: Throwable?) {
        LogUtils.logInfo("loadMessageFavorites error,detail is ${throwable?.message ?: ""}")
        // The error page replaces the list only when nothing is shown; otherwise the existing
        // items stay visible.
        if (mAdapter.data.isEmpty()) {
            showErrorView()
        }
    }

    private fun handleLoadMoreError(throwable: Throwable?) {
        LogUtils.logInfo("loadMessageFavorites more error,detail is ${throwable?.message ?: ""}")
        if (mAdapter.data.isEmpty()) {
            showErrorView()
        } else {
            // Lets the adapter show its failed load-more footer, keeping the loaded items.
            mAdapter.loadMoreFail()
        }
    }

    /**
     * Clears and redraws first, so the next step appends onto an empty list.
     */
    private fun replaceData(hasMore: Boolean, data: List<MessageFavoritesVO>) {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        updateData(hasMore, data)
    }

    private fun updateData(hasMore: Boolean, data: List<MessageFavoritesVO>) {
        if (data.isNotEmpty()) {
            // The cursor moves only when the page has items, so an empty page keeps the previous
            // cursor.
            lastTime = data.last().gmtCreate
        }
        // The empty view appears only with no header, no existing items and an empty page. An
        // empty page after earlier items instead ends load-more and disables it.
        if (mAdapter.headerLayoutCount == 0 && mAdapter.data.isEmpty() && data.isEmpty()) {
            showEmptyView()
        } else {
            showContentView()
            if (data.isEmpty()) {
                mAdapter.loadMoreEnd()
                mAdapter.setEnableLoadMore(false)
            } else {
                // When hasMore is true, load-more is re-enabled for the next scroll. Otherwise the
                // footer shows the end and further requests stop.
                if (hasMore) {
                    mAdapter.addData(data)
                    mAdapter.loadMoreComplete()
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.addData(data)
                    mAdapter.loadMoreEnd()
                    mAdapter.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun isNeedEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelete(event: DeleteMessageFavoriteEvent) {
        val data = mAdapter.data
        // The event id is converted with toLong to compare against each item's msgId. Only the
        // first match is removed, and when none is found nothing changes.
        val index = data.indexOfFirst { it.messageVO.msgId == event.msgId.toLong() }
        if (index != -1) {
            mAdapter.remove(index)
            // Removing the last item switches to the empty view, since no reload follows.
            if (mAdapter.data.isEmpty()) {
                showEmptyView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter after the base class has done its own teardown.
        mAdapter.onDestroy()
    }
}
