package im.valmeno.manager.file.task.callback;

/**
 * Description: 进度回调
 */
public interface ProgressCallback<Request, Result> extends CompletedCallback<Request, Result> {
    /**
     * 进度回调
     */
    void onProgress(Request request, long currentSize, long totalSize);
}
