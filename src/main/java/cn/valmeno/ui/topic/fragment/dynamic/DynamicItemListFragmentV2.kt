/*
 * Shows a list of dynamic posts filtered by the type and topicId read from the fragment arguments,
 * and keeps that list in step with changes made elsewhere. createFacade wires the facade's
 * sourceFacade to replace or remove adapter rows, and createAdapter hands that same sourceFacade
 * and the helper's item callbacks to the adapter. EventBus subscribers patch single rows on
 * update, comment and like events, insert or replace rows for created posts, remove deleted ones,
 * and refresh the followed-posts list when follow state changes. The loading, empty and error
 * views are pushed 50dp down, and the empty view picks its text and button by type.
 */
package cn.valmeno.ui.topic.fragment.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.valmeno.manager.topic.event.CancelFollowEvent
import cn.valmeno.manager.topic.event.DynamicAddCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteEvent
import cn.valmeno.manager.topic.event.DynamicUpdateEvent
import cn.valmeno.manager.topic.event.FollowEvent
import cn.valmeno.manager.topic.event.LikeDynamicEvent
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.R
import cn.valmeno.ui.topic.activity.CreateTopicItemActivity
import cn.valmeno.ui.topic.activity.DisCoverTopicListActivity
import cn.valmeno.ui.topic.activity.TopicActivity
import cn.valmeno.ui.topic.adapter.dynamic.DynamicItemListAdapterV2
import cn.valmeno.ui.topic.event.CreateTopicItemEvent
import cn.valmeno.ui.topic.facade.dynamic.DynamicItemListFacadeV2
import cn.valmeno.ui.topic.model.DynamicVO
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.qtui.widget.view.ColorProgressBar
import im.valmeno.views.ui.baserecycler.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicItemListFragmentV2: BaseListFragment<DynamicItemListAdapterV2, DynamicItemListFacadeV2>() {

    // 外部传入的话题id
    private var topicId: String? = null
    // 列表类型: 1-已关注动态 2-我的动态 3-指定话题动态 其余-全部动态
    private var type: Int? = null

    /**
     * The lambdas are evaluated each time the helper calls them rather than captured at
     * construction, so they read the current activity and facade; the last two scroll the list by
     * +it or -it pixels.
     */
    private val dynamicItemHelper = DynamicItemHelper(
        { _mActivity },
        { facade.sourceFacade },
        {
            // Scrolling waits 200 ms on the main thread; requireView throws if the fragment has no
            // view by then.
            ThreadUtils.postDelayedOnMain({ requireView().findViewById<RecyclerView>(R.id.rvBaseRecycler).scrollBy(0, it) }, 200)
        },
        {
            ThreadUtils.postDelayedOnMain({ requireView().findViewById<RecyclerView>(R.id.rvBaseRecycler).scrollBy(0, -it) }, 200)
        }
    )

    companion object{
        // topicId is stored only when non-null, so onAttach later reads null for it, while type is
        // always stored.
        fun newInstance(topicId: String?, type: Int): DynamicItemListFragmentV2{
            val args = Bundle()
            topicId?.let { args.putString("topicId", it) }
            args.putInt("type", type)
            val fragment = DynamicItemListFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 获取列表的界面提供
     */
    fun getFacade(): DynamicItemListFacadeV2? = facade

    /**
     * A null type falls back to 0, which takes the all-posts branch wherever type is matched.
     */
    override fun createAdapter(): DynamicItemListAdapterV2 =
        DynamicItemListAdapterV2(type ?: 0, facade.sourceFacade, dynamicItemHelper.itemViewCallbackList)

    override fun createFacade(): DynamicItemListFacadeV2 {
        val facade = DynamicItemListFacadeV2(_mActivity, userLander as Lander, topicId = topicId, type = type)
        // Every row whose itemId matches is replaced with a copy carrying the new dynamic and then
        // redrawn; the loop does not stop at the first match, so duplicates are all updated.
        facade.sourceFacade.setUpdateItem { _, dynamic ->
            mAdapter.data.forEachIndexed { index, dynamicVO ->
                if (dynamicVO.itemId == dynamic.itemId) {
                    mAdapter.data[index] = dynamicVO.copy(dynamicDO = dynamic)
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        // The caller supplies an adapter position, not an itemId.
        facade.sourceFacade.setDeleteItem { position: Int ->
            mAdapter.remove(position)
        }
        return facade
    }

    override fun isNeedEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.base_fragment_recycler_v2

    override fun initDataBefore() {
        facade.resetSendingDynamic()
    }

    override fun showLoadingView() {
        super.showLoadingView()
        // State view 4 holds the progress bar; if it does not exist yet, nothing is adjusted.
        val progressView = mStateView.getStateView(4) ?: return
        progressView.findViewById<ColorProgressBar>(R.id.progress_bar)?.let {
            val viewLp = it.layoutParams as? RelativeLayout.LayoutParams
            viewLp?.topMargin = DensityUtils.dp2px(_mActivity, 50f)
            it.layoutParams = viewLp
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // type is set in onAttach; a null here throws.
        val emptyViewType = type!!
        val emptyText = getEmptyText(emptyViewType)
        val emptyView = mStateView.getStateView(3)
        emptyView?.findViewById<TextView>(R.id.tv_empty_info)?.let { textView ->
            textView.setText(emptyText.first)
        }
        val gradientView = emptyView?.findViewById<TextView>(R.id.tv_gradient)
        // -1 means no button, as for type 3, so the gradient button keeps the visibility its
        // layout gives it.
        if (emptyText.second != -1) {
            gradientView?.setText(emptyText.second)
            gradientView?.visibility = View.VISIBLE
        }
        val rl = emptyView?.findViewById<LinearLayout>(R.id.ll_content)
        val viewLp = rl?.layoutParams as? RelativeLayout.LayoutParams
        viewLp?.topMargin = DensityUtils.dp2px(_mActivity, 50f)
        rl?.layoutParams = viewLp
        // Type 1 sends the user to topic discovery; every other type starts creating a post,
        // through the topic fragment when hosted in TopicActivity, otherwise through a new
        // CreateTopicItemActivity.
        gradientView?.setOnClickListener {
            if (type == 1) {
                // 去话题列表
                val intent = Intent(_mActivity, DisCoverTopicListActivity::class.java)
                startActivity(intent)
            } else {
                if (_mActivity is TopicActivity) {
                    (_mActivity as? TopicActivity)?.findTopicFragment()?.startCreateTopic()
                } else {
                    val intent = Intent(_mActivity, CreateTopicItemActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    // 空页面文案, first: 描述文案, second: 按钮文案(-1 为无按钮)
    private fun getEmptyText(type: Int) = when (type) {
        1 -> Pair(R.string.topic_dynamic_no_concern, R.string.topic_dynamic_no_concern_btn)
        2 -> Pair(R.string.topic_my_dynamic_no_one_posted_updates, R.string.topic_dynamic_no_one_posted_updates_btn)
        // Example: type 3 yields the topic-specific text with -1, so showEmptyView shows no
        // button.
        3 -> Pair(R.string.topic_designated_topic_no_one_posted_updates, -1)
        else -> Pair(R.string.topic_dynamic_no_one_posted_updates, R.string.topic_dynamic_no_one_posted_updates_btn)
    }

    override fun showErrorView() {
        super.showErrorView()
        // State view 1 is the error view; its content block gets the same 50dp top margin as the
        // empty view.
        val errorView = mStateView.getStateView(1)
        errorView?.findViewById<LinearLayout>(R.id.ll_content)?.let {
            val viewLp = it.layoutParams as? RelativeLayout.LayoutParams
            viewLp?.topMargin = DensityUtils.dp2px(_mActivity, 50f)
            it.layoutParams = viewLp
        }
    }

    /**
     * Null when the adapter has not been created yet.
     */
    fun getList(): List<DynamicVO>? = mAdapter?.data

    fun onKeyDownChild(): Boolean = dynamicItemHelper.onBackPressed()

    /**
     * The returned LiveData reports network state; fetched data is passed to loadDataSuccess.
     */
    fun refresh(): LiveData<NetworkState> {
        return facade.refresh { loadDataSuccess(it) }
    }

    fun scrollToTop() {
        mRecyclerView?.scrollToPosition(0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no arguments; if the "type" key is missing, getInt yields 0.
        type = arguments?.getInt("type")!!
        topicId = arguments?.getString("topicId")
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        // Change animations are turned off so the frequent notifyItemChanged calls from events
        // redraw rows in place; the cast throws if the animator is not a SimpleItemAnimator.
        mRecyclerView.itemAnimator?.changeDuration = 0
        (mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateTopicItemEvent(event: CreateTopicItemEvent) {
        val data = mAdapter.data ?: return
        // Positions 10 and 11 insert or replace a created post, 12 removes it and reloads, and any
        // other value is ignored.
        when (event.position) {
            10,
            11 -> {
                var index = -1
                // return@loop leaves forEachIndexed at the first match, so only the first row with
                // that itemId is replaced, unlike the update callback above.
                run loop@{
                    data.forEachIndexed { i, dynamicVO ->
                        if (dynamicVO.itemId == event.dynamic.itemId) {
                            index = i
                            data[i] = dynamicVO.copy(event.dynamic, event.position)
                            return@loop
                        }
                    }
                }
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index)
                } else {
                    // Example: a new post whose itemId is not in the list lands at index 0 and the
                    // list scrolls to it; a matching one is replaced in place and keeps its index.
                    mAdapter.addData(0, DynamicVO(event.dynamic, event.position))
                    mAdapter.notifyItemChanged(0)
                    requireView().findViewById<RecyclerView>(R.id.rvBaseRecycler).scrollToPosition(0)
                }
            }
            12 -> {
                mAdapter.removeItemById(event.dynamic.itemId)
                // The LiveData returned by refresh is not observed here.
                refresh()
            } else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: FollowEvent) {
        // Only the followed-posts list (type 1) depends on who is followed, so other lists skip
        // the reload.
        if (type == 1) {
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelFollow(event: CancelFollowEvent) {
        if (type == 1) {
            refresh()
        }
    }

    /**
     * With no threadMode, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    fun onDynamicDelete(event: DynamicDeleteEvent) {
        LogUtils.logError("DynamicDeleteEvent:${event.dynamic?.content}")
        mAdapter.removeItemById(event.dynamic.itemId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicUpdate(event: DynamicUpdateEvent) {
        LogUtils.logError("DynamicUpdateEvent:${event.dynamic?.content}")
        // position stays null when no row matches, and then nothing changes.
        var position : Int ? = null
        run loop@{
            mAdapter.data?.forEachIndexed { index, dynamicVO ->
                if (dynamicVO.itemId == event.dynamic.itemId) {
                    position = index
                    return@loop
                }
            }
        }
        position?.let {
            LogUtils.logError("Dynamic update index:$it")
            // The row is replaced by a copy holding the new dynamic, so the other fields of the
            // row's DynamicVO are kept.
            mAdapter.data[it] = mAdapter.data[it].copy(dynamicDO = event.dynamic)
            mAdapter.notifyItemChanged(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicAddCommentEvent(event: DynamicAddCommentEvent) {
        LogUtils.logError("DynamicUpdateEvent:${event.dynamic?.content}")
        // Same first-match lookup as for updates; the whole dynamic is taken from the event, so
        // comment data comes from it.
        var position : Int ? = null
        run loop@{
            mAdapter.data?.forEachIndexed { index, dynamicVO ->
                if (dynamicVO.itemId == event.dynamic.itemId) {
                    position = index
                    return@loop
                }
            }
        }
        position?.let {
            LogUtils.logError("Dynamic update index:$it")
            mAdapter.data[it] = mAdapter.data[it].copy(dynamicDO = event.dynamic)
            mAdapter.notifyItemChanged(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicDeleteCommentEvent(event: DynamicDeleteCommentEvent) {
        LogUtils.logError("DynamicUpdateEvent:${event.dynamic?.content}")
        // Same lookup and replacement as for added comments.
        var position : Int ? = null
        run loop@{
            mAdapter.data?.forEachIndexed { index, dynamicVO ->
                if (dynamicVO.itemId == event.dynamic.itemId) {
                    position = index
                    return@loop
                }
            }
        }
        position?.let {
            LogUtils.logError("Dynamic update index:$it")
            mAdapter.data[it] = mAdapter.data[it].copy(dynamicDO = event.dynamic)
            mAdapter.notifyItemChanged(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeDynamic(event: LikeDynamicEvent) {
        LogUtils.logError("DynamicUpdateEvent:${event.dynamic?.content}")
        // Any exception in the lookup, cast or redraw is caught and dropped, leaving the list as
        // it was at that point.
        try {
            var position : Int ? = null
            run loop@{
                mAdapter.data?.forEachIndexed { index, dynamicVO ->
                    if (dynamicVO.itemId == event.dynamic.itemId) {
                        position = index
                        return@loop
                    }
                }
            }
            position?.let {
                // Guards the index against the list having shrunk since the lookup.
                if (mAdapter.data.size > it) {
                    val vo = mAdapter.data[it]
                    // Unlike the other handlers, the existing dynamic is mutated in place and only
                    // the like view is redrawn, with no notifyItemChanged.
                    vo.dynamicDO.thumbStatus = event.dynamic.thumbStatus
                    vo.dynamicDO.thumbCount = event.dynamic.thumbCount
                    // When no view is returned for that position, only the data is changed.
                    mAdapter.getViewByPosition(it, R.id.tv_right_like)?.apply {
                        // The cast throws if the view is not a TextView, which the catch below
                        // absorbs.
                        this as TextView
                        setCompoundDrawablesWithIntrinsicBounds(
                            if (event.dynamic.thumbStatus == 1) R.drawable.ic_dynamic_item_liked else
                                R.drawable.ic_dynamic_item_like,
                            0,
                            0,
                            0
                        )
                        // A count of 3 shows "3"; zero or less shows empty text rather than "0".
                        text = event.dynamic.thumbCount.let {
                            if (it > 0) "$it" else ""
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
