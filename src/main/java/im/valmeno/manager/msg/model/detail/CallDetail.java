/*
 * Call message payload that holds a status code from Status, a call time and a video flag. A new
 * instance starts as INVITED, with a time of zero and the video flag off.
 */
package im.valmeno.manager.msg.model.detail;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.call)
public class CallDetail extends BaseDetail {

    public int status = Status.INVITED;
    public long calltime = 0;
    public boolean isVideo = false;//是否是视频通话

    public CallDetail() {
    }

    public CallDetail(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public CallDetail(int status, long calltime, boolean isVideo) {
        this.status = status;
        this.calltime = calltime;
        this.isVideo = isVideo;
    }

    /**
     * These codes are written into the stored JSON as plain ints, so changing a value changes how
     * rows that are already saved read back.
     */
    public static final class Status {
        public static final int INVITED = 1;
        public static final int CANCEL = 2;
        //拒绝
        public static final int DENY = 3;
        //忙
        public static final int BUSY = 4;
        //无人接听
        public static final int NOREPLY = 5;
        //通话结束
        public static final int END = 6;
        //有人离开
        public static final int LEFT = 7;
        //链接失败
        public static final int CONNECT_FAILE = 8;
        public static final int CALLING = 12;
    }
}
