package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_cloud_drive's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_cloud_drive implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cloud", ARouter$$Group$$cloud.class);
  }
}
