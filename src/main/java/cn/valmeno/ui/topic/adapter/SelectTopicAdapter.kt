/*
 * Renders selectable topic rows: an avatar, a single-line title made of the topic name with
 * keywords highlighted, an optional small tag-styled domain-name suffix, and a description shown
 * only when one exists. The showDomainName flag is read on every bind, so changing it affects only
 * rows bound after the change.
 */
package cn.valmeno.ui.topic.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import app.emoji.ios4.ColorRes2
import app.emoji.ios4.LayoutIds
import app.emoji.ios4.ResourceIds2
import app.topic.helper.TagSpan
import cn.valmeno.ui.topic.model.SelectTopicVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.DensityUtils
import im.valmeno.qtui.widget.textview.EllipsizeTextView
import im.valmeno.views.AvatarUtil
import im.valmeno.views.util.HighlightSpanBuilder

class SelectTopicAdapter : BaseQuickAdapter<SelectTopicVO, BaseViewHolder>(
        LayoutIds.item_topic_select) {

    var showDomainName = true

    override fun convert(helper: BaseViewHolder, vo: SelectTopicVO?) {
        val ivAvatar = helper.getView<ImageView>(ResourceIds2.iv_avatar)
        AvatarUtil.loadServiceNoAvatar(mContext, ivAvatar, vo?.avatar)
        val etTitle = helper.getView<EllipsizeTextView>(ResourceIds2.tv_title)
        etTitle.maxLines = 1
        if (showDomainName) {
            // Names over ten characters are cut: a twelve-character domain keeps its first ten
            // plus "...", giving thirteen characters, while a null domain gives an empty string.
            val strExt = if ((vo?.domainName?.length ?: 0) > 10){
                (vo?.domainName?.substring(0,10) ?: "") + "..."
            }else{
                vo?.domainName ?: ""
            }
            // the leading space stays unstyled; the spans cover only the domain name
            val ss = SpannableString(" $strExt")
            // Both spans start at ss.length - strExt.length, which is index 1, so they cover
            // exactly the domain text; the size 12 is in dp because the second argument is true.
            ss.setSpan(AbsoluteSizeSpan(12, true),
                    ss.length - strExt.length, ss.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val textColor = mContext.resources.getColor(ColorRes2.color_40_222222)
            val bgColor = mContext.resources.getColor(ColorRes2.color_50_222222)
            val borderWidth = DensityUtils.dp2px(mContext, 3.0f)
            ss.setSpan(
                    TagSpan(
                            textColor, bgColor, borderWidth),
                    ss.length - strExt.length, ss.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            etTitle.setEllipsizeText("...", ss.length)
            val builder: SpannableStringBuilder = HighlightSpanBuilder
                .highlightKeywords(vo?.name, mContext, ColorRes2.app_color)
            // The suffix goes after the highlighted name, so it forms the tail whose length was
            // passed to setEllipsizeText.
            builder.append(ss)
            etTitle.text = builder
        } else {
            etTitle.text =
                HighlightSpanBuilder.highlightKeywords(vo?.name, mContext, ColorRes2.app_color)
        }
        // setGone(id, false) in this library sets the view to gone, so an empty or null
        // description takes no space in the row.
        if (TextUtils.isEmpty(vo?.description)) {
            helper.setGone(ResourceIds2.tv_description, false)
        } else {
            helper.setText(ResourceIds2.tv_description, vo?.description)
            helper.setGone(ResourceIds2.tv_description, true)
        }
    }
}
