/*
 * Chained contract for a download-style transfer. Set the listener and the file before calling
 * start, and use cancel to stop the transfer.
 */
package im.valmeno.manager.file.task.transfer;

import java.io.File;

/**
 * Description: 向存储服务器传输文件
 */
public interface TransferTask<Params, Result> {


    TransferTask setListener(TransferListener<Result> listener);

    /**
     * 上传或者下载的文件
     */
    TransferTask setFile(File file);

    void cancel();

    /**
     * 开始传输
     */
    void start();
}
