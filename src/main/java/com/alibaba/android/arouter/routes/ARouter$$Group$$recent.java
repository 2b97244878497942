/*
 * Registers the "recent" group's one route, mapping "/recent/notify" to RecentNotifyActivity; the
 * key and the RouteMeta path must stay identical, because lookups use the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.message.activity.RecentNotifyActivity;

import java.util.Map;

public class ARouter$$Group$$recent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recent/notify", RouteMeta.build(RouteType.ACTIVITY, RecentNotifyActivity.class, "/recent/notify", "recent", null, -1, -2147483648));
  }
}
