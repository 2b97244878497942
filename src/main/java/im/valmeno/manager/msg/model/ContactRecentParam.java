/*
 * Plain holder for a recent chat's name, type, avatar, chat id and time.
 */
package im.valmeno.manager.msg.model;

public class ContactRecentParam {
    public String name;
    public int type;
    public String avatar;
    public String chatId;
    public long recentChatTime;
}
