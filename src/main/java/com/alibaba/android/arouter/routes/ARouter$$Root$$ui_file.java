package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_file's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_file implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("file", ARouter$$Group$$file.class);
    routes.put("mobile", ARouter$$Group$$mobile.class);
    routes.put("show", ARouter$$Group$$show.class);
  }
}
