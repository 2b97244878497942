package cn.valmeno.manager.mail.receiver.attachment;

import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.db.MailDO;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;

/**
 * 邮件附件下载抽象逻辑。
 */
public interface AttachmentDownloader {

    /**
     * 下载一个文件
     *
     * @param mail     要下载的文件所在的邮件
     * @param fileInfo 要下载的文件
     * @param listener 包含了回调和进度的监听器
     */
    void downloadAttachment(MailDO mail, FileInfo fileInfo, SimpleCallback<FileInfo> listener);

    /**
     * 取消一个文件下载操作。
     *
     * @param mailId 邮件标识
     * @param fileId 文件标识
     * @throws DataException 如果指定的下载任务不存在
     */
    void cancelDownload(String mailId, String fileId) throws DataException;

    /**
     * 获取附件内容。包含了本地文件读取以及文件在线下载功能。
     * <p>
     * 处理流程：
     * 1. 根据mailId和contentId找到FileInfo, 如果不存在则创建一个只带contentId的FileInfo。
     * 2. FileInfo.path已经有值，且对应的本地文件存在，返回FileAttachmentContent，直接下载本地文件。
     * 3. 如果对应的本地文件不存在，则从服务器上下载数据并保存到本地，然后返回FileAttachmentContent
     *
     * @param mailId        邮件id
     * @param contentId     附件内容id
     * @param finalCallback 最终回调结果
     */
    void fetchAttachment(String mailId, String contentId, final Callback<AttachmentContent> finalCallback);

}
