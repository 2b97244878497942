package im.valmeno.ui.channel.model;

import java.util.List;

//申请加入群聊的列表（群聊最近一次申请和历史申请）
public class ChannelApplyAllVO {
    public String applyId;//当前最新审批ID
    public String channelName;//群名称
    public List<String> members;//群头像
    public String inviterName;//邀请人昵称
    /**
     * Public mutable fields with no defaults, so both lists stay null until assigned.
     */
    public int status;//当前状态
    public String domainId;//域ID
    public int viewHistory;//1:查看历史 0:不查看历史
    public List<ChannelApplyVO> channelApplyVOList;//历史申请
}
