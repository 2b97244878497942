/*
 * Plain holder for an invitation: target cluster, inviter details, time and invite id, all kept as
 * strings.
 */
package im.valmeno.manager.msg.model;

public class MsgHelperInviteSO {

    public String clusterId;
    public String clusterName;
    public String inviterName;
    public String inviterMobilephone;
    public String inviteDateTime;
    public String inviteId;
    //租户状态 0或者非0,0不在租户里才用
    public String userType;
}
