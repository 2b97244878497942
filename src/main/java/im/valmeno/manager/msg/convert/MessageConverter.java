package im.valmeno.manager.msg.convert;

import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.pluto.protocol.base.QtMessage;

/**
 * 消息实体转换，所有消息Detail转MessageDO；所有 QtMessage 转DB Message
 */

public interface MessageConverter<T extends BaseDetail, Y extends QtMessage> {

    /**
     * QtMessage 转DB Message
     */
    MessageDO<T> toModel(Y qtMessage);

    /**
     * MessageDO 转 QtMessage
     */
    Y toMessage(MessageDO<T> messageDO);


    /**
     * QtMessage 转 Detail
     */
    T toDetail(Y qtMessage);
}
