/*
 * Status record for one DownloadTask, tagged with the stage it reports: start, resource ready,
 * download start, progress, completion or error. Each constructor accepts only its own tags and
 * throws IllegalArgumentException for the others, so byte counts exist only with PROGRESS and an
 * exception only with ERROR. The getters check the tag first and return neutral values (0, "0%" or
 * null) for data that the tag does not carry.
 */
package im.valmeno.manager.file.task.v2.model;

import im.valmeno.manager.file.task.download.DownloadTask;

/**
 * 下载的状态。
 */
public class MonitorStatusDto {

    private TAG tag;
    private DownloadTask fileDownloadV2;

    private long current;
    private long total;

    // onError()行为
    private Throwable exception;

    /**
     * Serves the four tags that carry no data, so current, total and exception keep their
     * defaults.
     */
    public MonitorStatusDto(TAG runTag, DownloadTask fileDownloadV2) {
        if (runTag == TAG.PROGRESS || runTag == TAG.ERROR) {
            throw new IllegalArgumentException("this constructor can not use by PROGRESS and ERROR tag");
        }
        this.tag = runTag;
        this.fileDownloadV2 = fileDownloadV2;
    }

    public DownloadTask getFileDownload() {
        return fileDownloadV2;
    }

    public TAG getTag() {
        return tag;
    }

    public boolean isComplete() {
        return tag == TAG.COMPLETE;
    }

    public boolean isDownloadStart() {
        return tag == TAG.DOWNLOAD_START;
    }


    public boolean isError() {
        return tag == TAG.ERROR;
    }

    public boolean isProgress() {
        return tag == TAG.PROGRESS;
    }

    public boolean isResourceReady() {
        return tag == TAG.RESOURCE_READY;
    }

    public boolean isStart() {
        return tag == TAG.START;
    }


    public enum TAG {
        START,
        RESOURCE_READY,
        DOWNLOAD_START,
        PROGRESS,
        COMPLETE,
        ERROR;


        private TAG() {
        }
    }

    public MonitorStatusDto(TAG tag, long current, long total, DownloadTask fileDownloadV2) {
        if (tag != TAG.PROGRESS) {
            throw new IllegalArgumentException("this constructor only can use by onProgress.Tag must be PROGRESS");
        }
        this.tag = tag;
        this.current = current;
        this.total = total;
        this.fileDownloadV2 = fileDownloadV2;
    }

    public MonitorStatusDto(TAG tag, Throwable exception, DownloadTask fileDownloadV2) {
        if (tag != TAG.ERROR) {
            throw new IllegalArgumentException("this constructor only can use by onError.Tag must be ERROR");
        }
        this.tag = tag;
        this.exception = exception;
        this.fileDownloadV2 = fileDownloadV2;
    }


    /**
     * @return 获取当前下载的进度
     */
    public long getCurrent() {
        if (tag != TAG.PROGRESS) {
            return 0;
        }
        return current;
    }

    /**
     * 获取下载总大小
     */
    public long getTotal() {
        if (tag != TAG.PROGRESS) {
            return 0;
        }
        return total;
    }

    /**
     * Truncates to a whole percent: 512 of 2048 gives 0.25, times 100, so "25%". With a total of 0
     * the float division gives Infinity, which the cast turns into Integer.MAX_VALUE, or NaN when
     * current is also 0, which the cast turns into 0.
     */
    public String getProgressPercent() {
        if (tag != TAG.PROGRESS) {
            return "0%";
        }
        return (int) ((current / (float) total) * 100) + "%";
    }

    public Throwable getException() {
        if (tag != TAG.ERROR) {
            return null;
        }
        return exception;
    }
}
