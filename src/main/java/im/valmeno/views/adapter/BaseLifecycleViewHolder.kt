package im.valmeno.views.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * A list item's holder with a lifecycle of its own, which BaseLifecycleQuickAdapter moves as the
 * item is bound, shown, hidden and recycled; what the item observes stops with it. Its views are
 * looked up in containerView, the item's view.
 */
open class BaseLifecycleViewHolder(view: View) : BaseViewHolder(view), LifecycleOwner, LayoutContainer {
    override val containerView: View
        get() = itemView

    val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
