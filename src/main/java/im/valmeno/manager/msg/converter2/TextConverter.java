/*
 * Converts plain text messages, whose detail holds only at data, between AtDetail and the protocol
 * message. toModel reuses the base conversion and then marks the model as the text type. toMessage
 * adds the at list and at-all from the detail. toDetail builds an AtDetail only when the payload
 * has at entries or a non-empty at-all index, and returns null otherwise.
 */
package im.valmeno.manager.msg.converter2;

import android.text.TextUtils;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;
import im.valmeno.pluto.protocol.im.QtTextMsg;

import java.util.ArrayList;
import java.util.List;

public class TextConverter extends AbstractMessageConverter<AtDetail, QtTextMsg> {

    @Override
    public MessageDO<AtDetail> toModel(QtTextMsg msgContent) {
        // The base model is kept; only its type is overwritten, with the name of the text
        // constant.
        MessageDO<AtDetail> mdo = super.toModel(msgContent);
        mdo.setType(MessageInfo.Type.text.name());
        return mdo;
    }

    @Override
    public QtTextMsg toMessage(MessageDO<AtDetail> mdo) {
        QtTextMsg.Builder builder = new QtTextMsg.Builder();
        fillBuilder(builder, mdo);

        // A null detail means no at data is sent.
        if (mdo.getDetail() != null) {
            if (mdo.getDetail().getAll() != null) {
                builder.setAtAll(new AtAll(mdo.getDetail().getAll().index));
            }

            if (mdo.getDetail().item != null) {
                List<At> atList = new ArrayList<>();

                for (AtDetail.At at : mdo.getDetail().item) {
                    atList.add(new At(at.accountId, at.index));
                }

                builder.setAt(atList);

            }

        }

        return builder.build();
    }

    @Override
    public AtDetail toDetail(QtTextMsg msgContent) {
        List<At> atList = msgContent.getMsg() != null ? msgContent.getMsg().getAt() : null;
        AtAll atAll = msgContent.getMsg() != null ? msgContent.getMsg().getAtAll() : null;
        AtDetail atDetail = null;

        // An empty at list counts as absent, so a payload with neither at entries nor an at-all
        // returns null, not an empty AtDetail.
        if (atList != null && atList.size() > 0) {
            atDetail = new AtDetail();
            atDetail.item = new ArrayList<>();

            for (At at : atList) {
                atDetail.item.add(new AtDetail.At(at.getIndex(), at.getUid()));
            }
        }

        // TextUtils.isEmpty treats both null and an empty string as empty, so an at-all without an
        // index is dropped.
        if (atAll != null && !TextUtils.isEmpty(atAll.getIndex())) {
            if (atDetail == null) {
                atDetail = new AtDetail();
            }

            atDetail.setAll(new AtDetail.AtAll(atAll.getIndex()));
        }

        return atDetail;
    }
}
