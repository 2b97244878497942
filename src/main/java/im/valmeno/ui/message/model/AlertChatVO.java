/*
 * Plain data holder pairing an account's avatar and name with one message id and its content.
 */
package im.valmeno.ui.message.model;

public class AlertChatVO {
    public String accountId;
    public String avatar;
    public String name;
    public long msgId;
    public String content;
}
