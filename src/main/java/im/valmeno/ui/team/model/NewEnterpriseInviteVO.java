/*
 * Turns one server invitation row into display fields for an invite list. String values from the
 * server become numbers and flags here, and the invite, enterprise, cluster and inviter ids are
 * kept so later actions can refer back to the same invitation.
 */
package im.valmeno.ui.team.model;

import im.valmeno.manager.team.model.server.EnterpriseInviteListSO;

public class NewEnterpriseInviteVO {

    public String enterpriseName;
    public String avatar;
    //邀请时间
    public long inviteTime;
    public String inviteName;


    //邀请角色 1:user;2:guest
    public int inviteUserType;

    public int inviteStatus;
    public boolean isNeedReview;
    public boolean isExpire = false;


    public String inviteId;//邀请的id
    public String enterpriseId;//企业id
    public String clusterId;//集群id
    public String inviterId;//邀请人

    public NewEnterpriseInviteVO() {
    }

    /**
     * Parsing happens eagerly, so a non-numeric invite time or status makes this constructor throw
     * NumberFormatException.
     */
    public NewEnterpriseInviteVO(EnterpriseInviteListSO.DataBean.ResultListBean resultListBean) {
        this.enterpriseName = resultListBean.getDomainName();
        this.avatar = resultListBean.getInviterAvatar();
        this.inviteTime = Long.parseLong(resultListBean.getInviteTime());
        this.inviteName = resultListBean.getInviterName();
        // Any role other than "user" or "guest" matches no case and leaves inviteUserType at 0.
        switch (resultListBean.getInviteRole()) {
            case "user":
                this.inviteUserType = 1;
                break;
            case "guest":
                this.inviteUserType = 2;
                break;
        }
        this.inviteStatus = Integer.parseInt(resultListBean.getStatus());
        // Only the exact string "1" marks the invitation as needing review; any other value gives
        // false.
        this.isNeedReview = resultListBean.getReview().equals("1");

        this.inviteId = resultListBean.getId();
        this.enterpriseId = resultListBean.getDomainId();
        this.clusterId = resultListBean.getClusterId();
        this.inviterId = resultListBean.getInviterId();
    }
}
