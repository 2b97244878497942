/*
 * Route handlers keyed by path-style aliases through the Subscribe2 annotation, with each argument
 * tied to a named parameter by ParamName. Each method only builds a fixed or formatted message and
 * logs it. Only test reads its arguments; the other handlers log a constant text and ignore what
 * they are given. Group, task and feedback routes log at debug level, while test logs at info
 * level.
 */
package im.valmeno.common.manager;

import im.valmeno.common.annotation.ParamName;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;

public class ActionHandler {
    @Subscribe2(alias = "/group/join")
    public void scanToJoinGroup(@ParamName(name = "groupId") String groupId, @ParamName(name = "qrcodeKey") String qrcodeKey, @ParamName(name = "qrcodeType") String qrcodeType) {
        String msg = "invoke success! => /group/join";
        LogUtils.logDebug(msg);
    }

    /**
     * Info-level route used for checking that dispatch reaches this class and binds parameters by
     * name.
     */
    @Subscribe2(alias = "/test")
    public void test(@ParamName(name = "arg1") String arg1, @ParamName(name = "arg2") String arg2) {
        // The parts are joined with no separators except the two spaces before arg2, so arg1 "a"
        // and arg2 "b" give "invoke success!arg1:a  arg2:b"; a null argument prints as "null".
        String msg = "invoke success!" + "arg1:" + arg1 + "  arg2:" + arg2;
        LogUtils.logInfo(msg);
    }

    @Subscribe2(alias = "/task/feedback/refused")
    public void refuseTaskFeedback(@ParamName(name = "taskId") String taskId,@ParamName(name = "alertMsgId") String alertMsgId){
        String msg = "invoke success! => /task/feedback/refused";
        LogUtils.logDebug(msg);
    }

    @Subscribe2(alias = "/task/feedback/confirmed")
    public void confirmTaskFeedback(@ParamName(name = "taskId") String taskId,@ParamName(name = "alertMsgId") String alertMsgId){
        String msg = "invoke success! => /task/feedback/confirmed";
        LogUtils.logDebug(msg);
    }
    @Subscribe2(alias = "/bida/read")
    public void bidaRead(@ParamName(name = "aid") String aid,@ParamName(name = "chatType") String chatType,@ParamName(name = "msgId") String msgId){
        String msg = "invoke success! => /bida/verify" ;
        LogUtils.logDebug(msg);
    }

    @Subscribe2(alias = "/bida/verify")
    public void bidaVerify(@ParamName(name = "aid") String aid,@ParamName(name = "chatType") String chatType,@ParamName(name = "msgId") String msgId){
        String msg = "invoke success! => /bida/verify" ;
        LogUtils.logDebug(msg);
    }

    @Subscribe2(alias = "/task/sync")
    public void syncTaskInfo(@ParamName(name = "taskId") String taskId,@ParamName(name = "taskStatus") String taskStatus,@ParamName(name = "content") String content){
        String msg = "invoke success! => /task/sync" ;
        LogUtils.logDebug(msg);
    }
}
