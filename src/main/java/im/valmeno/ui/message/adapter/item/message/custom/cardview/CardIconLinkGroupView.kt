/*
 * Lays out an icon link group as a horizontal, wrap-content row and rebuilds its children each
 * time data is assigned. Each link model is turned into a child view by CustomCardViewHelper,
 * together with the controller that is set at that moment, and appended in list order. The
 * controller should therefore be assigned before data.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import im.valmeno.common.utils.LogUtils
import im.valmeno.cross.card_message.element.component.IconLinkGroupComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper

class CardIconLinkGroupView : LinearLayout, ElementView<IconLinkGroupComponent> {

    override var data: IconLinkGroupComponent? = null
        set(value) {
            field = value
            render()
        }
    override var controller: ElementView.Controller? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    private fun render() {
        // Removing all views first keeps a repeated data assignment from stacking the old links
        // next to the new ones.
        this.removeAllViews()
        this.data?.links?.forEach { v ->
            val view = CustomCardViewHelper.getViewByModel(this@CardIconLinkGroupView.context, v, this@CardIconLinkGroupView.controller)
            LogUtils.logDebug("add link child - $view")
            this.addView(view)
            if (this.data?.links?.last() != v) {
            }
        }
    }
}
