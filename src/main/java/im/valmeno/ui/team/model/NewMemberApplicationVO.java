/*
 * Converts one server row of membership applications into display values for an application list.
 * Server strings become integer codes for channel, user type and status, and the server status is
 * folded into the three display states plus a separate expiry flag. The application and enterprise
 * ids are kept so later accept or reject actions can target the row.
 */
package im.valmeno.ui.team.model;

import im.valmeno.manager.team.model.server.EnterpriseApplicationListSO;

public class NewMemberApplicationVO {

    public String applyName;
    public String avatar;
    public long applyTime;
    public String applyMobile;//申请的手机号
    public String inviteName;//邀请人
    public int applyStatus;//0是未处理,1是已同意,2是已拒绝
    public int applyType;//1:短信申请;2:二维码申请
    public int applyUserType;//1:member;2:guest
    public boolean isExpire = false;


    public String applyId;
    public String enterpriseName;
    public String enterpriseId;
    public NewMemberApplicationVO() {
    }

    /**
     * Times and statuses arrive as strings; a non-numeric create time makes Long.parseLong throw
     * NumberFormatException.
     */
    public NewMemberApplicationVO(EnterpriseApplicationListSO.DataBean.ResultListBean resultListBean) {
        applyId=resultListBean.getId();
        this.applyName = resultListBean.getName();
        this.avatar = resultListBean.getAvatar();
        this.applyTime = Long.parseLong(resultListBean.getCreateTime());
        this.enterpriseId=resultListBean.getDomainId();
        // The display number joins the two parts with one space, so country code "X" and number
        // "Y" give "X Y".
        this.applyMobile = resultListBean.getCountrycode()+" "+resultListBean.getMobilePhone();
        // Invite types other than "sms" or "qrcode" match no case and leave applyType at 0.
        switch (resultListBean.getInviteType()){
            case "sms":
                this.applyType=1;
                break;
            case "qrcode":
                this.applyType=2;
                break;

        }
        this.inviteName = resultListBean.getInviterName();
        // The server value "user" maps to 1, the code documented above as member; any other value
        // leaves 0.
        switch (resultListBean.getUserType()){
            case "user":
                this.applyUserType=1;
                break;
            case "guest":
                this.applyUserType=2;
                break;
        }
        // 状态3按已同意处理，状态4按未处理且已过期处理
        switch (resultListBean.getStatus()){
            case "0":
                this.applyStatus = 0;
                break;
            case "1":
                this.applyStatus = 1;
                break;
            case "2":
                this.applyStatus = 2;
                break;
            case "3":
                this.applyStatus = 1;
                break;
            case "4":
                this.applyStatus = 0;
                isExpire = true;
                break;
        }
    }
}
