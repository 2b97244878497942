package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.TeamMsgHelperInviteDO;

import java.util.List;

/**
 * 文件描述：团队助手消息邀请的最新的数据信息
 */

@Keep
public class TeamMsgHelperInviteResultSO extends BaseNewSO {


    /**
     * totalInvite : 邀请总数
     * isUnRead : 是否有未读的邀请
     * syncTime : "",
     * msgList : [{
     * id:消息id
     * domainId : 团队id
     * domainName : "团队姓名",
     * teamSize : 团队规模
     * linkMan : ""姓名,
     * phone : "手机",
     * isConfirmed : false,
     * comment : "",
     * inviteTime : 时间,
     * status : 0
     * }]
     */


    public int totalInvite;
    /**
     * Field names double as JSON keys. syncTime stays a string and is not parsed.
     */
    public boolean isUnRead;
    public String syncTime;
    public List<TeamMsgHelperInviteDO> msgList;

}
