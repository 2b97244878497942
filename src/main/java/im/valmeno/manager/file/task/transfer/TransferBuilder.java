/*
 * Chained contract for an upload: set the listener, the file, the remote path and the name, then
 * call start. cancel stops the transfer. The setters return the raw type so that calls can be
 * chained.
 */
package im.valmeno.manager.file.task.transfer;

import java.io.File;

/**
 * Description: 向存储服务器传输文件
 */
public interface TransferBuilder<Params, Result> {


    TransferBuilder setListener(TransferListener<Result> listener);

    /**
     * 上传或者下载的文件
     */
    TransferBuilder setFile(File file);

    TransferBuilder setRemotePath(String filePath);

    void cancel();

    /**
     * 设置文件名称
     */
    TransferBuilder setFileName(String name);

    /**
     * 上传到服务器
     */
    void start();


}
