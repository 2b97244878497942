/*
 * Drives each BaseLifecycleViewHolder's lifecycleRegistry from the RecyclerView adapter callbacks,
 * so observers tied to a row follow its state. Binding and detaching from the window set CREATED,
 * and attaching sets STARTED. Recycling sets DESTROYED, and when the RecyclerView itself leaves
 * the window every row found by adapter position is set DESTROYED. The listener for that last case
 * is added in onAttachedToRecyclerView and removed in onDetachedFromRecyclerView, so the two calls
 * must pair.
 */
package im.valmeno.views.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.common.utils.LogUtils

/**
 * 对{@link im.valmeno.views.adapter.BaseLifecycleViewHolder}的生命周期进行管理的中间封装类
 */
abstract class BaseLifecycleQuickAdapter<VO, ViewHolder : BaseLifecycleViewHolder>(itemLayoutId: Int) : BaseQuickAdapter<VO, ViewHolder>(itemLayoutId) {

    /**
     * 这里onBindViewHolder多了一个标记Created动作。在onBindViewHolder中是当前Holder已经完成bind动作，处于第一次显示的前夕
     */

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // CREATED is marked before super, so the holder already has that state when super's bind
        // runs.
        holder.lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onBindViewHolder(holder, position)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //离开窗口后退回Created状态
        holder.lifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // DESTROYED is set before super, so the holder's observers are told before it is reused
        // for another item.
        holder.lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        super.onViewRecycled(holder)
    }

    private var attachStateChangeListener: View.OnAttachStateChangeListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                LogUtils.logDebug("View:$v")
            }

            override fun onViewDetachedFromWindow(v: View?) {
                LogUtils.logDebug("View:$v")
                //如果当前detach的View是自己，则将所有ViewHolder标记为Destroyed
                if (v == recyclerView) {
                    // Only holders that are still laid out are returned. A position with no
                    // current view gives null, which fails the type check and is skipped.
                    for (i in 0 until itemCount) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                        if (viewHolder is BaseLifecycleViewHolder) {
                            viewHolder.lifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
                        }
                    }
                }
            }

        }
        recyclerView.addOnAttachStateChangeListener(attachStateChangeListener)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes the listener that was stored when the adapter was attached.
        attachStateChangeListener?.let { recyclerView.removeOnAttachStateChangeListener(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        holder.lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // STARTED is set after super, once the view is in the window. onViewDetachedFromWindow
        // steps it back to CREATED.
        holder.lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

}
