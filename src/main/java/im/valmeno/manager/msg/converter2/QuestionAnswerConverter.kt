/*
 * Converts question-answer messages between MessageDO and QtQuestionAnswerMsg, carrying the id of
 * the question message and an optional list of styles. toModel stamps the QAText type after the
 * base conversion. Both directions map each style by its index, type and url.
 */
package im.valmeno.manager.msg.converter2

import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.QATextDetail
import im.valmeno.pluto.protocol.base.component.QAMsgStyle
import im.valmeno.pluto.protocol.im.QtQuestionAnswerMsg

class QuestionAnswerConverter : AbstractMessageConverter<QATextDetail, QtQuestionAnswerMsg>() {

    override fun toModel(qtMessage: QtQuestionAnswerMsg): MessageDO<QATextDetail> {
        val mdo: MessageDO<QATextDetail> = super.toModel(qtMessage)
        mdo.type = MessageInfo.Type.QAText.name
        return mdo
    }

    override fun toMessage(messageDO: MessageDO<QATextDetail>): QtQuestionAnswerMsg {
        val builder = QtQuestionAnswerMsg.Builder()
        fillBuilder(builder,messageDO)
        builder.apply {
            setQuestionMsgId(messageDO.detail.questionMsgId)
            // The safe call keeps a null style list null instead of making it empty, and an empty
            // list maps to an empty list.
            setStyles(messageDO.detail.styles?.map {
                QAMsgStyle().apply {
                    index = it.index
                    url = it.url
                    type = it.type
                }
            })
        }
        return builder.build()
    }

    override fun toDetail(qtMessage: QtQuestionAnswerMsg): QATextDetail {
        // The question id goes through the constructor, while styles are set afterwards with the
        // same null handling as toMessage.
        val detail = QATextDetail(qtMessage.msg.questionMsgId)
        detail.styles = qtMessage.msg.styles?.map {
            // The Style constructor takes index, type and url in that order, which differs from
            // the index, url, type order of the assignments above.
            QATextDetail.Style(it.index, it.type, it.url)
        }
        return detail
    }
}
