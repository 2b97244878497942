/*
 * Registers seven "commonview" group routes that map shared-screen paths to activity classes,
 * writing them into the caller's map keyed by path. None has a parameter map, and all use priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.views.ui.activity.CommonDialogActivity;
import im.valmeno.views.ui.activity.SelectCountryActivity;
import im.valmeno.views.ui.chooseimage.CameraActivity;
import im.valmeno.views.ui.chooseimage.ChooseImageActivity;
import im.valmeno.views.ui.chooseimage.ImageFileListActivity;
import im.valmeno.views.ui.preview.PreviewLocalActivity;
import im.valmeno.views.ui.scan.CaptureActivity;

import java.util.Map;

public class ARouter$$Group$$commonview implements IRouteGroup {
  /**
   * Several keys differ from their class names: "/commonview/chooselist" opens
   * ImageFileListActivity, "/commonview/choosepicture" opens ChooseImageActivity and
   * "/commonview/scan" opens CaptureActivity. Callers depend on these strings, not on the classes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonview/camera", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/commonview/camera", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/chooselist", RouteMeta.build(RouteType.ACTIVITY, ImageFileListActivity.class, "/commonview/chooselist", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/choosepicture", RouteMeta.build(RouteType.ACTIVITY, ChooseImageActivity.class, "/commonview/choosepicture", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/dialog", RouteMeta.build(RouteType.ACTIVITY, CommonDialogActivity.class, "/commonview/dialog", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewLocalActivity.class, "/commonview/preview", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/scan", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/commonview/scan", "commonview", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonview/select/country", RouteMeta.build(RouteType.ACTIVITY, SelectCountryActivity.class, "/commonview/select/country", "commonview", null, -1, Integer.MIN_VALUE));
  }
}
