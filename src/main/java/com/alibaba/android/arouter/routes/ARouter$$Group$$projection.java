/*
 * Fills ARouter's route table with the fourteen activity screens of the "projection" group, each
 * keyed by its path. ARouter keeps only a group-to-class index until a path beginning with
 * "/projection" is first resolved. It then instantiates this class, calls loadInto with its shared
 * path-to-RouteMeta map, and looks the requested path up there. Every entry uses the same string
 * as both map key and RouteMeta path, and the same group name.
 */
package com.alibaba.android.arouter.routes;

import cn.valmeno.ui.projection.activity.Projection4GTipActivity;
import cn.valmeno.ui.projection.activity.ProjectionAboutActivity;
import cn.valmeno.ui.projection.activity.ProjectionApInfoSetActivity;
import cn.valmeno.ui.projection.activity.ProjectionApModeSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionAuthActivity;
import cn.valmeno.ui.projection.activity.ProjectionMainActivity;
import cn.valmeno.ui.projection.activity.ProjectionNameSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionPassSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionRatioSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionScan5GSetActivity;
import cn.valmeno.ui.projection.activity.ProjectionSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionUpdateActivity;
import cn.valmeno.ui.projection.activity.ProjectionWifiConnActivity;
import cn.valmeno.ui.projection.activity.ProjectionWifiListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can load these routes as one group; the root route index
 * must map "projection" to this class, or no path here is ever found.
 */
public class ARouter$$Group$$projection implements IRouteGroup {
  /**
   * atlas is the router's shared route map. Entries are only added here, never checked or removed,
   * so a put for a path that is already present replaces the earlier RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments after the class are the route path, the group name, null for no declared
    // parameter types, priority -1, and Integer.MIN_VALUE as extras; the last two are the @Route
    // annotation's defaults.
    atlas.put("/projection/4gnet/tip", RouteMeta.build(RouteType.ACTIVITY, Projection4GTipActivity.class, "/projection/4gnet/tip", "projection", null, -1, -2147483648));
    atlas.put("/projection/apinfo", RouteMeta.build(RouteType.ACTIVITY, ProjectionApInfoSetActivity.class, "/projection/apinfo", "projection", null, -1, -2147483648));
    atlas.put("/projection/apmode/setting", RouteMeta.build(RouteType.ACTIVITY, ProjectionApModeSettingActivity.class, "/projection/apmode/setting", "projection", null, -1, -2147483648));
    atlas.put("/projection/auth", RouteMeta.build(RouteType.ACTIVITY, ProjectionAuthActivity.class, "/projection/auth", "projection", null, -1, -2147483648));
    atlas.put("/projection/info/about", RouteMeta.build(RouteType.ACTIVITY, ProjectionAboutActivity.class, "/projection/info/about", "projection", null, -1, -2147483648));
    atlas.put("/projection/main", RouteMeta.build(RouteType.ACTIVITY, ProjectionMainActivity.class, "/projection/main", "projection", null, -1, -2147483648));
    atlas.put("/projection/name/setting", RouteMeta.build(RouteType.ACTIVITY, ProjectionNameSettingActivity.class, "/projection/name/setting", "projection", null, -1, -2147483648));
    atlas.put("/projection/pass/setting", RouteMeta.build(RouteType.ACTIVITY, ProjectionPassSettingActivity.class, "/projection/pass/setting", "projection", null, -1, -2147483648));
    atlas.put("/projection/ratio/setting", RouteMeta.build(RouteType.ACTIVITY, ProjectionRatioSettingActivity.class, "/projection/ratio/setting", "projection", null, -1, -2147483648));
    atlas.put("/projection/scan5g", RouteMeta.build(RouteType.ACTIVITY, ProjectionScan5GSetActivity.class, "/projection/scan5g", "projection", null, -1, -2147483648));
    atlas.put("/projection/setting", RouteMeta.build(RouteType.ACTIVITY, ProjectionSettingActivity.class, "/projection/setting", "projection", null, -1, -2147483648));
    atlas.put("/projection/update", RouteMeta.build(RouteType.ACTIVITY, ProjectionUpdateActivity.class, "/projection/update", "projection", null, -1, -2147483648));
    atlas.put("/projection/wifi/conn", RouteMeta.build(RouteType.ACTIVITY, ProjectionWifiConnActivity.class, "/projection/wifi/conn", "projection", null, -1, -2147483648));
    atlas.put("/projection/wifi/list", RouteMeta.build(RouteType.ACTIVITY, ProjectionWifiListActivity.class, "/projection/wifi/list", "projection", null, -1, -2147483648));
  }
}
