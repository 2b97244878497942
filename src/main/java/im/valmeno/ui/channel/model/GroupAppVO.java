package im.valmeno.ui.channel.model;

import android.text.TextUtils;

/**
 * An app (service account) of a group as its screens show it; two are the same app when their
 * appId is, so the "add" and "delete" entries (GroupAppVOID) and an app already in the group are
 * found by it.
 */
public class GroupAppVO {
    public String appId;
    public String appName;
    public String avatar;
    public String desc;
    public String domainId;
    /** Already among the group's apps. */
    public boolean isAdded;
    /** Picked on the screen. */
    public boolean isChoose;

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupAppVO && TextUtils.equals(appId, ((GroupAppVO) o).appId);
    }

    @Override
    public int hashCode() {
        return appId == null ? 0 : appId.hashCode();
    }
}
