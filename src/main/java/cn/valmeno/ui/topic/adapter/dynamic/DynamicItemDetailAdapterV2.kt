/*
 * Binds the comments of one dynamic post to holders that each wrap a CommentViewHolder around the
 * comment text view. The post is shared through the dynamic LiveData: each holder observes it and
 * copies its dynamicDO into the wrapped holder. Each bind restarts the wrapped holder, then binds
 * the comment together with the target comment id.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.emoji.ios4.LayoutIds
import app.emoji.ios4.ResourceIds2
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.ui.topic.model.DynamicVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView

class DynamicItemDetailAdapterV2 constructor(private val viewCallbackList: ViewCallbackList, private val commentId : String?) : BaseQuickAdapter<Comment, DynamicItemDetailAdapterV2.CommentItemViewHolderV2>(LayoutIds.item_dynamic_comment) {

    val dynamic: MutableLiveData<DynamicVO> = MutableLiveData()

    inner class CommentItemViewHolderV2(val view: View) : BaseViewHolder(view),
        LifecycleOwner {
        private val sourceHolder: CommentViewHolder =
            CommentViewHolder(view.findViewById<ExpandableTextView>(ResourceIds2.tv_comment), dynamic.value?.dynamicDO, viewCallbackList, false)

        init {
            // observeForever has no lifecycle, so every holder created stays registered and
            // receives later changes to the post.
            dynamic.observeForever {
                sourceHolder.dynamicDO = it?.dynamicDO
            }
        }

        // The lifecycle comes from the wrapped holder, whose destroy and start calls drive it.
        override fun getLifecycle(): Lifecycle = sourceHolder.lifecycle

        fun onDisappear() {
            sourceHolder.destroy()
        }

        fun onAppear() {
            sourceHolder.start()
        }

        fun bind(comment: Comment?) {
            // Destroy then start runs on every bind, including for recycled holders, so each
            // comment is bound to a freshly started wrapped holder.
            onDisappear()
            onAppear()
            sourceHolder.setPositionCommentId(commentId)
            sourceHolder.bind(dynamic.value?.dynamicDO, comment)
        }
    }

    override fun convert(helper: CommentItemViewHolderV2, item: Comment?) {
        helper.bind(item)
    }
}
