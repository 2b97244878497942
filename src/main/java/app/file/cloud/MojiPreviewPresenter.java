/*
 * Drives a document preview that can be annotated and saved as a Moji file. It reads the file's
 * identity from the route request, loads the pages, rebuilds a MojiFileDO from the edited pages,
 * uploads it and polls processing progress. loadPreview is the entry point: a file already in the
 * Moji content type is downloaded to the cache directory and parsed. Any other file goes through
 * fetchPreview, which either turns server preview images into pages or, when the server flags the
 * file, switches to the download path. Results return through EventBus handlers registered in the
 * constructor and through the callback stored by loadPreview, which must therefore run first. The
 * pages list is shared state: built by buildPages or toPreviewPages, then read by
 * checkSavedActions and buildMojiFile.
 */
package app.file.cloud;

import android.app.Activity;

import com.google.gson.Gson;

import e.a.n.c.image.MarkFileUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.imageeditor.action.Action2;
import im.valmeno.manager.file.DocumentManager;
import im.valmeno.manager.file.model.server.DocPreviewSO;
import im.valmeno.manager.file.model.server.DocumentProgressSO;
import im.valmeno.manager.file.task.DocumentUploadTask;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.ui.file.model.MojiFileDO;
import im.valmeno.ui.file.model.PreviewPageVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MojiPreviewPresenter {

    /**
     * Total image size from the preview response; set only on fetchPreview's plain-preview success
     * path.
     */
    public long totalImageSize;

    String fileId;

    String fileName;

    String fileUrl;

    String contentType;

    String filePath;

    String describe;

    String fileLength;

    LanderContainer context;

    SimpleCallback listener;

    /**
     * Set by loadPreview. It receives the page list or the failure from the download, the parsing
     * and the preview fetch.
     */
    MainThreadCallback<List<PreviewPageVO>> callback;

    /**
     * Kept from fetchPreview. buildMojiFile's non-Moji branch reads the image total size from it,
     * so that branch needs a completed preview fetch.
     */
    private DocPreviewSO previewData;

    /**
     * True when the request's contentType equals the Moji content type exactly. fetchPreview also
     * sets it when the server flags the file, which changes how buildMojiFile and uploadMojiFile
     * behave.
     */
    boolean mojiFormat = false;

    /**
     * Parsed cached file; the source of pages in buildPages and of source, version and description
     * when the file is rebuilt.
     */
    MojiFileDO mojiFile;

    Activity activity;

    /**
     * Preview pages in display order; each one's pageIndex becomes the index of its mark page on
     * save.
     */
    List<PreviewPageVO> pages;

    public boolean hasSavedActions = false;

    /**
     * Checked by pollUploadProgress after each 3-second sleep; setting it true ends polling at the
     * next wake without any callback.
     */
    public boolean cancelled = false;

    public MojiPreviewPresenter(LanderContainer context, RouteRequest request, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Registration happens before any download or upload starts, so this object's @Subscribe
        // methods receive those events. The two onFailedEvent and two onSuccessEvent overloads are
        // told apart only by event type.
        context.getBus().register(this);

        fileId = request.getString("fileId");
        fileName = request.getString("fileName");
        fileUrl = request.getString("url");
        contentType = request.getString("contentType");
        filePath = request.getString("path");
        describe = request.getString("describe");
        fileLength = request.getString("fileLength");

        mojiFormat = contentType.equals("application/valmeno.moji");
    }


    /**
     * Page i of the source page list becomes a preview page with index i. Marks are then attached
     * by each mark page's stored index, which must lie within the page list. For example, 3 source
     * pages and a mark page with index 1 put those marks on the second page.
     */
    private void buildPages() {
        pages = new ArrayList<>();

        for (int i = 0; i < mojiFile.getSource().getPageList().size(); i++) {
            MojiFileDO.PageInfo page = mojiFile.getSource().getPageList().get(i);
            pages.add(new PreviewPageVO(page, i));
        }

        for (MojiFileDO.MarkPages markPages : mojiFile.getMarkPages()) {
            pages.get(markPages.getIndex()).marks = markPages.getMarks();
        }
    }

    /**
     * Both branches emit mark pages only for pages with at least one mark. The Moji branch reuses
     * the loaded file's source, version and description, while the other branch builds a version 1
     * source from request fields, the page count and the preview's image total size.
     */
    private MojiFileDO buildMojiFile() {
        if (mojiFormat) {
            MojiFileDO mojiFile = new MojiFileDO();
            mojiFile.setSource(this.mojiFile.getSource());
            mojiFile.setVersion(this.mojiFile.getVersion());
            mojiFile.setDescription(this.mojiFile.getDescription());

            List<MojiFileDO.MarkPages> markPages = new ArrayList<>();
            for (PreviewPageVO page : pages) {
                List<MojiFileDO.MarkPages.Marks> pageMarks = page.marks;
                if (pageMarks != null && pageMarks.size() > 0) {
                    MojiFileDO.MarkPages markPage = new MojiFileDO.MarkPages();
                    markPage.setIndex(page.pageIndex);

                    List<MojiFileDO.MarkPages.Marks> marks = page.marks;
                    // Each mark's id is set from context.getId() just before it is written out.
                    assignMarkIds(marks);

                    markPage.setMarks(marks);

                    markPages.add(markPage);
                }
            }
            mojiFile.setMarkPages(markPages);

            return mojiFile;
        } else {
            MojiFileDO mojiFile = new MojiFileDO();

            MojiFileDO.Source source = new MojiFileDO.Source();

            source.setPageCount(pages.size());
            source.setFileId(fileId);
            source.setFileName(fileName);
            source.setFileUrl(fileUrl);
            source.setImageTotalSize(previewData.getData().getImageTotalSize());
            // fileLength from the route request must be a decimal number string; Long.parseLong
            // throws NumberFormatException otherwise.
            source.setFileLength(Long.parseLong(fileLength));

            List<MojiFileDO.PageInfo> pageList = new ArrayList<>();
            for (PreviewPageVO page : pages) {
                // Page info is built from each current preview page in list order.
                pageList.add(new MojiFileDO.PageInfo(page));
            }
            source.setPageList(pageList);
            mojiFile.setSource(source);
            mojiFile.setVersion(1);
            mojiFile.setDescription(describe);

            List<MojiFileDO.MarkPages> markPages = new ArrayList<>();
            for (PreviewPageVO page : pages) {
                List<MojiFileDO.MarkPages.Marks> pageMarks = page.marks;
                if (pageMarks != null && pageMarks.size() > 0) {
                    MojiFileDO.MarkPages markPage = new MojiFileDO.MarkPages();
                    markPage.setIndex(page.pageIndex);

                    List<MojiFileDO.MarkPages.Marks> marks = page.marks;
                    assignMarkIds(marks);

                    markPage.setMarks(marks);

                    markPages.add(markPage);
                }
            }
            mojiFile.setMarkPages(markPages);

            return mojiFile;
        }
    }

    private void downloadFile() {
        DocumentManager manager = DocumentManager.getInstance(context);
        // Downloads into the cache directory under the file's base name. Registering this
        // presenter on the download routes its success and failure events to onSuccessEvent and
        // onFailedEvent.
        manager.getOrCreateDocDownload(fileUrl, context.getContext().getCacheDir().getAbsolutePath() + "/" + localFileName(),
                "application/valmeno.moji", Boolean.TRUE).register(this);
    }

    private String localFileName() {
        // Only the last path segment is kept, so a name containing directories still lands
        // directly in the cache directory; a null name yields null.
        return fileName == null ? null : new File(fileName).getName();
    }

    private String localFilePath() {
        return MarkFileUtils.markedPdfPath(localFileName());
    }

    public String getMojiUrl() {
        // Only a file already in Moji format has a URL returned here; any other file gives null.
        if (!mojiFormat) {
            return null;
        } else {
            return fileUrl;
        }
    }

    /**
     * Stops at the first page with a non-empty savedActionList and records the answer in
     * hasSavedActions. An empty pages list gives false.
     */
    public boolean checkSavedActions() {
        for (PreviewPageVO page : pages) {
            List<Action2> actions = page.savedActionList;
            if (actions != null && actions.size() > 0) {
                hasSavedActions = true;
                return true;
            }
        }

        hasSavedActions = false;
        return false;
    }

    public void loadMojiFile() {
        try {
            // Reads the same path downloadFile wrote to. A null parse result, or any exception
            // while reading or building pages, is reported to the callback as a failure.
            mojiFile = MarkFileUtils.readFile(context.getContext().getCacheDir().getAbsolutePath() + "/" + localFileName());
            if (mojiFile == null) {
                callback.onFailure(new IllegalArgumentException("file format is not Moji file format"));
                return;
            }

            buildPages();

            callback.onSuccess(pages);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedEvent(FileDownload.OnFaileEvent event) {
        callback.onFailure(event.exception);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccessEvent(ShareSuccessEvent e){
        LogUtils.logInfo("shareSuccess");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(FileDownload.OnSuccessEvent event) {
        // The handler runs on the main thread, so the cached file is parsed there.
        loadMojiFile();
    }

    /**
     * Keeps the listener for the upload event handlers, saves the rebuilt file under the external
     * cache directory, then registers an upload task whose events reach
     * onFailedEvent(OnUploadFailEvent) and onSuccessEvent(OnUploadSuccessEvent).
     */
    public void uploadMojiFile(SimpleCallback listener) {
        this.listener = listener;

        String filePath = activity.getExternalCacheDir() + "/" + localFilePath();
        MojiFileDO file = buildMojiFile();
        // Size is the source's image total size plus the length of the file's Gson JSON. For
        // example, 120000 plus 3500 JSON characters gives 123500.
        long fileLength = computeFileSize(file);
        MarkFileUtils.saveFile(file, filePath);

        DocumentUploadTask task = new DocumentUploadTask(context, filePath, fileLength);
        if (mojiFormat) {//已有了parentUrl
            task.setParentMojiUrl(fileUrl);
        } else {//新的moji文件
            task.setSourceDocumentUrl(fileUrl);
        }
        task.setContentType("application/valmeno.moji");
        task.registerSubscriber(this);
        task.registerTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedEvent(OnUploadFailEvent event) {
        listener.onFailure(event.exception);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(OnUploadSuccessEvent event) {
        listener.onSuccess(event);
    }

    public void loadPreview(SimpleCallback<List<PreviewPageVO>> callback, long delay) {
        // Stored before either path starts, since both the download and the preview fetch report
        // through it.
        this.callback = new MainThreadCallback<>(callback);

        if (mojiFormat) {
            downloadFile();
        } else {
            fetchPreview(delay);
        }
    }

    public void fetchPreview(long delay) {
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits delay milliseconds on the IO thread before requesting the preview.
                    Thread.sleep(delay);

                    DocPreviewSO response = DocumentManager.getInstance(context).fetchDocPreview(fileUrl);

                    previewData = response;

                    // The server flag is checked first: it sets mojiFormat, starts the download
                    // and leaves building the pages to loadMojiFile after the download succeeds.
                    // Next, a response that is not ok, or one with no image list, is reported as a
                    // failure.
                    if (response.isOk() && response.getData().isIsBJFile()) {
                        mojiFormat = true;
                        downloadFile();
                    } else if (!response.isOk() || response.getData().getImageList() == null) {
                        callback.onFailure(new APIServerException(response));
                    } else if (response.getData() == null || response.getData().getImageList() == null) {
                        callback.onFailure(new APIServerException(66505, "response is null."));
                    } else {
                        // Success path: the pages are rebuilt from the sorted images and replace
                        // the shared list.
                        totalImageSize = response.getData().getImageTotalSize();
                        pages = toPreviewPages(response);
                        callback.onSuccess(pages);
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                } catch (InterruptedException e) {
                    callback.onFailure(e);
                }
            }
        });

    }

    private List<PreviewPageVO> toPreviewPages(DocPreviewSO result) {
        List<PreviewPageVO> pages = new ArrayList<>();

        // Sorts the server's image list in place by ascending page index, so pages follow document
        // order whatever the response order; for example, indices 3, 1, 2 become 1, 2, 3.
        Collections.sort(result.getData().getImageList(), new Comparator<DocPreviewSO.Data.ImageData>() {
            @Override
            public int compare(DocPreviewSO.Data.ImageData a, DocPreviewSO.Data.ImageData b) {
                return a.getImagePageIndex() - b.getImagePageIndex();
            }
        });

        for (DocPreviewSO.Data.ImageData image : result.getData().getImageList()) {
            pages.add(new PreviewPageVO(image));
        }

        return pages;
    }

    public void shareFile(String fileUrl, String fileName, String fileSize) {
        sendShareMessage(fileUrl, fileName, fileSize);
    }

    private long computeFileSize(MojiFileDO file) {
        return file.getSource().getImageTotalSize() + new Gson().toJson(file).length();
    }

    private void sendShareMessage(String fileUrl, String fileName, String fileSize) {
        // Shares an uploaded Moji file: the content type is fixed to Moji, the URL, name and size
        // come from the caller, and only describe comes from the request.
        RouteBuilder builder = RouteBuilder.of(activity, "/message/share");
        builder.putString("type", "file");
        builder.putString("url", fileUrl);
        builder.putString("contentType", "application/valmeno.moji");
        builder.putString("describe", describe);
        builder.putString("fileLength", fileSize);
        builder.putString("fileName", fileName);
        builder.navigate();
    }

    public void shareFileLink() {
        // Forwards the original request values unchanged, including path and the original
        // contentType.
        RouteBuilder builder = RouteBuilder.of(activity, "/message/share");
        builder.putString("type", "file");
        builder.putString("url", fileUrl);
        builder.putString("path", filePath);
        builder.putString("contentType", contentType);
        builder.putString("describe", describe);
        builder.putString("fileName", fileName);
        builder.putString("fileLength", fileLength);
        builder.navigate();
    }

    public HttpClient getHttpClient() {
        return context.getHttpManager();
    }

    private List<MojiFileDO.MarkPages.Marks> assignMarkIds(List<MojiFileDO.MarkPages.Marks> marks) {
        for (MojiFileDO.MarkPages.Marks mark : marks) {
            // A separate context.getId() value is fetched for each mark.
            mark.setAid(context.getId());
        }

        return marks;
    }

    /**
     * Polls on the IO thread every 3 seconds. A nonzero code fails, data equal to 9 succeeds with
     * null, and data outside 0 to 8 fails with code -1. Values in between are reported as progress
     * and the loop continues; for example, 2, 5, 9 give onProgress(2), onProgress(5),
     * onSuccess(null).
     */
    public void pollUploadProgress(SimpleCallback<Object> callback) {
        MainThreadCallback<Object> resultCallback = new MainThreadCallback<>(callback);

        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // The sleep comes before the first request, so the first query happens 3
                        // seconds after the call. Cancellation is checked after each sleep and
                        // ends the loop silently.
                        Thread.sleep(3000);
                        if (cancelled) {
                            return;
                        }

                        DocumentProgressSO response = DocumentManager.getInstance(context).fetchDocumentProgress(fileUrl);
                        if (response.code != 0) {
                            resultCallback.onFailure(new APIServerException(response));
                            return;
                        } else if (response.data == 9) {
                            resultCallback.onSuccess(null);
                            return;
                        } else if (response.data < 0 || response.data >= 9) {
                            resultCallback.onFailure(new APIServerException(-1, ""));
                            return;
                        } else {
                            resultCallback.onProgress(response.data);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    resultCallback.onFailure(e);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    resultCallback.onFailure(e);
                }
            }
        });
    }

}
