/*
 * Holds a client status reported by the box and derives yes/no answers from its integer fields.
 */
package cn.valmeno.manager.projection.model;

import androidx.annotation.Keep;

@Keep
public class StatusSO {

    private boolean isUpdate = false;
    private int status;
    private int join;
    private int boxSharingCount;

    public int getBoxSharingCount() {
        return boxSharingCount;
    }

    public int getJoin() {
        return join;
    }

    public int getStatus() {
        return status;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setBoxSharingCount(int boxSharingCount) {
        this.boxSharingCount = boxSharingCount;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * True only when boxSharingCount is exactly 0; a count of 2, for example, gives false.
     */
    public boolean canSetBox() {
        return boxSharingCount == 0;
    }

    /**
     * Only a status of 1 counts; any other value, including the default 0, gives false.
     */
    public boolean isSelfSharing() {
        return getStatus() == 1;
    }

    /**
     * A join value of 0, which is also the default before setJoin runs, returns true.
     */
    public boolean canJoin() {
        return getJoin() == 0;
    }
}
