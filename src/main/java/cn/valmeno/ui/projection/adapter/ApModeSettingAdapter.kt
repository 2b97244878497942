/*
 * Binds a list of AP mode options to rows, each showing the option's value as its label and a
 * check icon only when that option is selected.
 */
package cn.valmeno.ui.projection.adapter

import app.res.ui.projection.ItemLayouts
import app.emoji.ios3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ApModeSettingAdapter(data: MutableList<ApModeDto>?)
    : BaseQuickAdapter<ApModeSettingAdapter.ApModeDto, BaseViewHolder>(ItemLayouts.item_ap_mode_setting,
        data) {


    override fun convert(helper: BaseViewHolder, item: ApModeDto) {
        helper.setText(ViewIds.tv_name, item.value)
        // setVisible in this library switches between visible and invisible, so the check icon
        // keeps its space when unselected.
        helper.setVisible(ViewIds.iv_selected, item.selected)

    }

    data class ApModeDto(
            private val id: Int,
            val value: String,
            var selected: Boolean
    )


}
