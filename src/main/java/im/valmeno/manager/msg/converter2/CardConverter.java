/*
 * Maps a card message between the protocol form and HkDetail by copying its card id, theme and
 * word fields one to one in each direction, on top of the shared fields that fillBuilder writes.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.HkDetail;
import im.valmeno.pluto.protocol.im.QtCardMsg;

public class CardConverter extends AbstractMessageConverter<HkDetail, QtCardMsg> {


    @Override
    public QtCardMsg toMessage(MessageDO<HkDetail> messageDO) {
        QtCardMsg.Builder builder = new QtCardMsg.Builder();
        // getDetail() must be non-null here, or the first field read throws NullPointerException.
        fillBuilder(builder, messageDO).setCardId(messageDO.getDetail().cardId)
                .setTheme(messageDO.getDetail().theme)
                .setWord(messageDO.getDetail().word);
        return builder.build();
    }

    @Override
    public HkDetail toDetail(QtCardMsg qtMessage) {
        HkDetail hkDetail = new HkDetail();
        hkDetail.cardId =  qtMessage.getMsg().getCardId();
        hkDetail.theme =  qtMessage.getMsg().getTheme();
        hkDetail.word =  qtMessage.getMsg().getWord();
        return hkDetail;
    }
}
