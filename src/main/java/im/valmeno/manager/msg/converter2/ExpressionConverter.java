/*
 * Maps a GIF expression message to and from ExpressionDetail, whose single item stores the numeric
 * fields as strings. toDetail turns each number into text with String.valueOf and toMessage parses
 * it back, so a width of 240 is stored as "240" and sent again as 240.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.pluto.protocol.im.QtGifMsg;

public class ExpressionConverter extends AbstractMessageConverter<ExpressionDetail, QtGifMsg> {

    @Override
     public QtGifMsg toMessage(MessageDO<ExpressionDetail> messageDO) {

        QtGifMsg.Builder builder = new QtGifMsg.Builder();
        // Height, source and width go through Integer.parseInt and length through Long.parseLong.
        // A null or non-numeric string throws NumberFormatException, and item must be non-null.
        fillBuilder(builder, messageDO).setContentType(messageDO.getDetail().item.contentType)
                .setHeight(Integer.parseInt(messageDO.getDetail().item.height))
                .setLength(Long.parseLong(messageDO.getDetail().item.length))
                .setName(messageDO.getDetail().item.name)
                .setSource(Integer.parseInt(messageDO.getDetail().item.source))
                .setThumbUrl(messageDO.getDetail().item.urlThumb)
                .setUrl(messageDO.getDetail().item.urlMain)
                .setWidth(Integer.parseInt(messageDO.getDetail().item.width));
        return builder.build();
    }

    @Override
    public ExpressionDetail toDetail(QtGifMsg qtGifMsg) {
        ExpressionDetail expressionDetail = new ExpressionDetail();
        // A new Item is always built here, so a detail produced by this method never has a null
        // item.
        ExpressionDetail.Item item = new ExpressionDetail.Item();
        item.contentType = qtGifMsg.getMsg().getContentType();
        item.height = String.valueOf(qtGifMsg.getMsg().getHeight());
        item.width = String.valueOf(qtGifMsg.getMsg().getWidth());
        item.length = String.valueOf(qtGifMsg.getMsg().getLength());
        item.name = qtGifMsg.getMsg().getName();
        item.source = String.valueOf(qtGifMsg.getMsg().getSource());
        item.urlMain = qtGifMsg.getMsg().getUrl();
        item.urlThumb = qtGifMsg.getMsg().getThumbUrl();
        expressionDetail.item = item;
        return expressionDetail;
    }
}
