package im.valmeno.ui.channel.model;

//历史申请成员
public class ChannelApplyVO {
    /**
     * All fields default to null; nothing here requires accountId to be set.
     */
    public String avatar;//头像
    public String accountId;
    public String name;//昵称
}
