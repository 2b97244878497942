/*
 * Uploads a batch of team auth images in parallel and answers the page once with a list of URLs in
 * the original order. upload stores the list and callback, then starts one TeamAuthUploadTask per
 * entry on the IO executor with this object as listener. Each success copies the uploaded URL into
 * the matching Src, and each success or failure advances endCount. When endCount reaches the list
 * size, onAllUploadEnd replies with each entry's URL or, if it has none, its original src. All
 * tasks share the same fields, and a new upload call replaces srcList and params.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.TeamAuthUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadCancelEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;

import java.util.ArrayList;
import java.util.List;

public class UploadTeamAuthImageController implements FileUploadTask.UploadListener {
    /**
     * startCount counts task starts in order to detect the first one. endCount counts finished
     * tasks, successes and failures alike, toward the batch size.
     */
    volatile int startCount = 0;
    volatile int endCount = 0;


    public List<Src> srcList;
    public ParamsModel params;
    JsBridgeManager jsBridgeManager;


    public UploadTeamAuthImageController(JsBridgeManager jsBridgeManager) {
        this.jsBridgeManager = jsBridgeManager;
    }

    public static Src newSrc(String src) {
        return new Src(src);
    }

    /**
     * src is the original reference, returned when the upload fails. path is the local file to
     * upload; it must be set before upload and is matched against event.tag. url is the uploaded
     * address, set on success.
     */
    public static class Src {
        public String src;
        public String path;
        public String url;
        public Src(String src) {
            this.src = src;
        }
    }

    public void upload(List<Src> srcList, ParamsModel paramsModel) {
        this.srcList = srcList;
        this.params = paramsModel;
        // With an empty list, no task starts and the page gets no reply.
        for (Src src : srcList) {
            FileUploadTask fileUploadTask = new TeamAuthUploadTask(jsBridgeManager.getLander(), src.path);
            fileUploadTask.addListener(this);
            AppHelper.executeIo(fileUploadTask);
        }
    }

    @Override
    public void onStart(OnUploadStartEvent event) {
        LogUtils.logDebug("uploadimg onStart");
        if (++startCount == 1) {
            onFirstStart();
        }

    }

    private void onFirstStart() {
    }

    @Override
    public void onProgress(OnUploadProgressEvent event) {
        LogUtils.logDebug("uploadimg onProgress" + event.current * 100L / event.total);
    }

    @Override
    public void onSuccess(OnUploadSuccessEvent event) {
        LogUtils.logDebug("uploadimg onSuccess");
        // The first entry whose path equals the event tag gets the url. If two entries share a
        // path, the second never gets a url and falls back to its src.
        for (Src src : srcList) {
            if (src.path.equals(event.tag)) {
                src.url = event.url;
                break;
            }
        }
        if (++endCount == srcList.size()) {
            onAllUploadEnd();
        }
    }

    /**
     * Cancellation does not advance endCount, so only successes and failures count toward
     * completion.
     */
    @Override
    public void onCancel(OnUploadCancelEvent event) {
    }

    @Override
    public void onFaile(OnUploadFailEvent event) {
        LogUtils.logDebug("uploadimg onFaile");
        if (++endCount == srcList.size()) {
            onAllUploadEnd();
        }
    }

    /**
     * Builds the reply in srcList order, and an entry without a url contributes its src. For
     * example, entries a (succeeded) and b (failed) give [urlA, b].
     */
    protected void onAllUploadEnd() {
        TeamAuthImgUploadResultModel teamAuthImgUploadResultModel = new TeamAuthImgUploadResultModel();
        for (Src src : srcList) {
            if (TextUtils.isEmpty(src.url)) {
                teamAuthImgUploadResultModel.add(src.src);
            } else {
                teamAuthImgUploadResultModel.add(src.url);
            }
        }
        params.onSuccess(teamAuthImgUploadResultModel);
    }

    /**
     * urls stays null until the first add.
     */
    public static class TeamAuthImgUploadResultModel {
        public List<String> urls;
        public void add(String url) {
            if (this.urls == null) {
                this.urls = new ArrayList<>();
            }

            this.urls.add(url);
        }
    }
}
