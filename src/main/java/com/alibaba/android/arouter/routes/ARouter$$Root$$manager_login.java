package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module manager_login's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$manager_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lander", ARouter$$Group$$lander.class);
    routes.put("loginservice", ARouter$$Group$$loginservice.class);
  }
}
