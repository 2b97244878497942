/*
 * Converts a message that points at another message between RefDetail and the protocol message:
 * refMsgId, refCmd, refSenderId, refSenderName and refBody, plus any at entries. toMessage copies
 * the ref fields, then adds an at list and an at-all from the detail's AtDetail. toDetail rebuilds
 * an AtDetail from the payload's at list and at-all, and leaves it null when both are absent.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;
import im.valmeno.pluto.protocol.im.QtRefMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefConverter extends AbstractMessageConverter<RefDetail, QtRefMsg> {

    @Override
    public QtRefMsg toMessage(MessageDO<RefDetail> mdo) {
        QtRefMsg.Builder builder = new QtRefMsg.Builder();

        fillBuilder(builder, mdo);

        builder
                .setRefMsgId(mdo.detail.refMsgId)
                .setRefCmd(mdo.detail.refCmd)
                .setRefSenderId(mdo.detail.refSenderId)
                .setRefSenderName(mdo.detail.refSenderName)
                .setRefBody(mdo.detail.refBody)
                .build();

        // With no AtDetail, neither the at list nor at-all is set. A non-null item list is sent
        // even when it is empty.
        if (mdo.getDetail().atDetail != null) {
            AtDetail atDetail = mdo.getDetail().atDetail;

            if (atDetail.item != null) {
                List<At> atList = new ArrayList<>();
                for (AtDetail.At at : mdo.getDetail().atDetail.item) {
                    atList.add(new At(at.accountId, at.index));
                }

                builder.setAt(atList);
            }

            if (atDetail.getAll() != null) {
                builder.setAtAll(new AtAll(atDetail.getAll().index));
            }
        }

        return builder.build();
    }

    @Override
    public RefDetail toDetail(QtRefMsg msgContent) {
        RefDetail detail = new RefDetail();

        detail.refMsgId = msgContent.getMsg().getRefMsgId();
        detail.refCmd = msgContent.getMsg().getRefCmd();
        detail.refSenderId = msgContent.getMsg().getRefSenderId();
        detail.refSenderName = msgContent.getMsg().getRefSenderName();
        detail.refBody = msgContent.getMsg().getRefBody();

        List<At> atList = msgContent.getMsg().getAt();
        AtAll atAll = msgContent.getMsg().getAtAll();

        // atDetail stays null unless at-all or an at list is present. Whichever branch runs first
        // creates it, and the other reuses it.
        AtDetail atDetail = null;
        if (atAll != null) {
            atDetail = new AtDetail();
            // The single at-all is wrapped in a one-element, fixed-size list from Arrays.asList.
            atDetail.all = Arrays.asList(new AtDetail.AtAll(atAll.getIndex()));
        }

        if (atList != null) {
            if (atDetail == null) {
                atDetail = new AtDetail();
            }
            atDetail.item = new ArrayList<>();

            for (At at : atList) {
                // Each detail At is built with the index first and the uid second.
                atDetail.item.add(new AtDetail.At(at.getIndex(), at.getUid()));
            }
        }

        detail.atDetail = atDetail;

        return detail;
    }
}
