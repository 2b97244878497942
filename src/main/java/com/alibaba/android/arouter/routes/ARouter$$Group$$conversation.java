/*
 * Adds one activity route for the "conversation" group, keyed by its path, into the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.ConversationApplyListActivity;

import java.util.Map;

public class ARouter$$Group$$conversation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "conversation" matches the first segment of the path, as it does in every
    // entry of these loaders.
    atlas.put("/conversation/apply/notify/list", RouteMeta.build(RouteType.ACTIVITY, ConversationApplyListActivity.class, "/conversation/apply/notify/list", "conversation", null, -1, Integer.MIN_VALUE));
  }
}
