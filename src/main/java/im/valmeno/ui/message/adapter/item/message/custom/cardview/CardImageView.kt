/*
 * An image view for a card's image box. Setting data applies center-crop scaling and, when the
 * component carries an image URL, loads it with Glide into this view. With no URL the view keeps
 * its current image, and no placeholder or error image is set.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import im.valmeno.cross.card_message.element.component.ImageBoxComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView

/**
 * A card's image box: the picture at its address.
 */
@SuppressLint("AppCompatCustomView")
class CardImageView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), ElementView<ImageBoxComponent> {

    override var controller: ElementView.Controller? = null

    override var data: ImageBoxComponent? = null
        set(value) {
            field = value
            scaleType = ScaleType.CENTER_CROP
            value?.img?.imgUrl?.let { Glide.with(context).load(it).into(this) }
        }
}
