/*
 * Base for items sorted newest first: compareTo orders them by getTime descending, so an item at
 * time 200 comes before one at 100.
 */
package im.valmeno.manager.msg.model;

public abstract class BaseTeamMsgHelperDO implements Comparable<BaseTeamMsgHelperDO>{

    public abstract long getTime();

    // 按时间倒序排列
    @Override
    public int compareTo(BaseTeamMsgHelperDO btmhdo) {
        if (btmhdo.getTime() > this.getTime()) {
            return 1;
        } else if (btmhdo.getTime() < this.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }
}
