/*
 * Converts custom-card messages between MessageDO and QtCustomCardMsg, carrying only the card's
 * content string. toModel wraps the base conversion and then stamps the customCard type name on
 * the result.
 */
package im.valmeno.manager.msg.converter2

import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.CustomCardDetail
import im.valmeno.pluto.protocol.im.QtCustomCardMsg

class CustomCardConverter : AbstractMessageConverter<CustomCardDetail, QtCustomCardMsg>() {

    override fun toModel(qtMessage: QtCustomCardMsg): MessageDO<CustomCardDetail> {
        val mdo: MessageDO<CustomCardDetail> = super.toModel(qtMessage)
        // This runs after super.toModel returns, so this type replaces any type the base
        // conversion assigned.
        mdo.type = MessageInfo.Type.customCard.name
        return mdo
    }

    override fun toMessage(messageDO: MessageDO<CustomCardDetail>): QtCustomCardMsg {
        val builder = QtCustomCardMsg.Builder()
        fillBuilder(builder,messageDO)
        builder.apply {
            // Content is the only card-specific field in either direction.
            setContent(messageDO.detail.content)
        }
        return builder.build()
    }

    override fun toDetail(qtMessage: QtCustomCardMsg): CustomCardDetail {
        val detail = CustomCardDetail()
        detail.content = qtMessage.msg.content
        return detail
    }
}
