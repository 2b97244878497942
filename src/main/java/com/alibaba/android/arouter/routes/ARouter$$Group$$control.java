/*
 * Adds one route for the "control" group, mapping a logout path to an activity class in the
 * caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.message.activity.ControlLogoutActivity;

import java.util.Map;

public class ARouter$$Group$$control implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value stored under the same path, so an entry already in the
    // map with this key is overwritten.
    atlas.put("/control/other/client/logout", RouteMeta.build(RouteType.ACTIVITY, ControlLogoutActivity.class, "/control/other/client/logout", "control", null, -1, Integer.MIN_VALUE));
  }
}
