/*
 * Registers six "call" group routes, each mapping a path to an activity class with no declared
 * parameters, priority -1 and extra Integer.MIN_VALUE. loadInto only writes into the map it is
 * given, so a lookup by one of these exact path strings returns the stored RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.teleconferencing.activity.CallDetailActivity;
import im.valmeno.ui.teleconferencing.activity.CallFeedbackActivity;
import im.valmeno.ui.teleconferencing.activity.CallUserActivity;
import im.valmeno.ui.teleconferencing.activity.QtCallActivity;
import im.valmeno.ui.teleconferencing.activity.TelConferenceActivity;
import im.valmeno.ui.teleconferencing.search.activity.SpecifySearchActivity;

import java.util.Map;

public class ARouter$$Group$$call implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Several keys are worded differently from their classes: "/call/qtcall" goes to
    // QtCallActivity and "/call/user/detail" goes to CallUserActivity. Callers navigate by the key
    // string, not the class name.
    atlas.put("/call/detail", RouteMeta.build(RouteType.ACTIVITY, CallDetailActivity.class, "/call/detail", "call", null, -1, Integer.MIN_VALUE));
    atlas.put("/call/feedback", RouteMeta.build(RouteType.ACTIVITY, CallFeedbackActivity.class, "/call/feedback", "call", null, -1, Integer.MIN_VALUE));
    atlas.put("/call/qtcall", RouteMeta.build(RouteType.ACTIVITY, QtCallActivity.class, "/call/qtcall", "call", null, -1, Integer.MIN_VALUE));
    // SpecifySearchActivity comes from a separate search package but is listed under the "call"
    // group. The group string passed here decides which group holds the route, not the class's
    // package.
    atlas.put("/call/search/specified/contact", RouteMeta.build(RouteType.ACTIVITY, SpecifySearchActivity.class, "/call/search/specified/contact", "call", null, -1, Integer.MIN_VALUE));
    atlas.put("/call/tel/conference", RouteMeta.build(RouteType.ACTIVITY, TelConferenceActivity.class, "/call/tel/conference", "call", null, -1, Integer.MIN_VALUE));
    atlas.put("/call/user/detail", RouteMeta.build(RouteType.ACTIVITY, CallUserActivity.class, "/call/user/detail", "call", null, -1, Integer.MIN_VALUE));
  }
}
