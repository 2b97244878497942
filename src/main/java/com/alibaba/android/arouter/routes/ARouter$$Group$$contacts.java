/*
 * Registers two screens under the "contacts" group by adding path-to-route entries into a map that
 * the caller supplies and later searches by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.EnterpriseInfoActivity;
import im.valmeno.ui.contacts.activity.OrgActivity;

import java.util.Map;

public class ARouter$$Group$$contacts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument carry the same string, so a lookup by this path finds this
    // entry.
    atlas.put("/contacts/enterprise_info", RouteMeta.build(RouteType.ACTIVITY, EnterpriseInfoActivity.class, "/contacts/enterprise_info", "contacts", null, -1, Integer.MIN_VALUE));
    atlas.put("/contacts/org", RouteMeta.build(RouteType.ACTIVITY, OrgActivity.class, "/contacts/org", "contacts", null, -1, Integer.MIN_VALUE));
  }
}
