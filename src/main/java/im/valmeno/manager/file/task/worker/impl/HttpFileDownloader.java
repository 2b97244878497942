/*
 * Streams an HTTP response body into a temporary file named path + ".download", reporting
 * cumulative progress for each chunk read. The temporary file is then renamed to the final path
 * and onSuccess is called. The call handle is kept so cancel can reach it.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.manager.file.task.callback2.DownloadCallback;
import im.valmeno.manager.file.task.worker.FileDownloader;
import im.valmeno.manager.file.task.v2.model.DownloadParams;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class HttpFileDownloader extends BaseDownloader implements FileDownloader<DownloadParams> {

    /**
     * Replaced on each download, so cancel targets the most recent request.
     */
    private HttpHandler<File> call;

    @Override
    public void download(DownloadParams params, String path, DownloadCallback callback) {
        HttpClient client = context.getHttpManager();
        try {
            HttpHandler<File> call = client.sendSync(params.getMethod(), params.getFileUrl(), params.getParams(), File.class);
            this.call = call;
            Response response = call.getResponse();
            InputStream in = response.body().byteStream();
            // OkHttp reports -1 when the length is unknown, and that value is then passed as the
            // total in every progress update.
            long length = response.body().contentLength();
            long current = 0;
            // Writing to a side file first means the final path only appears once the body has
            // been fully written.
            File downloadFile = new File(path + ".download");
            File parentFolder = downloadFile.getParentFile();
            // Creates any missing parent folders so opening the output stream does not fail for a
            // fresh path.
            if (parentFolder != null && !parentFolder.exists()) {
                parentFolder.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(downloadFile);
            byte[] buffer = new byte[2048];
            int len;
            // Reads in 2048-byte chunks and reports progress before each write. For a 5000-byte
            // body read in full chunks, the reported totals are 2048, 4096, then 5000.
            while ((len = in.read(buffer)) != -1) {
                current += len;
                DownloadStatusDto statusDto = new DownloadStatusDto(current, length);
                callback.onProgress(statusDto);
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            in.close();
            downloadFile.renameTo(new File(path));
            callback.onSuccess();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
