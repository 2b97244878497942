package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_homepage's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_homepage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ui_homepage", ARouter$$Group$$ui_homepage.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
