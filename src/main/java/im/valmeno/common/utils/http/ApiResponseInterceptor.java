/*
 * OkHttp interceptor that lets subclasses rewrite each request, then buffers JSON responses so
 * they can be logged and inspected for business error codes without losing the body. intercept
 * runs prepareRequest, proceeds, and hands the response to handleResponse. handleResponse
 * decompresses gzip bodies, copies them into a BodyCopy and logs them. It then either asks
 * retryOnBusinessError for a retried call or rebuilds the response around the copied bytes. The
 * hooks prepareRequest, getRetryRequest and requiresAuth default to doing nothing, so the base
 * class alone only logs.
 */
package im.valmeno.common.utils.http;

import com.dianping.logan.Logan;
import com.google.gson.Gson;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;
import okio.Okio;

public class ApiResponseInterceptor implements Interceptor {

    /**
     * Created lazily by getGson and reused for every parse in this interceptor.
     */
    Gson gson;

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = prepareRequest(request);
        Response response = chain.proceed(newRequest);
        return handleResponse(response, chain, newRequest);
    }

    /**
     * 把未经过io加工的原响应内容保存在缓存bytes数组中
     */
    protected Response handleResponse(Response response, Chain chain, Request currentRequest) throws APIServerException {
        try {
            String contentType = response.header("Content-Type");
            // Only JSON responses are buffered; other content types, and responses without a body,
            // pass through unchanged.
            if (contentType != null && contentType.startsWith("application/json")) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String contentEncoding = response.header("Content-Encoding");
                        InputStream rawSource = body.byteStream();

                        // Reading into the copy consumes the original stream, so afterwards the
                        // response must be rebuilt from the copy, or replaced by a retry, for
                        // callers to read the body.
                        BodyCopy copy = null;
                        // Only an exact "gzip" encoding is decompressed; anything else is copied
                        // as raw bytes.
                        if (contentEncoding != null && contentEncoding.equals("gzip")) {
                            GZIPInputStream gs = new GZIPInputStream(rawSource);
                            copy = new BodyCopy(gs);
                        } else {
                            copy = new BodyCopy(rawSource);
                        }

                        byte[] bytes = copy.getBytes();
                        String responseStr = new String(bytes);
                        String requestId = response.header("request-id");
                        LogUtils.logDebug(currentRequest.url().toString() + ",requestId = " + requestId + ", response = " + responseStr);
                        Logan.w(currentRequest.url().toString() + ",requestId = " + requestId + ", response = " + responseStr, 1);
                        // 处理req
                        if (requiresAuth(currentRequest.url().toString())) {
                            response = retryOnBusinessError(response, chain, currentRequest,
                                    responseStr, copy, body);
                        } else {
                            response = rebuildResponse(response, body, copy);
                        }
                        copy.close();
                    } catch (APIServerException se) {
                        throw se;
                    } catch (Exception ex) {
                        // Other failures are logged and the response is returned as it stands;
                        // APIServerException is rethrown so it escapes intercept.
                        LogUtils.logException(ex);
                    }
                }
            }
        } catch (APIServerException se) {
            throw se;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    Response retryOnBusinessError(Response response, Chain chain, Request currentRequest,
                                  String responseStr, BodyCopy copy, ResponseBody body)
            throws APIServerException {
        Response ret = response;
        String contentType = response.header("Content-Type");
        if (contentType == null || !contentType.startsWith("application/json")) {
            return ret;
        }

        Request retryRequest = null;
        BaseNewSO result = null;
        try {
            // checkAuthn can turn a success code into 70003, so an authn failure also reaches
            // getRetryRequest. A parse failure is logged and leaves retryRequest null.
            result = getGson().fromJson(responseStr, BaseNewSO.class);
            result = checkAuthn(result);
            if (result.getCode() != 0) {
                retryRequest = getRetryRequest(result, response);
            }
        } catch (APIServerException se) {
            throw se;
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }

        // When the retried call throws IOException, the original response rebuilt from the
        // buffered bytes is returned instead.
        if (retryRequest != null) {
            try {
                ret = chain.proceed(retryRequest);
            } catch (IOException e) {
                e.printStackTrace();
                ret = rebuildResponse(response, body, copy);
            }
        } else {
            ret = rebuildResponse(response, body, copy);
        }
        return ret;
    }

    /**
     * Each call opens a fresh stream over a copy of the buffered bytes, so the BodyCopy can be
     * closed afterwards.
     */
    private Response rebuildResponse(Response response, ResponseBody body, BodyCopy copy) {
        //新的response 重新组装结果对应的输入流，其他参数不变
        InputStream inputStream = copy.openStream();
        ResponseBody newResponseBody = new BufferedResponseBody(body, inputStream);
        Response res = response.newBuilder().body(newResponseBody).build();
        return res;
    }

    /**
     * Serves the replacement stream while reporting the original body's length and media type.
     */
    private static class BufferedResponseBody extends ResponseBody {
        private final ResponseBody original;
        private final BufferedSource bufferedSource;

        public BufferedResponseBody(ResponseBody original, InputStream inputStream) {
            this.original = original;
            this.bufferedSource = Okio.buffer(Okio.source(inputStream));
        }

        @Override
        public long contentLength() {
            return original.contentLength();
        }

        @Override
        public MediaType contentType() {
            return original.contentType();
        }

        @Override
        public BufferedSource source() {
            return bufferedSource;
        }
    }

    /**
     * Drains the whole stream into memory in 1 KB chunks; an IOException stops reading and keeps
     * the bytes read so far. A null stream leaves the buffer null, making getBytes and openStream
     * return null.
     */
    private static class BodyCopy {
        private ByteArrayOutputStream buffer = null;

        public BodyCopy(InputStream inputStream) {
            if (inputStream == null) {
                return;
            }

            buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] data = new byte[1024];

            try {
                while ((nRead = inputStream.read(data)) > -1) {
                    buffer.write(data, 0, nRead);
                }
                buffer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close() {
            if (buffer != null) {
                Util.closeQuietly(buffer);
            }
        }

        public byte[] getBytes() {
            if (buffer == null) {
                return null;
            }
            return buffer.toByteArray();
        }

        public InputStream openStream() {
            if (buffer == null) {
                return null;
            }
            return new ByteArrayInputStream(buffer.toByteArray());
        }
    }

    /**
     * Only a zero code is examined: with authn equal to "fail" it becomes 70003 with message
     * "authn:fail". Non-zero codes are returned untouched.
     */
    private BaseNewSO checkAuthn(BaseNewSO result) {
        if (result.code != 0) {
            return result;
        }
        // 设置统一接口登录错误处理
        if ("fail".equals(result.authn)) {
            // 认证失败
            result.code = 70003;
            result.message = "authn:fail";
        }
        return result;
    }

    /**
     * Default hooks: no retry, an unchanged request, and no URL treated as needing the
     * business-error check; subclasses override them.
     */
    protected Request getRetryRequest(BaseNewSO result, Response response) throws Exception {
        return null;
    }

    protected Request prepareRequest(Request request) {
        return request;
    }

    protected boolean requiresAuth(String uploadVideoUrl) {
        return false;
    }

}
