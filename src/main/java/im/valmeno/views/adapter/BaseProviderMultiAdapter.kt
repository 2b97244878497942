package im.valmeno.views.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list whose rows each get their view type from getItemType, and their layout, binding and
 * taps from the provider registered for that type. A row of a type no provider serves fails to
 * show.
 */
abstract class BaseProviderMultiAdapter<T>(data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(data) {

    private val itemProviders = SparseArray<BaseItemProvider<T>>()

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    /** Registers the provider for its view type; a later provider of the same type replaces it. */
    fun addItemProvider(provider: BaseItemProvider<T>) {
        itemProviders.put(provider.itemViewType, provider)
    }

    fun getItemProviders(): SparseArray<BaseItemProvider<T>> = itemProviders

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = itemProviders.get(viewType)
            ?: throw IllegalStateException("no item provider for view type $viewType")
        provider.context = parent.context
        return provider.createViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        itemProviders.get(holder.itemViewType)?.recycleViewHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val provider = itemProviders.get(viewType) ?: return holder
        // a listener set on the adapter takes a row's taps; without one they go to its provider
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener { view ->
                val position = dataPosition(holder)
                if (position >= 0) provider.onClick(holder, view, data[position], position)
            }
        }
        for (id in provider.getChildClickViewIds()) {
            holder.itemView.findViewById<android.view.View>(id)?.setOnClickListener { view ->
                val position = dataPosition(holder)
                if (position >= 0) provider.onChildClick(holder, view, data[position], position)
            }
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        itemProviders.get(helper.itemViewType).convert(helper, item)
    }

    private fun dataPosition(holder: BaseViewHolder): Int {
        val position = holder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) -1 else position - headerLayoutCount
    }
}
