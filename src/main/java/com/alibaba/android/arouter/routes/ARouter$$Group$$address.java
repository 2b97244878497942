/*
 * Adds the single "address" group route to the caller's map. The path "/address/book/author"
 * resolves to AddressBookAuthorityActivity as an activity route, with no declared parameters,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.AddressBookAuthorityActivity;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/address/book/author", RouteMeta.build(RouteType.ACTIVITY, AddressBookAuthorityActivity.class, "/address/book/author", "address", null, -1, Integer.MIN_VALUE));
  }
}
