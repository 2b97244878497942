/*
 * Converts encrypted messages, which carry no detail. toDetail returns null, so the base toModel
 * leaves the type unset, and toModel here sets it to the encrypted type instead.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.pluto.protocol.im.QtEncryptedMsg;

public class EncryptedConverter extends AbstractMessageConverter<BaseDetail, QtEncryptedMsg>{

    @Override
    public MessageDO<BaseDetail> toModel(QtEncryptedMsg qtIMMessage) {
        MessageDO<BaseDetail> baseDetailMessageDO = super.toModel(qtIMMessage);
        // This must run after super.toModel, which skipped typing because the detail was null.
        baseDetailMessageDO.setType(MessageInfo.Type.encrypted.name());
        return baseDetailMessageDO;
    }

    @Override
    public BaseDetail toDetail(QtEncryptedMsg qtMessage) {
        return null;
    }
}
