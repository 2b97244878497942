/*
 * Registers seven enterprise screens, covering selection, invitation and management, as activity
 * routes in a map keyed by path. loadInto only adds entries; it neither clears nor reads the map,
 * so entries under other keys stay as they were. The caller must pass a non-null map, since the
 * first put would otherwise throw a NullPointerException.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.team.activity.EnterpriseManageActivity;
import im.valmeno.ui.team.activity.ManageNewApplicationsActivity;
import im.valmeno.ui.team.activity.NewEnterpriseInviteActivity;
import im.valmeno.ui.team.activity.SelectAuthEnterpriseActivity;
import im.valmeno.ui.team.activity.invite.SelectInviteEnterpriseActivity;
import im.valmeno.ui.team.activity.invite.SelectInviteMemberTypeActivity;
import im.valmeno.ui.team.activity.invite.SelectInviteWaysActivity;

import java.util.Map;

/**
 * Holds no state; each call builds seven new RouteMeta objects and puts them again, so a second
 * call leaves the same keys pointing to freshly built values.
 */
public class ARouter$$Group$$enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/enterprise/auth/select", RouteMeta.build(RouteType.ACTIVITY, SelectAuthEnterpriseActivity.class, "/enterprise/auth/select", "enterprise", null, -1, Integer.MIN_VALUE));
    // Three invite paths share the "/enterprise/invite/" prefix but map to different classes, so
    // each must be looked up by its full path.
    atlas.put("/enterprise/invite/member/type/select", RouteMeta.build(RouteType.ACTIVITY, SelectInviteMemberTypeActivity.class, "/enterprise/invite/member/type/select", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/invite/new", RouteMeta.build(RouteType.ACTIVITY, NewEnterpriseInviteActivity.class, "/enterprise/invite/new", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/invite/select", RouteMeta.build(RouteType.ACTIVITY, SelectInviteEnterpriseActivity.class, "/enterprise/invite/select", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/invite/ways", RouteMeta.build(RouteType.ACTIVITY, SelectInviteWaysActivity.class, "/enterprise/invite/ways", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/manage/application/new", RouteMeta.build(RouteType.ACTIVITY, ManageNewApplicationsActivity.class, "/enterprise/manage/application/new", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/manage/single", RouteMeta.build(RouteType.ACTIVITY, EnterpriseManageActivity.class, "/enterprise/manage/single", "enterprise", null, -1, Integer.MIN_VALUE));
  }
}
