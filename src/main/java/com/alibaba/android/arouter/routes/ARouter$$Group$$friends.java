/*
 * Registers six friend-related screens, covering adding, applying, searching, listing and handling
 * requests, as activity routes under the "friends" group. loadInto writes each path into the
 * supplied map together with a RouteMeta built from that same path, the target class and the group
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.AddFriendsActivity;
import im.valmeno.ui.contacts.activity.AddFriendsFromContactsActivity;
import im.valmeno.ui.contacts.activity.ApplyAddFriendsActivity;
import im.valmeno.ui.contacts.activity.MyFriendsActivity;
import im.valmeno.ui.contacts.activity.ProcessFriendsRequestActivity;
import im.valmeno.ui.contacts.activity.SearchFriendsMobileActivity;

import java.util.Map;

public class ARouter$$Group$$friends implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/friends/add", RouteMeta.build(RouteType.ACTIVITY, AddFriendsActivity.class, "/friends/add", "friends", null, -1, Integer.MIN_VALUE));
    // The path ends in "apply" while the class is ApplyAddFriendsActivity; callers must use the
    // path text, not a name derived from the class.
    atlas.put("/friends/apply", RouteMeta.build(RouteType.ACTIVITY, ApplyAddFriendsActivity.class, "/friends/apply", "friends", null, -1, Integer.MIN_VALUE));
    atlas.put("/friends/from/contacts", RouteMeta.build(RouteType.ACTIVITY, AddFriendsFromContactsActivity.class, "/friends/from/contacts", "friends", null, -1, Integer.MIN_VALUE));
    atlas.put("/friends/mobile/search", RouteMeta.build(RouteType.ACTIVITY, SearchFriendsMobileActivity.class, "/friends/mobile/search", "friends", null, -1, Integer.MIN_VALUE));
    atlas.put("/friends/my/list", RouteMeta.build(RouteType.ACTIVITY, MyFriendsActivity.class, "/friends/my/list", "friends", null, -1, Integer.MIN_VALUE));
    // A duplicate key here would silently replace the earlier put, since Map.put keeps only the
    // last value for a key.
    atlas.put("/friends/request/process", RouteMeta.build(RouteType.ACTIVITY, ProcessFriendsRequestActivity.class, "/friends/request/process", "friends", null, -1, Integer.MIN_VALUE));
  }
}
