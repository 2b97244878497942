/*
 * Registers two service implementations, not screens, under the "group" group, marking each with
 * RouteType.PROVIDER instead of ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.manager.channel.impl.GroupNoticeServiceImpl;
import im.valmeno.manager.channel.impl.GroupServiceImpl;

import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the route type differs from the activity entries; the trailing null, -1 and
    // Integer.MIN_VALUE are passed unchanged.
    atlas.put("/group/notice/service", RouteMeta.build(RouteType.PROVIDER, GroupNoticeServiceImpl.class, "/group/notice/service", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/service", RouteMeta.build(RouteType.PROVIDER, GroupServiceImpl.class, "/group/service", "group", null, -1, Integer.MIN_VALUE));
  }
}
