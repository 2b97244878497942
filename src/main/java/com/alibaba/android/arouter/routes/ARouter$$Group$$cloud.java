/*
 * Registers five "cloud" group routes that map drive paths to activity classes. None has declared
 * parameters, and all use priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.valmeno.ui.cloud_drive.activity.CloudDriveActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileDetailActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileListActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveNewSpaceActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveSpaceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$cloud implements IRouteGroup {
  /**
   * Every key follows the "/cloud/drive/..." stem. "/cloud/drive/main" opens CloudDriveActivity,
   * the class with no suffix, while "/cloud/drive/space" and "/cloud/drive/new/space" are separate
   * keys with no prefix relation between them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cloud/drive/detail", RouteMeta.build(RouteType.ACTIVITY, CloudDriveFileDetailActivity.class, "/cloud/drive/detail", "cloud", null, -1, Integer.MIN_VALUE));
    atlas.put("/cloud/drive/file", RouteMeta.build(RouteType.ACTIVITY, CloudDriveFileListActivity.class, "/cloud/drive/file", "cloud", null, -1, Integer.MIN_VALUE));
    atlas.put("/cloud/drive/main", RouteMeta.build(RouteType.ACTIVITY, CloudDriveActivity.class, "/cloud/drive/main", "cloud", null, -1, Integer.MIN_VALUE));
    atlas.put("/cloud/drive/new/space", RouteMeta.build(RouteType.ACTIVITY, CloudDriveNewSpaceActivity.class, "/cloud/drive/new/space", "cloud", null, -1, Integer.MIN_VALUE));
    atlas.put("/cloud/drive/space", RouteMeta.build(RouteType.ACTIVITY, CloudDriveSpaceActivity.class, "/cloud/drive/space", "cloud", null, -1, Integer.MIN_VALUE));
  }
}
