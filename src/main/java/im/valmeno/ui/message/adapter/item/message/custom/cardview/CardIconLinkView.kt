/*
 * Shows one icon-link card component as a clickable row, with an optional remote icon loaded
 * through Glide and the action's text, and passes clicks to CardActionHelper. The layout is
 * inflated in init, before any data can be set, so the lazy child lookups find their views once
 * render runs. Each assignment to data redraws the row. getKeyValue pairs the component key (empty
 * string when there is no data) with the action value.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import im.valmeno.ui.message.R

import im.valmeno.cross.card_message.element.component.IconLinkComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CardActionHelper

/**
 *  带有图标的链接
 */
class CardIconLinkView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormElementView<IconLinkComponent> {

    override var controller: ElementView.Controller? = null

    override var data: IconLinkComponent? = null
        set(value) {
            field = value
            // Every assignment triggers a redraw, including assigning null.
            render()
        }

    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }

    override fun getKeyValue(): Pair<String, String?> {
        return Pair(data?.key ?: "", data?.action?.value)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_card_icon_link_view, this)
    }

    fun render() {
        // run makes the URL the receiver, so isNullOrEmpty and load(this) act on the URL string
        // and not on the view.
        data?.icon?.imgUrl.run {
            if (isNullOrEmpty()) {
                ivIcon.visibility = View.GONE
            } else {
                Glide.with(context)
                    .load(this)
                    .placeholder(R.drawable.ic_default_avatar_spuare)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivIcon)
            }
        }
        // A missing action or text leaves the text empty instead of failing.
        tvContent.text = data?.action?.text?.content
        tvContent.setTextColor(resources.getColorStateList(R.color.card_icon_link_text))
        // The listener reads data when the click happens, so it acts on whatever component is
        // current then. data!! requires a component to be set by then.
        setOnClickListener {
            CardActionHelper.onClickAction(
                data?.action, data!!.name, this.data?.key, controller
            )
        }
    }
}
