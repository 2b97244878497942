/*
 * Registers two routes of different kinds in the "sdkwebview" group, so navigating to either one
 * returns an object instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.webview.WebViewServiceImpl;
import im.valmeno.ui.webview.fragment.WebViewSupportFragment;

import java.util.Map;

public class ARouter$$Group$$sdkwebview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER: navigating returns a WebViewServiceImpl instance that ARouter creates, initialises
    // and caches.
    atlas.put("/sdkwebview/newservice", RouteMeta.build(RouteType.PROVIDER, WebViewServiceImpl.class, "/sdkwebview/newservice", "sdkwebview", null, -1, -2147483648));
    // FRAGMENT: navigating returns a new WebViewSupportFragment instance with the postcard's
    // extras set as its arguments.
    atlas.put("/sdkwebview/service", RouteMeta.build(RouteType.FRAGMENT, WebViewSupportFragment.class, "/sdkwebview/service", "sdkwebview", null, -1, -2147483648));
  }
}
