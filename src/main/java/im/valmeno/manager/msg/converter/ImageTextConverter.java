/*
 * Converts image-and-text messages between the ImgTextDetail model and the QtImageTextMsg protocol
 * message, one list entry at a time. toMessage copies each Info's mentions, optional image and
 * body into an ImageTextItem. toDetail rebuilds the Infos from the items and attaches the
 * message's enterprise id to the detail and to each image. Image sizes are strings in the model
 * and numbers in the protocol, so they are parsed in one direction and printed in the other.
 */
package im.valmeno.manager.msg.converter;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;
import im.valmeno.pluto.protocol.base.component.ImageTextItem;
import im.valmeno.pluto.protocol.im.QtImageTextMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ConverterRegistry reads these two type arguments to register this class by detail class, by
 * protocol class and by CMD.
 */
public class ImageTextConverter extends AbstractMessageConverter<ImgTextDetail, QtImageTextMsg> {
    @Override
    public QtImageTextMsg toMessage(MessageDO<ImgTextDetail> m) {
        // The inherited fillBuilder fills the common message fields before the per-item fields
        // below are added.
        final QtImageTextMsg.Builder builder = new QtImageTextMsg.Builder();
        fillBuilder(builder, m);
        List<ImageTextItem> list = new ArrayList<>();
        for (ImgTextDetail.Info info : m.getDetail().msgInfos) {
            ImageTextItem item = new ImageTextItem();
            if (info.atDetail != null) {
                if (info.atDetail.item != null) {
                    List<At> ats = new ArrayList<>();
                    for (AtDetail.At at : info.atDetail.item) {
                        ats.add(new At(at.accountId, at.index));
                    }
                    item.setAt(ats);
                }
                if (info.atDetail.getAll() != null) {
                    item.setAtAll(new AtAll(info.atDetail.getAll().index));
                }
            }
            if (info.imgDetail != null) {
                ImageTextItem.Image img = new ImageTextItem.Image();
                img.setContentType(info.imgDetail.contenttype);
                img.setDescribe(info.imgDetail.describe);
                // Height, length and width are strings in the model, so imageHeight "480" becomes
                // 480. A null or non-numeric value throws NumberFormatException, which
                // MessageParser.toQtMessage catches as an IllegalArgumentException.
                img.setHeight(Integer.parseInt(info.imgDetail.imageHeight));
                img.setLength(Long.parseLong(info.imgDetail.length));
                img.setWidth(Integer.parseInt(info.imgDetail.imageWidth));
                img.setName(info.imgDetail.name);
                // The boolean flag travels as 1 or 0, and toDetail maps only 1 back to true.
                img.setOriginal(info.imgDetail.isOriginal ? 1 : 0);
                img.setUrl(info.imgDetail.url);
                item.setImageDetail(img);
            }
            item.setBody(info.body);
            item.setMsgType(info.msgType);
            list.add(item);
        }
        builder.setEnterpriseId(m.detail.enterpriseId).setMsgInfos(list).build();
        return ((QtImageTextMsg.Builder) builder).build();
    }

    @Override
    public ImgTextDetail toDetail(QtImageTextMsg filledMsg) {
        ImgTextDetail detail = new ImgTextDetail();
        List<ImgTextDetail.Info> infos = new ArrayList<>();
        for (ImageTextItem item : filledMsg.getMsg().getMsgInfos()) {
            ImgTextDetail.Info info = new ImgTextDetail.Info();
            List<At> items = item.getAt();
            AtAll atAll = item.getAtAll();
            AtDetail atDetail = null;
            ImgDetail imgDetail = null;
            // An AtDetail is created only when the item has an @all or an at list, so
            // info.atDetail stays null for plain items.
            if (atAll != null) {
                atDetail = new AtDetail();
                // The single @all index is wrapped in a one-element list.
                atDetail.all = Arrays.asList(new AtDetail.AtAll(atAll.getIndex()));
            }
            if (items != null) {
                if (atDetail == null) {
                    atDetail = new AtDetail();
                }
                // An at list that is present but empty still yields an empty, non-null item list.
                atDetail.item = new ArrayList<>();
                for (At at : items) {
                    atDetail.item.add(new AtDetail.At(at.getIndex(), at.getUid()));
                }

            }
            if (item.getImageDetail() != null) {
                imgDetail = new ImgDetail();
                imgDetail.contenttype = item.getImageDetail().getContentType();
                imgDetail.describe = item.getImageDetail().getDescribe();
                // Numbers go back to strings, so a height of 480 round-trips as "480".
                imgDetail.imageHeight = String.valueOf(item.getImageDetail().getHeight());
                imgDetail.imageWidth = String.valueOf(item.getImageDetail().getWidth());
                imgDetail.isOriginal = item.getImageDetail().getOriginal() == 1;
                imgDetail.length = String.valueOf(item.getImageDetail().getLength());
                imgDetail.name = item.getImageDetail().getName();
                imgDetail.url = item.getImageDetail().getUrl();
                // Each image is tagged with the message's enterprise id as its domain.
                imgDetail.domainId = filledMsg.getMsg().getEnterpriseId();
            }
            info.atDetail = atDetail;
            info.imgDetail = imgDetail;
            info.body = item.getBody();
            info.msgType = item.getMsgType();
            infos.add(info);
        }
        detail.msgInfos = infos;
        detail.enterpriseId = filledMsg.getMsg().getEnterpriseId();
        return detail;

    }
}
