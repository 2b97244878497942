/*
 * Registers the "show" group's only route, mapping "/show/bigimg" to ShowBigImgActivity, so
 * navigating to that path starts the activity with the postcard's extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.file.activity.ShowBigImgActivity;

import java.util.Map;

public class ARouter$$Group$$show implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/show/bigimg", RouteMeta.build(RouteType.ACTIVITY, ShowBigImgActivity.class, "/show/bigimg", "show", null, -1, -2147483648));
  }
}
