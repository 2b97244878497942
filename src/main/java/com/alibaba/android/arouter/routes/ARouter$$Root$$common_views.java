package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module common_views's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$common_views implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common_views", ARouter$$Group$$common_views.class);
    routes.put("commonview", ARouter$$Group$$commonview.class);
  }
}
