/*
 * Compresses a video with the Tencent editor this class extends, uses ffmpeg as a fallback and has
 * a path that copies the file unchanged. Callers use setInputPathAndPrepare, setOutputPath and the
 * optional listeners before startCompress. A static one-permit fair semaphore lets one editor
 * encode run at a time across all instances; the success, failure and fallback paths release it.
 * Outcomes reach the CompressListener as the filled params or a DataException, and failures that
 * are not DataExceptions are wrapped with code 64201.
 */
package app.video.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Build;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.video.util.VideoCompressUtil;

import java.io.IOException;
import java.util.concurrent.Semaphore;

public class VideoCompressor extends TXVideoEditer implements TXVideoEditer.TXVideoGenerateListener {


    String inputPath;

    public String extraInfo;
    private String outputPath;
    private String bizType;
    /**
     * Volatile because it is written on the compute pool and read by the timeout check on the main
     * thread.
     */
    private volatile boolean compressing;
    /**
     * Static and fair, so queued compressions from every instance take turns in arrival order.
     */
    private static final Semaphore encodeSemaphore = new Semaphore(1, true);
    /**
     * Filled by startCompress and handed to onSuccess; notifyError can replace outputPath with the
     * input path.
     */
    CompressParams params = new CompressParams();
    Context context;
    CompressListener compressListener;
    CompressCheck checkListener;

    public VideoCompressor(Context context) {
        super(context);
        setVideoGenerateListener(this);
        this.context = context;
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
        // A retCode of 0 means success; any other code tries ffmpeg, and if ffmpeg also fails the
        // editor's descMsg is reported, not the ffmpeg output.
        if (txGenerateResult.retCode == 0) {
            onGenerateSuccess();
        } else {
            runFfmpegFallback(new IOException(txGenerateResult.descMsg), new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    handleError(new IOException(txGenerateResult.descMsg));
                }

                @Override
                public void onSuccess(String s) {
                    // The permit was already released by runFfmpegFallback, so this path notifies
                    // the listener directly.
                    super.onSuccess(s);
                    notifySuccess();
                }
            });
        }
    }

    /**
     * Updated by each progress callback and read by the timeout check; it stays 0 until the first
     * progress arrives.
     */
    long lastProgressTime;

    @Override
    public void onGenerateProgress(float v) {
        lastProgressTime = System.currentTimeMillis();
        if (compressListener != null) {
            compressListener.onGenerateProgress(v);
        }
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void startCompress() {
        LogUtils.logDebug("startCompress");
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance(context).getVideoFileInfo(inputPath);
        params.bitrate = videoInfo.bitrate;
        params.coverImage = videoInfo.coverImage;
        params.duration = videoInfo.duration;
        params.fileSize = videoInfo.fileSize;
        params.fps = videoInfo.fps;
        params.height = videoInfo.height;
        params.extraInfo = extraInfo;
        params.inputPath = inputPath;
        params.width = videoInfo.width;
        params.outputPath = outputPath;
        // A check that returns true copies the input to outputPath on the compute pool and reports
        // through the same success or fail path on the serial executor.
        if (checkListener != null) {
            boolean b = checkListener.check(params);
            if (b) {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        final boolean copied = VideoCompressUtil
                            .copyFile(inputPath, outputPath, new VideoCompressUtil.CompressCallback() {
                                @Override
                                public boolean shouldContinue() {
                                    return true;
                                }
                            });
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (copied) {
                                    LogUtils.logDebug("copy file success.");
                                    onGenerateSuccess();
                                } else {
                                    String message =
                                        String.format("copy file:%s to %s fail.", inputPath, outputPath);
                                    onGenerateFail(new DataException(message, 64201));
                                }
                            }
                        });
                    }
                });
                return;
            }

        }

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                LogUtils.logDebug("semaphore.acquire");
                // Set before waiting for the permit, so isCompressing and the timeout check count
                // a queued task as in progress.
                compressing = true;
                try {
                    encodeSemaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtils.logDebug("generateVideo");
                try {
                    generateVideo(2, outputPath);
                    // 2s后检查是否超时
                    ThreadUtils.postDelayedOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (compressing && System.currentTimeMillis() - lastProgressTime > 1000) {
                                LogUtils.logDebug("任务超时。");
                                try {
                                    cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                onGenerateFail(new DataException("[64201]任务超时。", 64201));
                            }
                        }
                    }, 2000);

                } catch (Exception ex) {
                    // An exception thrown by generateVideo goes to ffmpeg; if ffmpeg fails,
                    // notifyError receives the editor's exception.
                    runFfmpegFallback(ex, new ExecuteBinaryResponseHandler() {
                        @Override
                        public void onFailure(String s) {
                            notifyError(ex);
                        }

                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            notifySuccess();
                        }
                    });
                }
            }
        });

    }

    /**
     * Stores the path that startCompress, the ffmpeg fallback and reportStatistics read, and
     * returns the editor's code from setVideoPath.
     */
    public int setInputPathAndPrepare(String path) {
        this.inputPath = path;
        return setVideoPath(path);
    }

    public boolean isCompressing() {
        return compressing;
    }

    /**
     * Records statistics first, then notifies the listener; non-DataExceptions are wrapped with
     * code 64201, so onFailure always receives a DataException.
     */
    private void handleError(Exception e) {

        boolean isDataException = e instanceof DataException;
        if (isDataException) {
            reportStatistics((DataException) e);
        } else {
            reportStatistics(new DataException(64201, e));
        }

        if (this.compressListener != null) {
            this.compressListener.onFailure(isDataException ? e : new DataException(64201, e));
        }
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Clears the flag and releases the permit before reporting, so the next queued compression can
     * start.
     */
    private void onGenerateFail(Exception ex) {
        compressing = false;
        LogUtils.logDebug("onGenerateFail this:" + this.toString() + ",e:" + ex.getMessage());
        encodeSemaphore.release();
        handleError(ex);
    }

    public String getOutputPath() {
        return outputPath;
    }

    private void onGenerateSuccess() {
        compressing = false;
        LogUtils.logDebug("onGenerateSuccess this:" + this.toString());
        encodeSemaphore.release();
        notifySuccess();
    }

    private void notifySuccess() {
        if (compressListener != null) {
            compressListener.onSuccess(params);
        }
    }

    public void setCompressListener(CompressListener compressListener) {
        this.compressListener = compressListener;
    }

    public void setCheckListener(CompressCheck checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Releases the permit before ffmpeg runs, so other editor encodes can proceed meanwhile. The
     * arguments request one thread, libx264 at CRF 30 with the superfast preset, overwrite of the
     * output and MP3 audio; if execute itself throws, the original exception is reported.
     */
    private void runFfmpegFallback(final Exception ex, ExecuteBinaryResponseHandler responseHandler) {
        compressing = false;
        encodeSemaphore.release();
        try {
            FFmpeg.getInstance(context).execute(new String[] {
                "-threads", "" + 1,
                "-i", inputPath,
                "-c:v", "libx264",
                "-crf", "" + 30,
                "-preset", "superfast",
                "-y",
                "-acodec", "libmp3lame",
                outputPath
            }, responseHandler);
        } catch (Exception e) {
            notifyError(ex);
        }

    }

    /**
     * On API 21 and above, a MediaCodec.CodecException is reported as success with outputPath set
     * to the input, so the listener receives the original file.
     */
    private void notifyError(final Exception ex) {
        if (ex.getMessage() != null) {
            LogUtils.logInfo(ex.getMessage());
        }
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    if (ex instanceof MediaCodec.CodecException) {
                        params.outputPath = inputPath;
                        notifySuccess();
                    } else {
                        handleError(ex);
                    }
                } else {
                    handleError(ex);
                }
            }
        });
    }

    /**
     * Reads the input file's info again for the report; if that info is null, empty strings are
     * sent for duration, bitrate and size.
     */
    private void reportStatistics(DataException ex) {
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance(context).getVideoFileInfo(inputPath);
        if (videoInfo != null) {
            VideoStatisticsUtil.recordDetailedEvent(AppHelper.app.getApplicationContext(),
                String.valueOf(videoInfo.duration), String.valueOf(videoInfo.bitrate),
                String.valueOf(videoInfo.fileSize), getBizType(), String.valueOf(ex.getErrorCode()), ex.getMessage());
        } else {
            VideoStatisticsUtil.recordDetailedEvent(AppHelper.app.getApplicationContext(), "", "", "", getBizType(),
                String.valueOf(ex.getErrorCode()), ex.getMessage());
        }
    }

    /**
     * A snapshot of the source file's properties together with the paths and extra info; it is
     * passed to CompressCheck and to onSuccess.
     */
    public static final class CompressParams {
        public int width;
        public int height;
        public long duration;//视频时长
        public int bitrate;// 视频码率
        public Bitmap coverImage;
        public long fileSize;
        public float fps; // 视频帧率
        public String inputPath;

        public String outputPath;
        public String extraInfo;

    }

    public interface CompressCheck {
        /**
         * 返回 true 时直接复制原文件，不再压缩
         * @param params 原始参数
         */
        boolean check(CompressParams params);
    }

    /**
     * onSuccess gets the shared params object; onFailure receives the DataException built by
     * handleError.
     */
    public interface CompressListener {
        void onSuccess(VideoCompressor.CompressParams params);

        void onFailure(Exception exception);

        void onGenerateProgress(float progress);
    }

}
