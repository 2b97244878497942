/*
 * Base class for request callbacks; HttpHandler reads its type argument to choose how to parse the
 * body and posts every event to the main thread. Subclass it directly with a concrete type, such
 * as new RequestCallback<String>(){...}, since a further subclass or a type variable resolves to
 * Object.
 */
package im.valmeno.httpmanager;

/**
 * 回调接口类, 有默认实现的方法
 * 如果填写了泛型, 会自动生成对应类型的Response
 */
public abstract class RequestCallback<T> {
    protected Object userTag;
    private String requestUrl;

    public RequestCallback() {
    }

    public RequestCallback(Object userTag) {
        this.userTag = userTag;
    }

    public RequestCallback(int mId, Object userTag) {
        this.userTag = userTag;
    }

    /**
     * Receives download progress after each chunk that saveToFile writes.
     */
    public void onDownLoading(long total, long progress) {

    }

    //上传进度
    public void onUpLoading(long total, long progress) {
    }

    public final String getRequestUrl() {
        return requestUrl;
    }

    public Object getUserTag() {
        return userTag;
    }

    public final void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setUserTag(Object userTag) {
        this.userTag = userTag;
    }

    /**
     * 请求开始时的回调
     * 运行在 UiThread
     */
    public void onStart() {

    }

    /**
     * 请求成功时的回调
     * 运行在 UiThread
     */
    public abstract void onSuccess(HttpResult<T> result);

    /**
     * 请求失败时的回调
     * 运行在 UiThread
     *
     * @param err 字符串错误
     */
    public abstract void onFailure(HttpException e, String err);

    /**
     * 取消请求时
     */
    public void onCancelled() {

    }
}
