/*
 * Converts between protocol messages and stored MessageDO records for each message kind. toModel
 * copies the header fields that every kind shares, calls the subclass hook toDetail for the
 * kind-specific detail, and derives the stored type from that detail's class. In the other
 * direction, subclasses create their own protocol builder and pass it through fillBuilder first,
 * which writes the shared fields, then chain their own setters.
 */
package im.valmeno.manager.msg.convert;

import android.text.TextUtils;

import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.DetailManager;
import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.im.QtTextMsg;

import java.util.Arrays;

/**
 * 消息转换基类
 *
 *
 * detail <-----> QtIM message
 *   |                 |
 * MessageDO <--->  QtMessage
 *
 */
public abstract class AbstractMessageConverter<T extends BaseDetail, Y extends QtIMMessage> implements MessageConverter<T, Y> {


    @Override
    public MessageDO<T> toModel(Y qtIMMessage) {
        MessageDO<T> messageDO = new MessageDO<>();
        messageDO.setBody(qtIMMessage.getBody());
        messageDO.setTo(qtIMMessage.getTo());
        messageDO.setFrom(qtIMMessage.getFrom());
        messageDO.setMsgId(qtIMMessage.getId());
        messageDO.setxTime(qtIMMessage.getTime());
        messageDO.setStatus(2);
        messageDO.setFrom(qtIMMessage.getFrom());
        messageDO.setTo(qtIMMessage.getTo());
        // toDetail is the subclass hook; a null result leaves the type unset, as happens in the
        // encrypted converter.
        messageDO.setDetail(toDetail(qtIMMessage));
        if (messageDO.getDetail() != null) {
            try {
                messageDO.setType(DetailManager.getTypeByDetailClass(messageDO.getDetail().getClass()).name());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        // A null or empty domain id leaves domainIdList unset; otherwise the list holds that
        // single id.
        if (!TextUtils.isEmpty(qtIMMessage.getDomainId())) {
            messageDO.domainIdList = new MessageDO.DataSet(Arrays.asList(new String[]{qtIMMessage.getDomainId()}));
        }
        messageDO.setCmd(qtIMMessage.getCmd());
        return messageDO;
    }

    @Override
    public Y toMessage(MessageDO<T> messageDO) {
        QtTextMsg.Builder builder = new QtTextMsg.Builder();
        fillBuilder(builder, messageDO);
        return (Y)builder.build();
    }

    /**
     * Returns the builder as its own type Z, so callers can chain kind-specific setters onto the
     * result.
     */
    protected  <Z extends QtIMMessage.Builder> Z fillBuilder(Z builder, MessageDO<T> messageDO ) {
       builder.setFrom(messageDO.getFrom())
                .setBody(messageDO.getBody())
                .setType(1)
                .setTo(messageDO.getTo())
                .setStore(1);
        return builder;
    }
}
