package im.valmeno.manager.file.task.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Description: 任务结束回调
 */
public interface CompletedCallback<Request, Result> {

    /**
     * 成功
     */
    void onSuccess(Request request, Result result);

    /**
     * 失败
     */
    void onFailure(Request request, ClientException clientExcepion,
                   ServiceException serviceException);
}
