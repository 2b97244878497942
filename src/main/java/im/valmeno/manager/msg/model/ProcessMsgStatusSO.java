package im.valmeno.manager.msg.model;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class ProcessMsgStatusSO extends BaseNewSO {

    public DataBean data;

    public class DataBean{
        /**
         * Plain ints; values outside the listed codes pass through unchecked.
         */
        public int processStatus;//todo通知状态 0-未处理 1-忽略 2-待办 3待处理中 4-已处理
        public int readStatus; //已读状态 0-未读 1-已读

        @SerializedName("buttonText")
        public String buttonText; //按钮文案 11:同意 12:拒绝  21:确定 31:安排  41:确认 42:拒绝
    }
}
