package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.app.ui.activity.LoadingActivity;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.app.ui.activity.NewVersionNotesActivity;

import java.util.Map;

/**
 * Group for the "app" prefix. All entries are screens with no declared parameters, so the null
 * map means no typed extras.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/loading", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/app/loading", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/welcome", RouteMeta.build(RouteType.ACTIVITY, NewVersionNotesActivity.class, "/app/welcome", "app", null, -1, Integer.MIN_VALUE));
  }
}
