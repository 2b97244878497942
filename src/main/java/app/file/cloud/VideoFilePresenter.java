/*
 * Blocking video and file helpers for one account's FileManager, plus a date-choice listener.
 * loadVideoPlayInfo calls the server on the caller's thread, so it belongs off the main thread.
 * downloadFile moves its request to the compute pool and only logs the result.
 * chooseFileDateResult is keyed by the alias "choose_date_result" and forwards the picked value to
 * dateCallback.
 */
package app.file.cloud;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;

import java.io.IOException;

public class VideoFilePresenter extends ActivityStackManager {

    /**
     * 文件相关管理
     */
    private FileManager fileManager;

    private Callback<Integer> dateCallback;


    public VideoFilePresenter(Context context, LanderContainer account){
        fileManager = FileManager.getInstance(account);
    }

    /**
     * Returns the data part of the server response, or null when the response or its data is
     * missing or the request throws an IOException.
     */
    public VideoDownloadSO.VideoDownloadInfo loadVideoPlayInfo(String channelId, String domainid){
        VideoDownloadSO videoDownloadSO = null;
        try {
            videoDownloadSO = fileManager.requestVideoDownload(channelId, domainid);
            if(videoDownloadSO != null && videoDownloadSO.getData() != null) {
                return videoDownloadSO.getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.logDebug(String.format("loadVideoPlayInfo Exception : %s", e.getMessage()));
        }
        return null;
    }

    /**
     * A result of 0 is treated as failure; any other value is passed to onSuccess unchanged.
     */
    @Subscribe2(alias="choose_date_result")
    public void chooseFileDateResult(int result) {
        if (result != 0) {
            dateCallback.onSuccess(result);
        } else {
            dateCallback.onFailure(new Exception("获取日期失败"));
        }
    }

    /**
     * Runs on the compute pool; the server's answer for the channel id only affects debug logs,
     * and nothing is reported to the caller.
     */
    public void downloadFile(final String channelId){
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    //标识该文件已下载成功！
                    BaseNewSO baseNewSO = fileManager.requestFileInfo(channelId);
                    if(baseNewSO != null){
                        if(baseNewSO.code == 0){
                            LogUtils.logDebug("标识已下载文件成功！");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logDebug("标识已下载文件失败！");
                }
            }
        });
    }
}
