/*
 * Holds the listener and local file shared by transfer tasks. Both are set through chained setters
 * that return this, and subclasses read them when start runs.
 */
package im.valmeno.manager.file.task.transfer;

import java.io.File;

/**
 * Description: 向存储服务器传输文件
 */
public abstract class AbstractTransferTask<Params, Result> implements TransferTask<Params, Result> {
    protected TransferListener<Result> listener;
    protected File file;

    @Override
    public TransferTask setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public TransferTask setListener(TransferListener<Result> listener) {
        this.listener = listener;
        return this;
    }
}
