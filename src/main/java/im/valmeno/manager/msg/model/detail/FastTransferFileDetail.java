/*
 * Payload for the fastTransferFile type: a file id, name, size in a long, and an int status,
 * stored as JSON through BaseDetail.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.fastTransferFile)
@Keep
public class FastTransferFileDetail extends BaseDetail<FastTransferFileDetail> {
    //文件id
    public String fileId;
    //文件名字
    public String name;
    //文件大小
    public long length;
    public int status;

}
