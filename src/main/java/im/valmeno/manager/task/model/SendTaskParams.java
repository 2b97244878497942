/*
 * Parameter holder that gathers what is needed to send one task: start and end times, content,
 * chosen and copied accounts, attachment, group and organization ids, video, on-site and reminder
 * settings, and channel ids. Chosen people arrive as AccountDO objects, while groups and
 * organizations arrive as bare id strings. @Keep shields the fields from shrinking.
 */
package im.valmeno.manager.task.model;

import androidx.annotation.Keep;

import im.valmeno.sdk.contact.model.AccountDO;

import java.util.List;

/**
 * @Description 发送任务的参数
 */
@Keep
public class SendTaskParams {
    public long taskDatetime;//任务的时间
    public long taskEndTime;//任务的结束时间
    public String content;//任务的内容
    public List<AccountDO> userDOList;//这个是选人的账号信息
    public List<AccountDO> ccDOList;//抄送人的账号信息
    public List<String> fileIds;//附件ID
    public List<String> groupIds;//群组ID
    public List<String> orgDOList;//接收的组织
    public List<String> ccOrganizationList;//抄送的组织

    public int entranceType;//入口类型


    public boolean video;//是否有视频
    public String videoUrl;//视频链接
    public boolean onSite;
    public String onSitePlace;
    public int reminderMinute;
    public String channelId;
    public String channelDomainId;

}
