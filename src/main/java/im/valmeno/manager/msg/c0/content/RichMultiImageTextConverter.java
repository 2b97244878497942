/*
 * Turns a multi-image-text protocol message into a RichDetail by copying its title, body and body
 * URL and by rebuilding its image and link lists as RichDetail.Item lists through the two private
 * helpers. Every value is read from c.getMsg(), so c and its payload must be non-null. No time
 * value is copied here.
 */
package im.valmeno.manager.msg.c0.content;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.RichDetail;
import im.valmeno.pluto.protocol.base.component.ImageItem;
import im.valmeno.pluto.protocol.base.component.LinkItem;
import im.valmeno.pluto.protocol.im.QtMultiImageTextMsg;

import java.util.ArrayList;
import java.util.List;

public class RichMultiImageTextConverter extends AbstractMessageConverter<RichDetail, QtMultiImageTextMsg> {
    @Override
    public RichDetail toDetail(QtMultiImageTextMsg c) {
        RichDetail detail = new RichDetail();

        detail.bodyUrl = c.getMsg().getBodyUrl();
        detail.body = c.getMsg().getBody();
        detail.imgList = convertImages(c.getMsg().getImgList());
        detail.linkList = convertLinks(c.getMsg().getLinkList());
        detail.title = c.getMsg().getTitle();

        return detail;
    }

    /**
     * A null list stays null rather than becoming an empty list, and an empty list gives an empty
     * list. Each link fills name, img and url, in the same order as the input.
     */
    private List<RichDetail.Item> convertLinks(List<LinkItem> l) {
        if (l != null) {
            List<RichDetail.Item> items = new ArrayList<>();
            for (LinkItem i : l) {
                RichDetail.Item item = new RichDetail.Item();
                item.name = i.getName();
                item.img = i.getImg();
                item.url = i.getUrl();
                items.add(item);
            }
            return items;
        } else {
            return null;
        }
    }

    /**
     * Each image becomes an item whose img holds the image's URL while url is left unset. For
     * example, two images give two items, each carrying its name and address in img.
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
