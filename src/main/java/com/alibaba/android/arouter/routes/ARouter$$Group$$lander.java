/*
 * Registers two service implementations for the "lander" group as PROVIDER routes in the caller's
 * map, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.manager.login.impl.ContainerServiceImpl;
import im.valmeno.manager.login.impl.LanderServiceImpl;

import java.util.Map;

public class ARouter$$Group$$lander implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The container service path sits under "/lander/", so it shares the group name with the plain
    // service entry below.
    atlas.put("/lander/container/service", RouteMeta.build(RouteType.PROVIDER, ContainerServiceImpl.class, "/lander/container/service", "lander", null, -1, Integer.MIN_VALUE));
    atlas.put("/lander/service", RouteMeta.build(RouteType.PROVIDER, LanderServiceImpl.class, "/lander/service", "lander", null, -1, Integer.MIN_VALUE));
  }
}
