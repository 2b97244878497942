/*
 * Turns a list of DynamicVO into item_dynamic rows, handing each row's work to a wrapped
 * DynamicItemViewHolder. Each bind restarts the wrapped holder, sets its divider line, then
 * renders the dynamic and its status type. The inner holder reports the wrapped holder's lifecycle
 * as its own. removeItemById drops the first row with a matching itemId.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.valmeno.ui.topic.R
import cn.valmeno.ui.topic.facade.dynamic.DynamicItemFacade
import cn.valmeno.ui.topic.model.DynamicVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.LogUtils

class DynamicItemListAdapterV2(type: Int, private val facade: DynamicItemFacade, private val viewCallbackList: ViewCallbackList) : BaseQuickAdapter<DynamicVO, DynamicItemListAdapterV2.DynamicItemViewHolderV2>(R.layout.item_dynamic) {

    override fun convert(helper: DynamicItemViewHolderV2, item: DynamicVO?) {
        helper.bind(item)
    }

    inner class DynamicItemViewHolderV2(private val view: View): BaseViewHolder(view), LifecycleOwner {

        private val sourceHolder = DynamicItemViewHolder(view, facade, viewCallbackList)

        fun bind(vo: DynamicVO?) {
            // onAppear destroys and onDisappear starts the wrapped holder, so every bind destroys
            // and then starts it, in that order, before rendering.
            onAppear()
            onDisappear()
            // Only the row at position 0 hides the line.
            if (adapterPosition == 0) {
                sourceHolder.setShowLine(false)
            } else {
                sourceHolder.setShowLine(true)
            }
            sourceHolder.renderDynamic(vo?.dynamicDO)
            sourceHolder.renderStatus(vo?.type)
        }


        fun onAppear() {
            sourceHolder.destroy()
        }

        override fun getLifecycle(): Lifecycle {
            return sourceHolder.lifecycle
        }

        fun onDisappear() {
            sourceHolder.start()
        }


    }

    fun removeItemById(itemId:String){
        val indexOfFirst = this.data.indexOfFirst {
            it.itemId==itemId
        }
        // indexOfFirst gives -1 when no row matches, so an unknown id removes nothing.
        if(indexOfFirst>=0){
            LogUtils.logError("Dynamic remove index:${indexOfFirst}")
            this.remove(indexOfFirst)
        }
    }


}
