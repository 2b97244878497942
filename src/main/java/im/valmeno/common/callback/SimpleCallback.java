/*
 * Abstract Callback base whose onFailure prints the stack trace and whose onProgress and onStart
 * do nothing, leaving only onSuccess to subclasses.
 */
package im.valmeno.common.callback;

/**
 * 默认实现了失败、进度和开始回调
 * @param <T>
 */
public abstract class SimpleCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Exception err) {
        err.printStackTrace();
    }

    public void onProgress(int percent) {
    }

    public void onStart() {
    }

    @Override
    public abstract void onSuccess(T result);
}
