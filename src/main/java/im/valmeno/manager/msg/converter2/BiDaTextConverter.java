/*
 * Maps a BiDa text message, which carries an unread count, a remind flag and optional mentions,
 * between the protocol form and BiDaDetail. toMessage turns each stored mention into a protocol At
 * and the whole-group mention into an AtAll. toDetail does the reverse and builds an AtDetail only
 * when the message carries at least one of the two.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BiDaTextConverter extends AbstractMessageConverter<BiDaDetail, QtBiDaTextMsg> {

    @Override
    public QtBiDaTextMsg toMessage(MessageDO<BiDaDetail> messageDO) {
        BiDaDetail detail = messageDO.getDetail();
        QtBiDaTextMsg.Builder builder = new QtBiDaTextMsg.Builder();
        // Type 3 is set after fillBuilder has set 1, and then the count and remind flag are copied
        // from the detail.
        fillBuilder(builder, messageDO).setType(3)
                .setTotalCount(detail.unreadCount)
                .setRemind(detail.isRemind);

        AtDetail atDetail = messageDO.getDetail().atDetail;
        if (atDetail != null) {
            // Individual mentions and the whole-group mention are checked separately, so either
            // one can be sent without the other.
            if (atDetail.item != null) {
                List<At> ats = new ArrayList<>();
                for (AtDetail.At at : messageDO.getDetail().atDetail.item) {
                    ats.add(new At(at.accountId, at.index));
                }
                builder.setAt(ats);
            }
            if (atDetail.getAll() != null) {
                builder.setAtAll(new AtAll(atDetail.getAll().index));
            }
        }
        return builder.build();
    }

    @Override
    public BiDaDetail toDetail(QtBiDaTextMsg qtMessage) {
        BiDaDetail biDaDetail = new BiDaDetail();
        biDaDetail.setUnreadCount(qtMessage.getMsg().getTotalCount());
        biDaDetail.setIsRemind(qtMessage.getMsg().isRemind());
        List<At> at = qtMessage.getMsg().getAt();
        AtAll atAll = qtMessage.getMsg().getAtAll();
        AtDetail atDetail = null;
        // atDetail stays null when the message has neither kind of mention; a present AtAll
        // becomes a one-element all list.
        if (atAll != null) {
            atDetail = new AtDetail();
            atDetail.all = Arrays.asList(new AtDetail.AtAll(atAll.getIndex()));
        }
        if (at != null) {
            if (atDetail == null) {
                atDetail = new AtDetail();
            }
            // item is a fresh list even when the AtAll branch already created the AtDetail, and
            // entries keep the protocol order.
            atDetail.item = new ArrayList<>();
            for (At at1 : at) {
                atDetail.item.add(new AtDetail.At(at1.getIndex(), at1.getUid()));
            }
        }
        biDaDetail.atDetail = atDetail;
        return biDaDetail;
    }


}
