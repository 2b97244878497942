package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_message's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_message implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("control", ARouter$$Group$$control.class);
    routes.put("recent", ARouter$$Group$$recent.class);
    routes.put("preview", ARouter$$Group$$preview.class);
    routes.put("message", ARouter$$Group$$message.class);
  }
}
