/*
 * Shows one dynamic item with its comment list below it. createFacade builds the facade and a
 * DynamicItemViewHolder for the dynamic. createAdapter attaches that holder as the list header,
 * but only if createFacade has already set dynamicViewHolder. The adapter's dynamic LiveData
 * carries the header's data: bundle arguments, facade updates and EventBus events all post into
 * it, and its observer rebinds the header, reveals the content view and redraws the like icon.
 * When a commentId is given, the first load-more success scrolls to that comment with move, which
 * may need a second pass once scrolling settles.
 */
package cn.valmeno.ui.topic.fragment.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ios4.DrawableIds
import app.emoji.ios4.LayoutIds
import app.emoji.ios4.ResourceIds2
import app.emoji.ios4.StringResources
import cn.valmeno.manager.topic.event.DynamicAddCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteEvent
import cn.valmeno.manager.topic.event.DynamicUpdateEvent
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.adapter.dynamic.DynamicItemDetailAdapterV2
import cn.valmeno.ui.topic.adapter.dynamic.DynamicItemViewHolder
import cn.valmeno.ui.topic.event.CreateTopicItemEvent
import cn.valmeno.ui.topic.facade.DynamicItemDetailFacadeV2
import cn.valmeno.ui.topic.model.DynamicVO
import im.valmeno.common.lander.Lander
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.utils.ClickThrottle
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicItemDetailFragmentV2 : BaseListFragment<DynamicItemDetailAdapterV2, DynamicItemDetailFacadeV2>() {

    /**
     * Starts from the bundle's JSON, is replaced or mutated by refreshDynamicDO, and is read at
     * click time by the like and comment buttons.
     */
    private var dynamicVO: DynamicVO? = null
    private var dynamicId: String? = null
    /**
     * Comment to scroll to once after loading; it is also handed to the adapter.
     */
    private var commentId: String? = null
    var dynamicViewHolder: DynamicItemViewHolder? = null
    /**
     * Cleared after the first scroll to commentId, so later pages do not jump the list again.
     */
    var mShouldScroll: Boolean = true
    /**
     * Two-stage scroll state: move sets these when the target is below the screen, and the scroll
     * listener reads them once scrolling stops.
     */
    var isScroll: Boolean = false
    var mToPosition = 0

    /**
     * The scroll callbacks run 200 ms later on the main thread; unScrollY scrolls by the negated
     * amount, so scrollY(120) followed by unScrollY(120) returns to the same offset.
     */
    private val dynamicItemHelper: DynamicItemHelper =
        DynamicItemHelper(
            { activity },
            { facade.sourceFacade },
            scrollY = {
                ThreadUtils.postDelayedOnMain(
                    Runnable {
                        // The fragment's view must still exist when the delayed runnable fires, or
                        // this throws.
                        view!!.findViewById<RecyclerView>(ResourceIds2.rvBaseRecycler).scrollBy(0, it)
                    },
                    200
                )
            },
            unScrollY = {
                ThreadUtils.postDelayedOnMain(
                    Runnable {
                        view!!.findViewById<RecyclerView>(ResourceIds2.rvBaseRecycler).scrollBy(0, -it)
                    },
                    200
                )
            }
        )

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // After the first smooth scroll settles, move runs again; the target is now likely
            // visible, so the in-view branch can adjust it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScroll) {
                    isScroll = false
                    move(this@DynamicItemDetailFragmentV2.mToPosition)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun onClickLike() {
        val dynamicDO = dynamicVO?.dynamicDO
        if (dynamicDO != null && ClickThrottle.isClickAllowed()) {
            // Toggles the state: a thumbStatus of 1 sends false (unlike), and any other value
            // sends true (like).
            val isLiked = dynamicDO.thumbStatus != 1
            // This observer handles only APIServerException states; other states produce no toast.
            facade.sourceFacade.likeDynamic(dynamicDO, isLiked)
                .observe(this, Observer<NetworkState> { networkState ->
                    if (networkState != null && networkState.exception is APIServerException) {
                        val code = (networkState.exception as APIServerException).code
                        when (code) {
                            // These two codes show the server's own message; any other API code
                            // shows the generic message for 500.
                            46040, 46041 -> {
                                ToastUtil.showError(ErrorMessages.getMessage(networkState.exception))
                            }
                            else -> {
                                ToastUtil.showError(ErrorMessages.getMessage(500))
                            }
                        }
                    }
                })
        }
    }

    override fun fetchData() {
        super.fetchData()
        mAdapter.setHeaderAndEmpty(true)
        view!!.findViewById<TextView>(ResourceIds2.tv_comment)
            .setOnClickListener {
                // Reads dynamicVO when clicked, so a value refreshed after fetchData is used.
                dynamicVO?.dynamicDO?.let {
                    dynamicItemHelper.onComment(null, it)
                }
            }
        // Sets the initial icon from bundle data; later changes come through the adapter's dynamic
        // observer.
        dynamicVO?.dynamicDO?.let {
            renderLikeStatus(it)
        }
        val liketv = view!!.findViewById<TextView>(ResourceIds2.tv_right_like)
        liketv.setOnClickListener {
            onClickLike()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dynamic_item_detail
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // dynamicId is required and throws if absent; newInstance always writes it.
        dynamicId = bundle.getString("dynamicId")!!
        // Optional; parsed from the JSON that putArguments wrote, or null if none was passed.
        dynamicVO = bundle.getString("dynamic")?.let { GsonUtils.fromJson(it, DynamicVO::class.java) }
        commentId = bundle.getString("commentId")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        mRecyclerView.addOnScrollListener(mOnScrollListener)
    }

    fun onBackPressed(): Boolean = dynamicItemHelper.onBackPressed()

    override fun loadDataFail(e: Exception?) {
        // Codes 46040 and 46041 replace the text of state view 1 with different hints; isAdded
        // guards the resources lookup.
        if (e is APIServerException && e.code == 46040) {
            if (isAdded) {
                val stateView = this.mStateView
                stateView.viewState = 1
                val errorView = stateView.getStateView(1)
                val text = errorView!!.findViewById<TextView>(ResourceIds2.tv_no_net_info)
                text.text = this.resources.getString(StringResources.topic_dynaminc_deleted_hint)
            }
        } else if (e is APIServerException && e.code == 46041) {
            if (isAdded) {
                val stateView = this.mStateView
                stateView.viewState = 1
                val errorView = stateView.getStateView(1)
                val text = errorView!!.findViewById<TextView>(ResourceIds2.tv_no_net_info)
                text.text = this.resources.getString(StringResources.topic_close_topic)
            }
        } else {
            // Other failures show the error view only while no dynamic is loaded, so a visible
            // header is not covered by an error.
            if (mAdapter.dynamic.value == null) {
                showErrorView()
            }
        }
    }

    override fun loadMoreDataSuccess(list: MutableList<Any?>?) {
        super.loadMoreDataSuccess(list)
        if (commentId != null && mShouldScroll) {
            mShouldScroll = false
            var position = 0
            // Assumes every data item is a Comment. The last match wins, and if none matches,
            // position stays 0 and the list scrolls to the top.
            mAdapter.data.forEachIndexed { index, any ->
                if ((any as Comment).commentId == commentId) {
                    position = index
                }
            }
            // The 300 ms delay makes move run after this call returns, once the new rows have had
            // time to be laid out.
            ThreadUtils.postDelayedOnMain(Runnable { move(position) }, 300L)
        }
    }

    fun refresh(): LiveData<NetworkState> {
        LogUtils.logError("refresh dynamic detail")
        // Reloads the dynamic and passes the result to loadDataSuccess; the returned LiveData lets
        // callers follow the request.
        return facade.loadDynamicInfo { loadDataSuccess(it) }
    }

    @Subscribe
    fun onCreateTopicItemEvent(event: CreateTopicItemEvent) {
        // Only events for this dynamic apply; the event's position becomes the VO's type.
        if (event.dynamic.itemId == dynamicId) {
            // postValue is used because this subscriber keeps EventBus's default posting thread,
            // which need not be the main thread.
            mAdapter.dynamic.postValue(
                DynamicVO(
                    dynamicDO = event.dynamic,
                    type = event.position,
                )
            )
        }
    }

    override fun onDestroy() {
        dynamicViewHolder?.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicAddCommentEvent(event: DynamicAddCommentEvent) {
        refreshDynamicDO(event.dynamic)
        // A startIndex of -1 appends the new comment in place; 0 or any other negative value
        // reloads; a positive value changes the list no further.
        if (facade.startIndex == -1L) {
            mAdapter.addData(event.comment)
        } else if (facade.startIndex <= 0) {
            refresh()
        }
    }

    @Subscribe
    fun onDynamicDelete(event: DynamicDeleteEvent) {
        LogUtils.logError("DynamicDeleteEvent:${event.dynamic?.content}")
        // Closes the host activity when the dynamic on screen is deleted.
        if (event.dynamic.itemId == dynamicId) {
            this.activity?.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicDeleteCommentEvent(event: DynamicDeleteCommentEvent) {
        refreshDynamicDO(event.dynamic)
        // Locate first, then remove, so the adapter data is not modified while it is iterated
        val index = mAdapter.data.indexOfFirst { (it as Comment).commentId == event.commentId }
        if (index >= 0) {
            mAdapter.remove(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicUpdate(event: DynamicUpdateEvent) {
        LogUtils.logError("DynamicUpdateEvent:${event.dynamic?.content}")
        // Updates the header at once, then reloads to get the server's copy.
        refreshDynamicDO(event.dynamic)
        refresh()
    }

    override fun onRetry() {
        super.onRetry()
    }

    override fun onStart() {
        super.onStart()
        dynamicViewHolder?.start()
    }

    override fun showContentView() {
        // Keeps the state view until a dynamic is present, even if comments loaded successfully.
        val dynamicVO = mAdapter.dynamic.value
        if (dynamicVO != null) {
            super.showContentView()
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    private fun renderLikeStatus(dynamicDO: DynamicDO) {
        // Uses the same thumbStatus value 1 that onClickLike treats as liked.
        val iconId = if (dynamicDO.thumbStatus == 1) {
            DrawableIds.ic_dynamic_item_liked
        } else {
            DrawableIds.ic_dynamic_item_like
        }
        view!!.findViewById<TextView>(ResourceIds2.tv_right_like)
            .setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
    }

    /**
     * Picks a scroll strategy from where position lies relative to the visible range.
     */
    private fun move(position: Int) {
        val mLinearLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        val firstItem = mLinearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = mLinearLayoutManager.findLastVisibleItemPosition()
        when {
            // Targets at or above the first visible row are scrolled to directly.
            position <= firstItem -> {
                mRecyclerView.smoothScrollToPosition(position)
            }
            position > lastItem -> {
                // Target is below the screen: scroll there first, finish in onScrollStateChanged
                mRecyclerView.smoothScrollToPosition(position)
                isScroll = true
                mToPosition = position
            }
            else -> {
                // Target is on screen: the content moves up by the item's bottom coordinate, so an
                // item whose bottom is at 300 px shifts 300 px.
                val firstChild = mLinearLayoutManager.findViewByPosition(firstItem)
                val top = firstChild?.top!!
                val itemView = mLinearLayoutManager.findViewByPosition(position)
                val offset = itemView!!.bottom
                val headerLayout = mAdapter.headerLayout
                val deleteHeight = headerLayout.height
                mRecyclerView.smoothScrollBy(0, offset)
            }
        }
    }

    override fun createAdapter(): DynamicItemDetailAdapterV2 {
        // Shares the helper's callbacks with the adapter so header and comment rows report to the
        // same handlers.
        val adapter = DynamicItemDetailAdapterV2(dynamicItemHelper.itemViewCallbackList, commentId)
        dynamicViewHolder?.apply {
            // Binds on every value, null included; the content view and like icon update only for
            // non-null values.
            adapter.dynamic.observe(this, Observer<DynamicVO> { dv ->
                bind(dv)
                dv?.let {
                    this@DynamicItemDetailFragmentV2.showContentView()
                    renderLikeStatus(it.dynamicDO)
                }
            })
            // Seeds the LiveData with the bundle's dynamic, which may be null, so the header
            // renders before the network returns.
            adapter.dynamic.postValue(dynamicVO)
            adapter.addHeaderView(itemView)
        }
        return adapter
    }

    override fun createFacade(): DynamicItemDetailFacadeV2 {
        val f = DynamicItemDetailFacadeV2(
            _mActivity,
            userLander as Lander,
            dynamicId ?: ""
        )
        // Inflated without a parent because it is attached later as the adapter header.
        val dynamicView = LayoutInflater.from(context).inflate(LayoutIds.item_dynamic, null, false)
        val h = DynamicItemViewHolder(
            dynamicView,
            f.sourceFacade,
            dynamicItemHelper.itemViewCallbackList,
            false
        )
        // Binds the bundle data before any fetch.
        h.bind(dynamicVO)

        // Dynamic updates from the source facade are routed through refreshDynamicDO, as EventBus
        // updates are.
        f.sourceFacade.dynamic.observe(this, Observer<DynamicDO> { refreshDynamicDO(it) })

        dynamicViewHolder = h
        // Failures from loading the dynamic go to the same handler as list failures.
        f.dynamicState.observe(this, Observer { t ->
            if (t?.exception is Exception) {
                loadDataFail(t.exception as Exception?)
            }
        })
        return f
    }

    /**
     * Keeps dynamicVO in sync and republishes it to the header.
     */
    fun refreshDynamicDO(dynamicDO: DynamicDO?) {
        if (dynamicDO != null) {
            dynamicVO?.let {
                it.dynamicDO = dynamicDO
            } ?: run {
                dynamicVO = DynamicVO(dynamicDO = dynamicDO)
            }
        }
        // A non-null DO is posted as a copy of dynamicVO, or as a new VO if there is none; a null
        // DO posts null, so the observer binds null and leaves the view and like icon as they are.
        mAdapter?.dynamic?.postValue(dynamicDO?.let {
            dynamicVO?.copy(dynamicDO = it) ?: DynamicVO(dynamicDO = it)
        })
    }

    companion object {
        /**
         * Writes the arguments that initBundle reads back when the fragment starts.
         */
        fun newInstance(dynamicId: String, dynamic: DynamicVO?, commentId: String?): DynamicItemDetailFragmentV2 {
            return DynamicItemDetailFragmentV2().apply {
                arguments = putArguments(Bundle(), dynamicId, dynamic, commentId)
            }
        }

        private fun putArguments(bundle: Bundle, dynamicId: String, dynamic: DynamicVO?, commentId: String?): Bundle {
            bundle.putString("dynamicId", dynamicId)
            // Null values are left out of the bundle, so initBundle's getString returns null for
            // them.
            dynamic?.let { bundle.putString("dynamic", GsonUtils.toJson(it)) }
            commentId?.let { bundle.putString("commentId", it) }
            return bundle
        }
    }
}
