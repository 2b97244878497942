/*
 * Runs one OkHttp call and turns its response into a typed result, delivering callback events on
 * the main thread. The sync path stores the Response from executeSync for later parsing. The async
 * path goes through start, which enqueues the call with this object as the OkHttp callback.
 * onResponse and onFailure then run on an OkHttp thread and post results back through the Handler.
 * parseBody chooses how to read the body from the target type, and a cancel flag suppresses later
 * success and failure reports.
 */
package im.valmeno.httpmanager;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import im.valmeno.httpmanager.i.ProgressRequestBody;
import im.valmeno.httpmanager.j.ProgressListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpHandler<T> extends Handler implements Callback, ProgressListener, HttpCall<T> {
    String downloadPath;
    OkHttpClient client;
    RequestCallback callback;
    Response response;
    Call call;
    /**
     * Volatile because it may be set on one thread and read in onResponse on an OkHttp worker
     * thread.
     */
    private volatile boolean canceled;
    HttpResult<T> result;

    public HttpHandler(OkHttpClient client) {
        // Bound to the main looper so every post from a notify method runs the callback on the UI
        // thread.
        super(Looper.getMainLooper());
        this.client = client;
    }

    public HttpHandler setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 同步请求
     *
     * @throws HttpException
     */
    public Response executeSync(Request request) throws HttpException {
        try {
            // Keeps the response for getResponse and parseResponse; nothing is parsed here.
            return response = client.newCall(request).execute();
        } catch (IOException e) {
            throw toHttpException(e);
        }
    }

    /**
     * 同步请求的响应
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 解析返回的结果
     */
    public T parseResponse() throws IOException {
        return parseBody(response, getTargetClass());
    }

    @Override
    public T execute() throws IOException {
        return parseResponse();
    }


    public void notifyCancelled() {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onCancelled();
            }
        });
    }

    public void notifyStart() {

        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
    }

    /**
     * 异步请求
     */
    @Override
    public void onFailure(final Call call, final IOException e) {
        // 取消Call.cancel() 时执行
        if ("Canceled".equals(e.getMessage())) {
            // Call.cancel surfaces as an IOException with the message Canceled; returning here
            // leaves the report to the onCancelled posted by cancel.
            return;
        }
        notifyFailure(toHttpException(e), "");

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        T data = null;
        try {
            result = new HttpResult<>(response);
            data = parseBody(response, getTargetClass());
            result.data = data;
            notifySuccess(result);
        } catch (IOException e) {
            // Parse failures are reported with the response's status message unless the handler
            // was cancelled.
            if (!canceled) {
                notifyFailure(toHttpException(e), response.message());
            }
        }
    }


    /**
     * 解析指定类型的返回的结果
     */
    public <T> T parseAs(Class<T> type) throws IOException {
        return parseBody(response, type);
    }

    public <T> T parseBody(Response response, Class type) throws IOException {
        ResponseBody body = null;
        try {
            body = response.body();
            Object data = null;
            // File targets require a 2xx status; for example, a 404 becomes an HttpException with
            // code 404 and no file is written.
            if (type == File.class) {
                // 是否下载成功
                if (response.code() >= 200 && response.code() < 300) {
                    data = saveToFile(response.request().url().toString(), response);
                } else {
                    throw new HttpException(response.code(), response.message());
                }
            } else if (type == String.class) {
                data = body.string();
            } else {
                String mimeType = response.header("Content-Type");
                if (mimeType != null && mimeType.startsWith("application/json")) {
                    data = HttpUtils.fromJson(body.charStream(), type);
                } else if (type.isInstance(new String())) {
                    // Reached for types that a String instance satisfies, such as Object.class
                    // when the type argument could not be resolved, so such responses come back as
                    // text.
                    data = body.string();
                } else {
                    throw new IOException("response body not is " + type.getName());
                }
            }
            return (T) data;
        } catch (Exception e) {
            // Closes the body only when reading fails, then rethrows the same exception.
            if (body != null) {
                body.close();
            }
            throw e;
        }
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /**
     * 获取返回结果的数据类型
     */
    protected Class getTargetClass() {
        // Reads the first type argument of the callback's superclass, or of this class's when
        // there is no callback. For example, an anonymous new RequestCallback<File>(){} gives
        // File.class, while a raw or non-generic superclass gives Object.class.
        Type genericSuperclass = (callback == null ? this : callback).getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        if (types.length > 0) {
            Type type = types[0];
            return !(type instanceof Class) ? Object.class : (Class) type;
        }
        throw new RuntimeException("Index outof bounds");

    }

    public void cancel() {
        // Set before cancelling the call so a response already being handled is not reported as
        // success or failure.
        canceled = true;
        if (call != null) {
            call.cancel();
        }
        notifyCancelled();
    }

    public void notifyDownloading(Object tag, final long total, final long progress) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onDownLoading(total, progress);
            }
        });
    }

    @NonNull
    private HttpException toHttpException(IOException e) {
        return e instanceof HttpException ? (HttpException) e : new HttpException(e);
    }

    public void start(Request request) {
        // Upload bodies that report progress get this handler as their listener, which routes
        // their progress to onProgress.
        if (request.body() instanceof ProgressRequestBody) {
            ((ProgressRequestBody) request.body()).setListener(this);
        }
        call = client.newCall(request);
        call.enqueue(this);// 实现异步
        notifyStart();
    }

    /**
     * 保存流到文件
     *
     * @throws IOException
     */
    private File saveToFile(String url, Response response) throws IOException {
        InputStream inputStream = response.body().byteStream();
        long total = response.body().contentLength();
        File target = null;
        FileOutputStream outputStream = null;
        long total_read = 0;
        try {
            // Without a path set by the caller, the name is derived from the URL, so the same URL
            // always maps to the same final file.
            if (downloadPath == null) {
                downloadPath = buildDownloadPath(url);
            }
            // 下载中的文件
            target = getAvailableFile(downloadPath, 0);
            outputStream = new FileOutputStream(target);
            byte[] buffer = new byte[2048];

            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                total_read += read;
                // Reported after each chunk of up to 2048 bytes; total is the declared content
                // length and may be -1 when the length is unknown.
                notifyDownloading(this, total, total_read);
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            // 关闭IO
            if (outputStream != null) {
                outputStream.close();
            }

            if (inputStream != null) {
                inputStream.close();
            }
        }
        File saved = new File(downloadPath);
        target.renameTo(saved);
        return saved;
    }

    /**
     * 找到可用的时应用的文件
     *
     * @throws IOException
     */
    File getAvailableFile(String filePath, int index) throws IOException {
        // Index 0 adds no suffix, and with path a.download and index 2 the candidate is
        // a.download2. Recursion continues until a name does not exist, and that file is created
        // empty.
        File target = new File(filePath + (index > 0 ? index : ""));
        if (!target.exists()) {
            File dir = target.getParentFile();
            // 创建下载目录
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            target.createNewFile();
            return target;
        } else {
            return getAvailableFile(filePath, index + 1);
        }
    }

    /**
     * 创建下载路径
     */
    String buildDownloadPath(String url) {
        StringBuilder builder = new StringBuilder();
        String name = HttpUtils.toUuid(url) + ".download";
        // Places the file under Download/OkHttp in external storage, named by the name-based UUID
        // of the URL plus .download.
        builder.append(Environment.getExternalStorageDirectory().getPath())
                .append(File.separator).append("Download").append(File.separator).append("OkHttp")
                .append(File.separator).append(name);
        return builder.toString();
    }


    @Override
    public void onProgress(Object tag, final long total, final long progress) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onUpLoading(total, progress);
            }
        });
    }

    public void notifySuccess(final HttpResult<T> result) {
        // Not posted when there is no callback or after cancel, so a cancelled request gets
        // neither a success nor a failure event from here.
        if (callback == null || canceled) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    public void notifyFailure(final HttpException error, final String body) {
        if (callback == null || canceled) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error, body);
            }
        });
    }

}
