/*
 * Adds one activity route, a web view page for the "lightapp" group, to the map passed into
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.webview.activity.LightAppWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$lightapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing a null map would make this put throw a NullPointerException.
    atlas.put("/lightapp/web", RouteMeta.build(RouteType.ACTIVITY, LightAppWebViewActivity.class, "/lightapp/web", "lightapp", null, -1, Integer.MIN_VALUE));
  }
}
