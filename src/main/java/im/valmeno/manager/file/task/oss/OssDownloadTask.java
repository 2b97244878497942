/*
 * Downloads one object from Alibaba Cloud OSS into a local file and reports progress, success and
 * failure to the task's transfer listener. configure() must run before start(), because it stores
 * the bucket and key and builds the OSS client from the temporary credentials in a FileTokenSO.
 * The SDK calls back into this class's own progress and completion methods. On success the
 * response stream is copied to a temporary file next to the target and then renamed onto it.
 */
package im.valmeno.manager.file.task.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.model.server.FileTokenSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferTask;
import im.valmeno.manager.file.task.transfer.OSSClientBuilder;
import im.valmeno.manager.file.task.transfer.TransferTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OssDownloadTask extends AbstractTransferTask<FileTokenSO, File> implements OSSProgressCallback<GetObjectRequest>, OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    Context context;

    OSSClient ossClient;
    String bucket;

    String objectKey;

    OSSAsyncTask asyncTask;

    /**
     * Set by cancel() and read in onSuccess, so a save that fails after cancellation is not
     * reported as a failure.
     */
    boolean cancelled = false;

    public OssDownloadTask(Context context) {
        this.context = context;
    }

    public TransferTask configure(FileTokenSO config) {
        this.bucket = config.bucket;
        this.objectKey = config.key;
        OSSClientBuilder builder = new OSSClientBuilder(context);
        builder.setAccessKeyId(config.accessKeyId);
        builder.setAccessKeySecret(config.accessKeySecret);
        builder.setContext(context);
        builder.setEndpoint(config.endpoint);
        builder.setSecurityToken(config.securityToken);
        ossClient = builder.build();
        return this;
    }

    @Override
    public void cancel() {
        cancelled = true;
        // Before start() there is no async task, so cancelling at that point only sets the flag.
        if (asyncTask != null) {
            asyncTask.cancel();
        }
    }

    @Override
    public void start() {
        GetObjectRequest get = new GetObjectRequest(bucket, objectKey);
        get.setProgressListener(this);
        // This object is registered as both the progress listener and the completion callback, so
        // the SDK drives onProgress, onSuccess and onFailure below.
        asyncTask = ossClient.asyncGetObject(get, this);
    }

    private void notifyFailure(IOException e) {
        if (listener != null) {
            listener.onFailure(e);
        }
    }

    /**
     * Copies the stream in 2048-byte chunks into a fresh ".download" file beside the target, then
     * renames that file onto the target. Both streams are closed in the finally block whether or
     * not the copy fails.
     */
    private void saveStream(InputStream inputStream, long expectSize) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            File dest = createUniqueFile(file.getPath() + ".download", 0);
            fileOutputStream = new FileOutputStream(dest);
            byte[] buffer = new byte[2048];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, n);
            }
            fileOutputStream.flush();
            dest.renameTo(this.file);
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }

    }

    /**
     * Returns a new empty file named base, or base followed by a number from 1 upward when earlier
     * names already exist. For example, if "/d/a.jpg.download" exists, the next call tries
     * "/d/a.jpg.download1", then "/d/a.jpg.download2". Missing parent directories are created
     * first.
     */
    File createUniqueFile(String base, int count) throws IOException {
        File f = new File(base + (count > 0 ? count : ""));
        if (!f.exists()) {
            File dir = f.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            f.createNewFile();
            return f;
        }
        return createUniqueFile(base, ++count);
    }



    @Override
    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
        if (listener != null) {
            listener.onProgress(currentSize, totalSize);
        }
    }

    @Override
    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
        try {
            // An IOException during the save returns here without a success call, and it is
            // reported only when cancel() has not been called.
            saveStream(result.getObjectContent(), result.getContentLength());
        } catch (IOException e) {
            if (!cancelled) {
                notifyFailure(e);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess(file);
        }
    }

    @Override
    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
        HttpException e;
        // When both exceptions are present, the server's raw message is used with the client
        // exception as the cause. The branches below keep whichever exception exists, and a fixed
        // message covers the case of neither.
        if (clientException != null && serviceException != null) {
            e = new HttpException(serviceException.getRawMessage(), clientException);
        } else if (clientException != null) {
            // 本地异常如网络异常等
            e = new HttpException(clientException.getMessage(), clientException);
        } else if (serviceException != null) {
            // 服务异常
            e = new HttpException(serviceException.getMessage(), serviceException);
        } else {
            e = new HttpException("Unkown exception.");
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
        // SDK failures are passed on whether or not cancel() was called, unlike save errors in
        // onSuccess.
        notifyFailure(e);
    }

}
