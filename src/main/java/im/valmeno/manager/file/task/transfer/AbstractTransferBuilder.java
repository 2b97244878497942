/*
 * Holds the shared state of upload builders: listener, local file, remote path and file name. Each
 * value is stored by a chained setter that returns this as a raw TransferBuilder. Subclasses read
 * the fields in start, so every setter they depend on must be called before start.
 */
package im.valmeno.manager.file.task.transfer;

import java.io.File;

public abstract class AbstractTransferBuilder<P, R> implements TransferBuilder<P, R> {
    protected TransferListener<R> listener;
    protected File file;
    protected String remotePath;
    protected String fileName;

    @Override
    public TransferBuilder setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public TransferBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Both upload tasks shown send this value as the Content-Type header.
     */
    @Override
    public TransferBuilder setRemotePath(String filePath) {
        this.remotePath = filePath;
        return this;
    }

    @Override
    public TransferBuilder setListener(TransferListener<R> listener) {
        this.listener = listener;
        return this;
    }


}
