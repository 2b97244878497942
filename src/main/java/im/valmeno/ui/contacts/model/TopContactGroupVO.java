/*
 * Wraps a top-contact group record with the UI expand flag; equality and hashing use only the
 * group id.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.manager.model.db.TopContactGroupDO;

public class TopContactGroupVO {
    public TopContactGroupDO topContactGroupDO;
    public boolean isExpand;

    public TopContactGroupVO(TopContactGroupDO topContactGroupDO) {
        this.topContactGroupDO = topContactGroupDO;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares group ids only when this instance has a group with an id; `isExpand` is
        // ignored.
        if (obj instanceof TopContactGroupVO && topContactGroupDO != null && topContactGroupDO.groupId != null) {
            return topContactGroupDO.groupId.equals(((TopContactGroupVO) obj).topContactGroupDO.groupId);
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Hash is 0 without a group record, otherwise the group id's hash.
        return topContactGroupDO != null ? topContactGroupDO.groupId.hashCode() : 0;
    }
}
