/*
 * Payload for the managerAssist type: an image URL, record id, title, body and a long time, plus a
 * list of named URLs in Item entries.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

@Detail(type = MessageInfo.Type.managerAssist)
@Keep
public class ManagerAssistDetail extends BaseDetail<ManagerAssistDetail> {

    public String imgUrl;
    public String recordId;
    public String title;
    public String body;
    public long time;
    public List<Item> linkList;


    public static class Item {

        public String url;
        public String name;
    }
}
