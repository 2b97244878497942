/*
 * Plain holder of one member's account id, avatar and name.
 */
package im.valmeno.ui.message.model;

public class MassMessagingMemberVO {
    public String accountId;
    public String avatar;
    public String name;
}
