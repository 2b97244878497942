/*
 * Snapshot of a download's progress as bytes received, total bytes and a completion flag, from
 * which a fractional percent is derived.
 */
package im.valmeno.manager.file.task.v2.model;

public class DownloadStatusDto {
    private long current;

    private long total;

    private boolean isComplete = false;

    public DownloadStatusDto(long current, long total) {
        this(current, total, false);
    }

    public DownloadStatusDto(long current, long total,boolean isComplete) {
        this.current = current;
        this.total = total;
        this.isComplete = isComplete;
    }

    public long getCurrent() {
        return current;
    }

    /**
     * A complete download returns 1 whatever the counts are. Otherwise the result is current/total
     * as a float, so 300 of 1200 gives 0.25. A total of 0 or less, or a negative current, gives 0,
     * and nothing caps the ratio when current exceeds total.
     */
    public float getPercent() {
        if (isComplete) {
            return 1;
        }
        if (total > 0 && current >= 0) {
            return current / (float) total;
        }
        return 0;
    }

    public long getTotal() {
        return total;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
