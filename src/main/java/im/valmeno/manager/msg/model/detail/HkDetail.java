/*
 * Payload for the hk type: theme, word, URL and card id strings, stored as JSON.
 */
package im.valmeno.manager.msg.model.detail;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.hk)
public class HkDetail extends BaseDetail<HkDetail> {
    public String theme;
    public String word;
    public String url;
    public String cardId;
}
