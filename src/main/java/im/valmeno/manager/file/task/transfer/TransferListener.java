/*
 * Receives one transfer's result, failure or progress, with total given before progress.
 */
package im.valmeno.manager.file.task.transfer;

/**
 * 监听文件传输的状态
 */
public interface TransferListener<Result> {

    void onSuccess(Result result);

    void onFailure(Exception exception);

    void onProgress(long total, long progress);
}
