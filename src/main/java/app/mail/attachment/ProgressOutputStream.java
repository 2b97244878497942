/*
 * Output stream that forwards each byte to a file stream and reports percentage progress to a
 * callback. cancel sets a volatile flag that is checked after every byte, so the next write throws
 * an IOException; flush always reports 100.
 */
package app.mail.attachment;

import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.receiver.download.Cancelable;

import im.valmeno.common.callback.SimpleCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ProgressOutputStream extends OutputStream implements Cancelable {

    FileOutputStream output;
    SimpleCallback<FileInfo> listener;
    long totalSize;
    long bytesWritten;
    long stepSize;
    volatile boolean canceled;

    public ProgressOutputStream(long totalSize, FileOutputStream output, SimpleCallback<FileInfo> listener) {
        this.totalSize = totalSize;
        this.output = output;
        this.listener = listener;
        stepSize = totalSize / 100;
    }

    @Override
    public void write(int b) throws IOException {
        output.write(b);

        bytesWritten ++;
        // stepSize is one percent of the total, so a 500-byte total reports at 5, 10, … 500. Below
        // 100 bytes stepSize is 0, and only the final byte reports.
        if ((stepSize > 0 && bytesWritten % stepSize == 0) || bytesWritten == totalSize) {
            listener.onProgress((int) (bytesWritten * 1.0 / totalSize * 100));
        }

        if (canceled) throw new IOException("Output is cancel.");
    }

    @Override
    public void close() throws IOException {
        output.close();
    }

    @Override
    public void flush() throws IOException {
        listener.onProgress(100);
        output.flush();
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
