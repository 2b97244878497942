/*
 * Registers twelve file-related screens, from local and cloud file choosers to previews, image
 * editing and a video download page, as activity routes in a caller-supplied map. Each entry pairs
 * one path with one activity class and the group name "file", and every key repeats the path
 * argument. Entries are written in path order, which has no effect on lookups by key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.file.activity.FileChooseDateActivity;
import im.valmeno.ui.file.activity.FileDetailActivity;
import im.valmeno.ui.file.activity.VideoDownloadDetailActivity;
import im.valmeno.ui.file.activity.cloud.CloudFileActivity;
import im.valmeno.ui.file.activity.cloud.SearchCloudFileActivity;
import im.valmeno.ui.file.activity.cloud.SelectFileDateActivity;
import im.valmeno.ui.file.activity.cloud.SelectFileTypeActivity;
import im.valmeno.ui.file.activity.mark.DocumentPreviewActivity;
import im.valmeno.ui.file.activity.mark.ImageEditActivity;
import im.valmeno.ui.file.activity.mobilefile.ChooseFilesFromFolderActivity;
import im.valmeno.ui.file.activity.mobilefile.ChooseMobileFilesActivity;
import im.valmeno.ui.file.activity.mobilefile.ChooseMobileImsPreviewActivity;

import java.util.Map;

/**
 * Keeps no fields; loadInto can run any number of times, and each run writes the same twelve keys,
 * replacing the earlier values under them.
 */
public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path and "/file/select/date" point to two different date-related activity classes, so
    // changing one route leaves the other untouched.
    atlas.put("/file/choosedate", RouteMeta.build(RouteType.ACTIVITY, FileChooseDateActivity.class, "/file/choosedate", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/choosefilesfromfolder", RouteMeta.build(RouteType.ACTIVITY, ChooseFilesFromFolderActivity.class, "/file/choosefilesfromfolder", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/choosemobilefiles", RouteMeta.build(RouteType.ACTIVITY, ChooseMobileFilesActivity.class, "/file/choosemobilefiles", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/cloud/search", RouteMeta.build(RouteType.ACTIVITY, SearchCloudFileActivity.class, "/file/cloud/search", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/details", RouteMeta.build(RouteType.ACTIVITY, FileDetailActivity.class, "/file/details", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/document/preview", RouteMeta.build(RouteType.ACTIVITY, DocumentPreviewActivity.class, "/file/document/preview", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/image/edit", RouteMeta.build(RouteType.ACTIVITY, ImageEditActivity.class, "/file/image/edit", "file", null, -1, Integer.MIN_VALUE));
    // The path "/file/list" does not repeat the class name CloudFileActivity, so searching for the
    // class name will not reveal this path.
    atlas.put("/file/list", RouteMeta.build(RouteType.ACTIVITY, CloudFileActivity.class, "/file/list", "file", null, -1, Integer.MIN_VALUE));
    // The path spells "mobilefilesimgpreview" while the class is ChooseMobileImsPreviewActivity; a
    // lookup must use the key exactly as written.
    atlas.put("/file/mobilefilesimgpreview", RouteMeta.build(RouteType.ACTIVITY, ChooseMobileImsPreviewActivity.class, "/file/mobilefilesimgpreview", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/select/date", RouteMeta.build(RouteType.ACTIVITY, SelectFileDateActivity.class, "/file/select/date", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/select/type", RouteMeta.build(RouteType.ACTIVITY, SelectFileTypeActivity.class, "/file/select/type", "file", null, -1, Integer.MIN_VALUE));
    atlas.put("/file/video/download", RouteMeta.build(RouteType.ACTIVITY, VideoDownloadDetailActivity.class, "/file/video/download", "file", null, -1, Integer.MIN_VALUE));
  }
}
