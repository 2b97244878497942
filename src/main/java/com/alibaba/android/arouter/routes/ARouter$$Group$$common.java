/*
 * Registers two "common" group routes of type PROVIDER rather than ACTIVITY: "/common/db/service"
 * maps to DBServiceImpl and "/common/json" maps to JsonServiceImpl. These paths therefore name
 * service implementations rather than screens, and neither declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.common.service.JsonServiceImpl;
import im.valmeno.common.utils.database.DBServiceImpl;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/db/service", RouteMeta.build(RouteType.PROVIDER, DBServiceImpl.class, "/common/db/service", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/json", "common", null, -1, Integer.MIN_VALUE));
  }
}
