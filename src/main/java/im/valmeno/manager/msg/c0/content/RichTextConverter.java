/*
 * Builds a RichDetail from a rich-text protocol message by copying its body URL, title, time and
 * body, and by turning its image and link lists into RichDetail.Item lists. Each value comes from
 * c.getMsg(), so c and its payload must be non-null.
 */
package im.valmeno.manager.msg.c0.content;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.RichDetail;
import im.valmeno.pluto.protocol.base.component.ImageItem;
import im.valmeno.pluto.protocol.base.component.LinkItem;
import im.valmeno.pluto.protocol.im.QtRichTextMsg;

import java.util.ArrayList;
import java.util.List;

public class RichTextConverter extends AbstractMessageConverter<RichDetail, QtRichTextMsg> {
    @Override
    public RichDetail toDetail(QtRichTextMsg c) {
        RichDetail detail = new RichDetail();

        detail.bodyUrl = c.getMsg().getBodyUrl();
        detail.imgList = convertImages(c.getMsg().getImgList());
        detail.linkList = convertLinks(c.getMsg().getLinkList());
        detail.title = c.getMsg().getTitle();
        detail.time = c.getMsg().getTime();
        detail.body = c.getMsg().getBody();

        return detail;
    }

    /**
     * Link items here get only name and url, and img is left unset. A null list returns null, not
     * an empty list.
     */
    private List<RichDetail.Item> convertLinks(List<LinkItem> l) {
        if (l != null) {
            List<RichDetail.Item> items = new ArrayList<>();
            for (LinkItem i : l) {
                RichDetail.Item item = new RichDetail.Item();
                item.name = i.getName();
                item.url = i.getUrl();
                items.add(item);
            }
            return items;
        } else {
            return null;
        }
    }

    /**
     * The image URL is stored in img, not url, so image and link items keep their addresses in
     * different fields. A null list returns null, and input order is kept.
     */
    private List<RichDetail.Item> convertImages(List<ImageItem> l) {
        if (l != null) {
            List<RichDetail.Item> items = new ArrayList<>();
            for (ImageItem i : l) {
                RichDetail.Item item = new RichDetail.Item();
                item.name = i.getName();
                item.img = i.getUrl();
                items.add(item);
            }
            return items;
        } else {
            return null;
        }
    }
}
