/*
 * Registers thirteen activity routes for the "serviceno" group. When a path starting with
 * "/serviceno" is first resolved, ARouter loads this group by calling loadInto on its shared
 * table. After that, every route here is found by a direct map lookup on its full path. The
 * entries are independent, and their order only sets the order of insertion.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.serviceno.activity.AddLightAppActivity;
import im.valmeno.ui.serviceno.activity.AddTeamGuideActivity;
import im.valmeno.ui.serviceno.activity.AppDetailsActivity;
import im.valmeno.ui.serviceno.activity.ChooseRefuseReasonActivity;
import im.valmeno.ui.serviceno.activity.CreateAppActivity;
import im.valmeno.ui.serviceno.activity.DiscoverActivity;
import im.valmeno.ui.serviceno.activity.MediaListActivity;
import im.valmeno.ui.serviceno.activity.ProcessAppPermissionRequestActivity;
import im.valmeno.ui.serviceno.activity.ServicenoApplyListActivity;
import im.valmeno.ui.serviceno.activity.SmartAssistantActivity;
import im.valmeno.ui.serviceno.activity.SmartAssistantDiscoverActivity;
import im.valmeno.ui.serviceno.activity.SuiteInfoActivity;
import im.valmeno.ui.serviceno.activity.SuitePopWinActivity;

import java.util.Map;

/**
 * Holds no state; all of its effect is the puts made into the map it is given.
 */
public class ARouter$$Group$$serviceno implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path segments after the group do not follow class names: "/serviceno/add/app" maps to
    // AddLightAppActivity.
    atlas.put("/serviceno/add/app", RouteMeta.build(RouteType.ACTIVITY, AddLightAppActivity.class, "/serviceno/add/app", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/add/team", RouteMeta.build(RouteType.ACTIVITY, AddTeamGuideActivity.class, "/serviceno/add/team", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/app/permission/request", RouteMeta.build(RouteType.ACTIVITY, ProcessAppPermissionRequestActivity.class, "/serviceno/app/permission/request", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/app/smart", RouteMeta.build(RouteType.ACTIVITY, SmartAssistantActivity.class, "/serviceno/app/smart", "serviceno", null, -1, -2147483648));
    // "/serviceno/app/smart/discover" is a separate key from "/serviceno/app/smart" on the line
    // above. There is no prefix matching, so each screen needs its own entry.
    atlas.put("/serviceno/app/smart/discover", RouteMeta.build(RouteType.ACTIVITY, SmartAssistantDiscoverActivity.class, "/serviceno/app/smart/discover", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/applylist", RouteMeta.build(RouteType.ACTIVITY, ServicenoApplyListActivity.class, "/serviceno/applylist", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/choose/reason", RouteMeta.build(RouteType.ACTIVITY, ChooseRefuseReasonActivity.class, "/serviceno/choose/reason", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/create", RouteMeta.build(RouteType.ACTIVITY, CreateAppActivity.class, "/serviceno/create", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/details", RouteMeta.build(RouteType.ACTIVITY, AppDetailsActivity.class, "/serviceno/details", "serviceno", null, -1, -2147483648));
    // The path ends in "discovers", with the trailing s; a caller using "/serviceno/discover"
    // finds no route.
    atlas.put("/serviceno/discovers", RouteMeta.build(RouteType.ACTIVITY, DiscoverActivity.class, "/serviceno/discovers", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/medialist", RouteMeta.build(RouteType.ACTIVITY, MediaListActivity.class, "/serviceno/medialist", "serviceno", null, -1, -2147483648));
    atlas.put("/serviceno/suite/info", RouteMeta.build(RouteType.ACTIVITY, SuiteInfoActivity.class, "/serviceno/suite/info", "serviceno", null, -1, -2147483648));
    // Like every other entry here, this one uses the default priority and extras and declares no
    // parameter types.
    atlas.put("/serviceno/suite/pop", RouteMeta.build(RouteType.ACTIVITY, SuitePopWinActivity.class, "/serviceno/suite/pop", "serviceno", null, -1, -2147483648));
  }
}
