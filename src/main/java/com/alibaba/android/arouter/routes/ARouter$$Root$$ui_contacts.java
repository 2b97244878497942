/*
 * Registers the contacts module's six route groups with ARouter: loadInto puts each group name
 * with its group class into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Module ui_contacts's route groups, each with its Group table (WarehouseBridge loads this table). */
public class ARouter$$Root$$ui_contacts implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A later put with a name already present replaces that earlier entry.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("big", ARouter$$Group$$big.class);
    routes.put("contacts", ARouter$$Group$$contacts.class);
    routes.put("conversation", ARouter$$Group$$conversation.class);
    routes.put("friends", ARouter$$Group$$friends.class);
  }
}
