/*
 * Adds a single activity route for the "create" group to the caller's path-keyed map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.channel.activity.ExcessivePageActivity;

import java.util.Map;

public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has four segments, but only the first, "create", is passed as the group name.
    atlas.put("/create/group/excessive/page", RouteMeta.build(RouteType.ACTIVITY, ExcessivePageActivity.class, "/create/group/excessive/page", "create", null, -1, Integer.MIN_VALUE));
  }
}
