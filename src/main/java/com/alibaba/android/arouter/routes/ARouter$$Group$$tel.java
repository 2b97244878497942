/*
 * Registers two activity routes in the "tel" group, one for a call screen and one for voice chat.
 * They are loaded into ARouter's table when a "/tel" path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.teleconferencing.activity.CallActivity;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatActivity;

import java.util.Map;

public class ARouter$$Group$$tel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tel/call", RouteMeta.build(RouteType.ACTIVITY, CallActivity.class, "/tel/call", "tel", null, -1, -2147483648));
    // VoiceChatActivity is imported from a different package than CallActivity; the routes in one
    // group may point to classes in any package.
    atlas.put("/tel/chat/voice", RouteMeta.build(RouteType.ACTIVITY, VoiceChatActivity.class, "/tel/chat/voice", "tel", null, -1, -2147483648));
  }
}
