package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_teleconferencing's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_teleconferencing implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tel", ARouter$$Group$$tel.class);
    routes.put("call", ARouter$$Group$$call.class);
  }
}
