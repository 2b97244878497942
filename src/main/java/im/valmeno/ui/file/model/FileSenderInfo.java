/*
 * Plain holder for a sender's name, avatar, send time and message id, all as strings.
 */
package im.valmeno.ui.file.model;

import androidx.annotation.Keep;

@Keep
public class FileSenderInfo {
    public String fileSenderName;
    public String fileSenderAvatar;
    public String fileSendTime;
    public String msgId;
}
