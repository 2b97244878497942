package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module manager_ma's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$manager_ma implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("manager_ma", ARouter$$Group$$manager_ma.class);
  }
}
