package im.valmeno.views.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One row type of a BaseProviderMultiAdapter: the view type it serves, the layout its rows are
 * inflated from, how a row binds, and what a tap on a row or on one of its registered child views
 * does. The adapter hands it the context of the list it serves.
 */
abstract class BaseItemProvider<T> {
    lateinit var context: Context

    private val childClickViewIds = LinkedHashSet<Int>()

    abstract val itemViewType: Int

    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    /** The holder of a new row; by default one of the provider's layout. */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ViewInflater.inflate(parent, layoutId))

    /** Called when the list recycles one of the provider's rows. */
    open fun recycleViewHolder(holder: BaseViewHolder) {
    }

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /** The child views whose taps reach onChildClick. */
    fun addChildClickViewIds(vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    fun getChildClickViewIds(): Set<Int> = childClickViewIds

    /** Called when the list's screen goes away. */
    open fun onDestroy() {
    }
}
