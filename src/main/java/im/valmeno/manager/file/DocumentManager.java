/*
 * Fetches document preview data over synchronous HTTP and runs content-type file downloads,
 * keeping at most one task per file URL in the downloads map. getOrCreateDocDownload starts a
 * task, subscribes this manager to it and stores it. The success and failure handlers remove the
 * entry and unsubscribe, so a later call for the same URL starts a new download. getInstance finds
 * or registers one instance per LanderContainer.
 */
package im.valmeno.manager.file;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.server.DocPreviewSO;
import im.valmeno.manager.file.model.server.DocumentProgressSO;
import im.valmeno.manager.file.task.ContentTypeFileDownload;
import im.valmeno.manager.file.task.FileDownload;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentManager {

    Map<String, FileDownload> downloads = new HashMap<>();
    LanderContainer lander;

    public DocumentManager(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * getService signals a missing service by throwing ClassNotFoundException; the catch creates
     * and registers a new instance.
     */
    public static DocumentManager getInstance(LanderContainer lander) {
        try {
            return (DocumentManager) lander.getService(DocumentManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new DocumentManager(lander));
        }
    }

    public DocumentProgressSO fetchDocumentProgress(String fileUrl) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("fileUrl", fileUrl);
        // The progress query is a GET with fileUrl as a query parameter, while fetchDocPreview
        // sends it in a POST as a form field.
        return lander.getHttpManager().sendSync(HttpMethod.GET, FileUrls.TaskTags.v1DocumentPreviewProgress, params, DocumentProgressSO.class).parseResponse();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedEvent(FileDownload.OnFaileEvent event) {
        // Requires the URL to still be in downloads, since the removed task is used at once to
        // unregister.
        downloads.remove(event.url).unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(FileDownload.OnSuccessEvent event) {
        downloads.remove(event.url).unregister(this);
    }

    /**
     * 获取文档预览信息
     */
    public DocPreviewSO fetchDocPreview(String fileUrl) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("fileUrl", fileUrl);
        return lander.getHttpManager().sendSync(HttpMethod.POST, FileUrls.TaskTags.v1DocumentPreview, params, DocPreviewSO.class).parseResponse();
    }

    public ContentTypeFileDownload getOrCreateDocDownload(String fileUrl, String filePath, String ext, Boolean persist) {
        if (downloads.containsKey(fileUrl)) {
            // The cast holds because, within this class, downloads is filled only here and always
            // with a ContentTypeFileDownload.
            return (ContentTypeFileDownload) downloads.get(fileUrl);
        }
        LogUtils.logDebug("download length path:" + filePath.getBytes().length);
        ContentTypeFileDownload task = new ContentTypeFileDownload(lander, filePath, fileUrl);
        task.setContentType(ext);
        task.execute();
        task.register(this);
        downloads.put(fileUrl, task);
        return task;
    }
}
