/*
 * Holds the relative API paths for task, meeting and attendee group endpoints. They are reached
 * through one shared instance, created on first use against the configured API server.
 */
package im.valmeno.manager.task;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class TaskUrls extends ApiUrls {


    /**
     * Created by the first getUrls call and returned unchanged on every later call.
     */
    private static TaskUrls instance;


    /**
     * On the first call, builds the instance through newUrls using AppConfig.apiServer and
     * TaskUrls.class. Every later call returns that same object.
     */
    public static TaskUrls getUrls() {
        if (instance == null) {
            instance = newUrls(AppConfig.apiServer, TaskUrls.class);
        }
        return instance;
    }

    //创建会议
    public String meetingCreateUrl = "/task/meeting/create";
    //会议列表
    public String meetingListUrl = "/task/meeting/list";
    // 任务完成
    public String finishUrl = "/task/finish";
    //任务修改
    public String updateUrl = "/task/update";
    //取消/恢复任务
    public String cancelUrl = "/task/cancel";
    //删除任务
    public String deleteUrl = "/task/delete";
    //用户会议认证
    public String detailAuthenticationUrl = "/task/detail/authentication/v2";
    // 批量获取任务的拒绝评论
    public String replyListUrl = "/task/reply/list";
    //任务拒绝评论
    public String replySendUrl = "/task/reply/send";
    //文件下载
    public String filesUrl = "/task/files";
    //获取会议参与者
    public String executorsUrl = "/task/executors";

    //导出签到名单
    public String signinRecordExportUrl = "/task/signin/record/export";
    // 任务反馈
    public String attendFeedbackUrl = "/task/attend/feedback";
    //获取会议群列表
    public String attendeeGroupListUrl = "/attendee/group/list";
    //获取群成员列表
    public String attendeeGroupMemberListUrl = "/attendee/group/member/list";

    //更新我的任务为支持扫码签到
    public String qrCodeSwitchUrl = "/task/QRCode/switch";
    //获取会议参与者以及别名
    public String executorsAliasUrl = "/task/executors";

    // 任务未反馈参会人群发消息
    public String unansweredNoticeUrl = "/task/executors/unanswered/notice";
}
