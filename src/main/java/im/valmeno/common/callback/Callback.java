package im.valmeno.common.callback;

/**
 * 结果回调
 *
 * @param <T> 结果数据类型
 */
public interface Callback<T> {
    /**
     * Proxies from CallbackProxy implement only these two methods.
     */
    public void onSuccess(T data);
    public void onFailure(Exception e);
}
