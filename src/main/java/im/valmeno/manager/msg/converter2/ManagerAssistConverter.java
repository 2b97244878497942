/*
 * Reads a manager-assist message into a ManagerAssistDetail. Title, time, image URL, recordId and
 * body are copied directly, and buildLinkList turns the payload's link items into detail items.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.ManagerAssistDetail;
import im.valmeno.pluto.protocol.base.component.LinkItem;
import im.valmeno.pluto.protocol.im.QtManagerAssistMsg;

import java.util.ArrayList;
import java.util.List;

public class ManagerAssistConverter extends AbstractMessageConverter<ManagerAssistDetail, QtManagerAssistMsg> {
    @Override
    public ManagerAssistDetail toDetail(QtManagerAssistMsg msgContent) {
        ManagerAssistDetail detail = new ManagerAssistDetail();
        detail.title = msgContent.getMsg().getTitle();
        detail.time = msgContent.getMsg().getTime();
        detail.imgUrl = msgContent.getMsg().getImgUrl();
        detail.recordId = msgContent.getMsg().getRecordId();
        detail.body = msgContent.getMsg().getBody();
        detail.linkList = buildLinkList(msgContent);
        return detail;
    }

    /**
     * Returns a fresh list that is never null. A null link list yields an empty list; otherwise
     * each LinkItem becomes an Item with its name and url, in the payload's order, so two links
     * give two items.
     */
    private List<ManagerAssistDetail.Item> buildLinkList(QtManagerAssistMsg msgContent) {
        List<ManagerAssistDetail.Item> items = new ArrayList<>();

        if (msgContent.getMsg().getLinkList() != null) {
            for (LinkItem linkItem : msgContent.getMsg().getLinkList()) {
                ManagerAssistDetail.Item item = new ManagerAssistDetail.Item();
                item.name = linkItem.getName();
                item.url = linkItem.getUrl();
                items.add(item);
            }
        }

        return items;
    }
}
