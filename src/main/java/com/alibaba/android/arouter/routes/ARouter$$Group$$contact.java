/*
 * Registers six "contact" group routes, all of type PROVIDER, that map service paths to
 * implementation classes from one manager package. None carries parameters, and each uses priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.manager.impl.AccountRemarkServiceImpl;
import im.valmeno.manager.impl.ContactServiceImpl;
import im.valmeno.manager.impl.EnterpriseServiceImpl;
import im.valmeno.manager.impl.ExecutivesServiceImpl;
import im.valmeno.manager.impl.FriendsServiceImpl;
import im.valmeno.manager.impl.TopContactsServiceImpl;

import java.util.Map;

public class ARouter$$Group$$contact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/contact/service" is a complete key of its own, resolving to ContactServiceImpl, and is
    // distinct from the longer "/contact/.../service" keys. "/contact/top/contact" breaks the
    // "service" suffix pattern but still resolves to TopContactsServiceImpl.
    atlas.put("/contact/enterprise/service", RouteMeta.build(RouteType.PROVIDER, EnterpriseServiceImpl.class, "/contact/enterprise/service", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/executives/service", RouteMeta.build(RouteType.PROVIDER, ExecutivesServiceImpl.class, "/contact/executives/service", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/friends/service", RouteMeta.build(RouteType.PROVIDER, FriendsServiceImpl.class, "/contact/friends/service", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/remark/service", RouteMeta.build(RouteType.PROVIDER, AccountRemarkServiceImpl.class, "/contact/remark/service", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/service", RouteMeta.build(RouteType.PROVIDER, ContactServiceImpl.class, "/contact/service", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/top/contact", RouteMeta.build(RouteType.PROVIDER, TopContactsServiceImpl.class, "/contact/top/contact", "contact", null, -1, Integer.MIN_VALUE));
  }
}
