/*
 * Adds one "big" group route, "/big/avatar", which maps to the activity ShowBigAvatorActivity. It
 * has no parameter map, priority -1 and extra Integer.MIN_VALUE, and a later put with the same key
 * into the same map would replace it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.ShowBigAvatorActivity;

import java.util.Map;

public class ARouter$$Group$$big implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/big/avatar", RouteMeta.build(RouteType.ACTIVITY, ShowBigAvatorActivity.class, "/big/avatar", "big", null, -1, Integer.MIN_VALUE));
  }
}
