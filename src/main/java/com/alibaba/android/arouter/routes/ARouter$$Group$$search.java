/*
 * Registers the ten screens of the "search" group in ARouter's route table. All of them are
 * ACTIVITY routes, so navigating to any of them starts the mapped activity with an Intent that
 * carries the postcard's extras. The whole set enters the table together the first time any
 * "/search" path is resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.search.activity.SearchAllActivity;
import im.valmeno.ui.search.activity.SearchArticleActivity;
import im.valmeno.ui.search.activity.SearchChannelActivity;
import im.valmeno.ui.search.activity.SearchContactsActivity;
import im.valmeno.ui.search.activity.SearchFileActivity;
import im.valmeno.ui.search.activity.SearchLightAppActivity;
import im.valmeno.ui.search.activity.SearchMediaActivity;
import im.valmeno.ui.search.activity.SearchMessageRecordActivity;
import im.valmeno.ui.search.activity.SearchOrganizationActivity;
import im.valmeno.ui.search.activity.SearchSpecifiedMessageActivity;

import java.util.Map;

/**
 * The group name "search" passed in every entry must match the first segment of each path and the
 * name under which the root index lists this class.
 */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keep the map key and the third argument identical. The key is what navigation looks up, and
    // the path argument is what the resulting RouteMeta reports.
    atlas.put("/search/all", RouteMeta.build(RouteType.ACTIVITY, SearchAllActivity.class, "/search/all", "search", null, -1, -2147483648));
    atlas.put("/search/article", RouteMeta.build(RouteType.ACTIVITY, SearchArticleActivity.class, "/search/article", "search", null, -1, -2147483648));
    atlas.put("/search/channel", RouteMeta.build(RouteType.ACTIVITY, SearchChannelActivity.class, "/search/channel", "search", null, -1, -2147483648));
    atlas.put("/search/contacts", RouteMeta.build(RouteType.ACTIVITY, SearchContactsActivity.class, "/search/contacts", "search", null, -1, -2147483648));
    atlas.put("/search/file", RouteMeta.build(RouteType.ACTIVITY, SearchFileActivity.class, "/search/file", "search", null, -1, -2147483648));
    atlas.put("/search/lightapp", RouteMeta.build(RouteType.ACTIVITY, SearchLightAppActivity.class, "/search/lightapp", "search", null, -1, -2147483648));
    atlas.put("/search/media", RouteMeta.build(RouteType.ACTIVITY, SearchMediaActivity.class, "/search/media", "search", null, -1, -2147483648));
    // Path and class are worded differently here: "/search/message" leads to
    // SearchMessageRecordActivity, so callers must use the path and not a name derived from the
    // class.
    atlas.put("/search/message", RouteMeta.build(RouteType.ACTIVITY, SearchMessageRecordActivity.class, "/search/message", "search", null, -1, -2147483648));
    atlas.put("/search/organization", RouteMeta.build(RouteType.ACTIVITY, SearchOrganizationActivity.class, "/search/organization", "search", null, -1, -2147483648));
    // Both "/search/message" and "/search/specified/message" exist. Matching is on the full
    // string, so neither path ever falls back to the other.
    atlas.put("/search/specified/message", RouteMeta.build(RouteType.ACTIVITY, SearchSpecifiedMessageActivity.class, "/search/specified/message", "search", null, -1, -2147483648));
  }
}
