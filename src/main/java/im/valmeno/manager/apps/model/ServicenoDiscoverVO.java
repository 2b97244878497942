/*
 * Flat discover list item for one app, with ids, name, avatar, description, scope, type, entry and
 * url, web and bot switches, follow state and update time.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

@Keep
public class ServicenoDiscoverVO {
    public String appId;
    public String appName;
    public String avatar;
    public String desc;
    public String domainId;
    public String openScope;
    public int appType;
    public String appEntrance;
    public boolean webEnabled;
    public boolean botEnabled;
    public boolean follow;
    public long updateTime;
    public String appUrl;
    public String pinyinSearch;
}
