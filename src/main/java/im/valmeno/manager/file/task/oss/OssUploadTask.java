/*
 * Uploads a local file to Alibaba Cloud OSS and reports the URL of the stored object to a
 * TransferListener. configure() fills the bucket, object key, base URL and OSS client from a
 * FileTokenSO. start() validates these values and the file, then uses a single put request for
 * files up to 3 MiB or a multipart resumable upload for larger ones. Both upload paths attach the
 * same metadata and route failures through notifyFailure. The resumable path keeps its upload
 * records in the directory given by DbUtils for "oss_record".
 */
package im.valmeno.manager.file.task.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import im.valmeno.common.utils.DbUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.image.MediaConfig;
import im.valmeno.manager.file.model.server.FileTokenSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferBuilder;
import im.valmeno.manager.file.task.transfer.OSSClientBuilder;
import im.valmeno.manager.file.task.transfer.TransferBuilder;
import im.valmeno.manager.file.task.transfer.TransferListener;

import java.io.File;
import java.net.URLEncoder;

public class OssUploadTask extends AbstractTransferBuilder<FileTokenSO, String> {

    @NonNull
    private ObjectMetadata buildMetadata() {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentDisposition("attachment;filename*=UTF-8''" + URLEncoder.encode(fileName == null ? file.getName() : fileName));
        metadata.setContentType(remotePath);
        // max-age is counted in seconds, so clients may cache the object for 2592000 s, which is
        // 30 days.
        metadata.setCacheControl("max-age=2592000");
        return metadata;
    }

    Context context;

    OSSClient ossClient;

    String bucket;

    String objectKey;

    String baseUrl;

    /**
     * The path is computed once in the constructor; the directory itself is created only when a
     * resumable upload starts.
     */
    private final String recordDir;

    /**
     * Every callback in this class reports only to this listener, so it must be set before start()
     * for results to be seen.
     */
    TransferListener<String> listener2;

    public OssUploadTask(Context context) {
        this.context = context;
        this.recordDir = DbUtils.getDatabaseFile(context, "oss_record").getAbsolutePath();
    }

    /**
     * Routes the listener into listener2, which is the field every upload and failure callback
     * reads.
     */
    @Override
    public TransferBuilder setListener(TransferListener callback) {
        setListener2(callback);
        return this;
    }

    protected void uploadResumable() {
        // The record directory has to exist before the SDK writes the multipart record into it.
        ensureRecordDir();
        // If no upload record exists in recordDir, a new multipart upload is started and recorded there.
        ResumableUploadRequest request = new ResumableUploadRequest(bucket, objectKey, this.file.getPath(), recordDir);
        // Sets the if deletes the record file on cancelling uploading.
        // 设置 true 会在 `cancel` 中删除本地记录文件，设置 false 会在 `cancel` 中不删除本地记录文件。
        request.setDeleteUploadOnCancelling(false);
        // Sets the upload part size.
        // 设置每个 part 的大小。单位为 byte。oss协议要求不能小于100k，这里设为3MB。
        request.setPartSize(3*1024*1024);
        // Sets the uplod process callback.
        // 设置上传进度回调。
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (listener2 != null) {
                    // The listener receives the total size first, then the current size.
                    listener2.onProgress(totalSize, currentSize);
                }
            }
        });
        request.setMetadata(buildMetadata());
        this.asyncTask = ossClient.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                if (listener2 != null) {
                    // The URL is built from the configured base URL and the key returned in the
                    // result.
                    listener2.onSuccess(baseUrl + result.getObjectKey());
                }
                Log.d("resumableUpload", "success!");
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                OssUploadTask.this.notifyFailure(clientException, serviceException);
            }
        });
    }

    protected void ensureRecordDir() {
        File dir = new File(this.recordDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Holds the running request from either upload path; calling cancel() before start() finds it
     * null and does nothing.
     */
    private OSSAsyncTask asyncTask;

    @Override
    public void cancel() {
        if (this.asyncTask != null) {
            this.asyncTask.cancel();
        }
    }

    /**
     * Checks in a fixed order and throws for the first missing value. The last three values are
     * set only by configure(), so calling start() before configure() fails here.
     */
    protected void checkParams() throws HttpException {
        if (file == null) {
            throw new HttpException("File path is empty.");
        }
        if (ossClient == null) {
            throw new HttpException("OSS client is empty.");
        }
        if (bucket == null) {
            throw new HttpException("Bucket name is empty.");
        }
        if (objectKey == null) {
            throw new HttpException("Object key is empty.");
        }
    }

    @Override
    public void start() {
        try {
            checkParams();
        } catch (HttpException e) {
            // Without a listener, the validation failure is rethrown as a RuntimeException on the
            // caller's thread.
            if (listener2 == null) {
                throw new RuntimeException(e);
            }
            listener2.onFailure(e);
            return;
        }
        // The limit is 3 × 1024 × 1024 = 3,145,728 bytes. A file of exactly that size goes through
        // uploadSimple. A 5 MiB file goes resumable and is sent in two parts: one of 3 MiB and one
        // of 2 MiB.
        if (file.length() > (3 * 1024 * 1024)) {
            uploadResumable();
        } else {
            uploadSimple();
        }
    }

    protected void uploadSimple() {
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, file.getPath());

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (listener2 != null) {
                    listener2.onProgress(totalSize, currentSize);
                }
            }
        });
        put.setMetadata(buildMetadata());
        this.asyncTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                if (listener2 != null) {
                    // Here the URL is the base URL plus the configured object key.
                    listener2.onSuccess(baseUrl + objectKey);
                }
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                OssUploadTask.this.notifyFailure(clientException, serviceException);
            }
        });
    }

    /**
     * Maps the SDK's two-exception failure into one HttpException. With both present, the server's
     * raw message is paired with the client exception as the cause. With only one, that
     * exception's own message and cause are kept. With neither, a fixed message is used.
     */
    protected void notifyFailure(ClientException clientException, ServiceException serviceException) {
        HttpException e;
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
        if (listener2 != null) {
            listener2.onFailure(e);
        }
    }

    public OssUploadTask configure(FileTokenSO config) {
        this.bucket = config.bucket;
        this.objectKey = config.key;
        // TextUtils.isEmpty treats null and "" alike, so either one makes the URL fall back to
        // MediaConfig.MEDIA_HOST.
        this.baseUrl = TextUtils.isEmpty(config.baseUrl) ? MediaConfig.MEDIA_HOST : config.baseUrl;
        OSSClientBuilder builder = new OSSClientBuilder(context);
        builder.setAccessKeyId(config.accessKeyId);
        builder.setAccessKeySecret(config.accessKeySecret);
        builder.setContext(context);
        builder.setEndpoint(config.endpoint);
        builder.setSecurityToken(config.securityToken);
        ossClient = builder.build();
        return this;
    }

    /**
     * Assigns the listener directly; setListener delegates here.
     */
    public OssUploadTask setListener2(TransferListener<String> callback) {
        this.listener2 = callback;
        return this;
    }
}
