/*
 * Renders a ButtonComponent from a card message as a button and turns its clicks into card
 * actions. Assigning data triggers render. Render rebuilds the layout params and picks the text
 * color and background from the component's type ordinal. It also draws the action text through
 * CustomCardRenderHelper and attaches a click listener that passes the action, name, key and
 * controller to CardActionHelper. The text renderer gets the controller at the moment data is set,
 * so the controller should be assigned first. The click listener reads data and controller only
 * when tapped.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import app.emoji.ios9.ColorRes2
import app.emoji.ios9.DrawableIds
import im.valmeno.common.utils.DensityUtils
import im.valmeno.cross.card_message.element.component.ButtonComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CardActionHelper
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardRenderHelper

/**
 * 卡片消息 button 元素视图.
 */
@SuppressLint("AppCompatCustomView")
class CardButtonView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr), FormElementView<ButtonComponent> {
    /**
     * 这里的更新比较简单，直接操作 View 中的数据
     */
    override var data: ButtonComponent? = null
        set(value) {
            field = value
            render()
        }

    override var controller: ElementView.Controller? = null

    /**
     * View 的渲染方法，该方法的调用是在data 属性被赋值之后
     */
    private fun render() {
        // These params are rebuilt on every render: full width, 34dp tall, 10dp side margins and
        // 6dp top and bottom margins. They are applied only when data is non-null, in the final
        // block.
        val layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 34f))
        layoutParams.leftMargin = DensityUtils.dip2px(context, 10f)
        layoutParams.rightMargin = DensityUtils.dip2px(context, 10f)
        layoutParams.topMargin = DensityUtils.dip2px(context, 6f)
        layoutParams.bottomMargin = DensityUtils.dip2px(context, 6f)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        gravity = Gravity.CENTER
        // Type is compared with enum ordinals. A type other than PRIMARY, NORMAL or COMMON keeps
        // whatever text color and background the view already had.
        data?.apply {
            if (type == ButtonComponent.Type.PRIMARY.ordinal) {
                setTextColor(context.resources.getColor(ColorRes2.white))
                setBackgroundResource(DrawableIds.button_gradient_selector_corner_20)
            } else if (type == ButtonComponent.Type.NORMAL.ordinal) {
                setTextColor(context.resources.getColor(ColorRes2.high_text_color))
                setBackgroundResource(DrawableIds.button_white_selector_corner_20)
            } else if (type == ButtonComponent.Type.COMMON.ordinal) {
                setTextColor(context.resources.getColor(ColorRes2.high_text_color))
                setBackgroundResource(DrawableIds.button_white_selector_corner_20_border)
            }
        }
        data?.action?.text?.let {
            CustomCardRenderHelper.renderText2TextViewOnlyText(
                it,
                this,
                controller
            )
        }
        data?.action?.let {
            it.actionType
            setOnClickListener {
                CardActionHelper.onClickAction(
                    data?.action,
                    data!!.name,
                    data?.key,
                    controller
                )
            }
        }
        data?.apply {
            // A width of -1 or 0 sets MATCH_PARENT. Any other value keeps the MATCH_PARENT the
            // params were created with, so the width is full in every case.
            when (width) {
                -1 -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                0 -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                }
            }
            setLayoutParams(
                layoutParams
            )
        }
    }

    /**
     * The key falls back to an empty string when data or its key is null. The value is the
     * action's value and may be null.
     */
    override fun getKeyValue(): Pair<String, String?> {
        return Pair(
            data?.key ?: "",
            data?.action?.value
        )
    }
}
