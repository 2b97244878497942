package im.valmeno.ui.channel.model;

import android.text.TextUtils;

import im.valmeno.manager.channel.model.db.GroupAppDO;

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

    /** The group's record of this app, joined at joinTime. */
    public GroupAppDO toGroupAppDO(String joinTime, String domainId) {
        GroupAppDO app = new GroupAppDO();
        app.appId = appId;
        app.joinTime = joinTime;
        app.domainId = domainId;
        return app;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupAppVO && TextUtils.equals(appId, ((GroupAppVO) o).appId);
    }

    @Override
    public int hashCode() {
        return appId == null ? 0 : appId.hashCode();
    }
}
