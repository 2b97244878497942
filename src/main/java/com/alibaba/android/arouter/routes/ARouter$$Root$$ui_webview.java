/*
 * Fills the root table with six group names, each mapped to the class that holds that group's
 * routes, so a group's class can be found by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_webview's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_webview implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put keeps one class per group name, so a repeated name would replace the earlier entry.
    routes.put("privacy", ARouter$$Group$$privacy.class);
    routes.put("webView", ARouter$$Group$$webView.class);
    routes.put("web", ARouter$$Group$$web.class);
    routes.put("mix", ARouter$$Group$$mix.class);
    routes.put("sdkwebview", ARouter$$Group$$sdkwebview.class);
    routes.put("lightapp", ARouter$$Group$$lightapp.class);
  }
}
