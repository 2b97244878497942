/*
 * Converts link messages, with their content, from, image and title, between LinkDetail and the
 * protocol message. toMessage runs fillBuilder on a fresh builder before setting the link fields,
 * and toDetail copies the payload fields into a new LinkDetail.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.pluto.protocol.im.QtLinkMsg;

public class LinkConverter extends AbstractMessageConverter<LinkDetail, QtLinkMsg> {

    @Override
    public QtLinkMsg toMessage(MessageDO<LinkDetail> mdo) {
        QtLinkMsg.Builder layerMsg = new QtLinkMsg.Builder();
        fillBuilder(layerMsg, mdo);

        // The detail's from field is written through setLinkFrom and read back through getFrom in
        // toDetail.
        return layerMsg
                .setContent(mdo.getDetail().content)
                .setLinkFrom(mdo.getDetail().from)
                .setImage(mdo.getDetail().image)
                .setTitle(mdo.getDetail().title)
                .build();
    }

    @Override
    public LinkDetail toDetail(QtLinkMsg msgContent) {
        LinkDetail detail = new LinkDetail();

        detail.content = msgContent.getMsg().getContent();
        detail.from = msgContent.getMsg().getFrom();
        detail.image = msgContent.getMsg().getImage();
        detail.title = msgContent.getMsg().getTitle();

        return detail;
    }
}
