/*
 * Binds a list of ratio options to rows, each showing the option's value as its label and a check
 * icon only when that option is marked selected.
 */
package cn.valmeno.ui.projection.adapter

import app.res.ui.projection.ItemLayouts
import app.emoji.ios3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RatioSettingAdapter(data: MutableList<RatioDto>?)
    : BaseQuickAdapter<RatioSettingAdapter.RatioDto, BaseViewHolder>(ItemLayouts.item_ratio_setting,
        data) {


    override fun convert(helper: BaseViewHolder, item: RatioDto) {
        helper.setText(ViewIds.tv_name, item.value)
        helper.setVisible(ViewIds.iv_selected, item.selected)
    }

    /**
     * As a data class, equality covers id, value and selected, so flipping selected makes an entry
     * unequal to its earlier copy.
     */
    data class RatioDto(
            private val id: Int,
            val value: String,
            var selected: Boolean
    )

}
