/*
 * Adds one PROVIDER route, "/common_views/error/service", which resolves to ErrorServiceImpl in
 * the "common_views" group. That group is distinct from "commonview" despite the similar name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.views.ErrorServiceImpl;

import java.util.Map;

public class ARouter$$Group$$common_views implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common_views/error/service", RouteMeta.build(RouteType.PROVIDER, ErrorServiceImpl.class, "/common_views/error/service", "common_views", null, -1, Integer.MIN_VALUE));
  }
}
