/*
 * Registers the "privacy" group's one route: the first time "/privacy/policy/web" is resolved,
 * ARouter loads this group and then starts PrivacyPolicyActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.webview.activity.PrivacyPolicyActivity;

import java.util.Map;

public class ARouter$$Group$$privacy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument must stay identical, because lookups use the key.
    atlas.put("/privacy/policy/web", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/privacy/policy/web", "privacy", null, -1, -2147483648));
  }
}
