/*
 * Payload for link messages: title, image, content and source strings, stored as JSON.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.link)
@Keep
public class LinkDetail extends BaseDetail<LinkDetail> {
    public String title;
    public String image;
    public String content;
    public String from;
}
