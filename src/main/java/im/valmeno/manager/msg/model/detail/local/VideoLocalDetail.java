/*
 * Mutable holder for a local video's file path, frame path and recorded-video flag.
 */
package im.valmeno.manager.msg.model.detail.local;

import androidx.annotation.Keep;

@Keep
public class VideoLocalDetail {
    public String path;
    public String framePath;

    //是否是录制的视频
    public boolean isRecordVideo=false;
}
