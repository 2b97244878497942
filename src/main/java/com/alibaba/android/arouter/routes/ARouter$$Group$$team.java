/*
 * Registers four activity routes for the "team" group, mapping creation, invitation and QR paths
 * to their screens. ARouter adds them to its route table when a "/team" path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.team.activity.CreateEnterpriseActivity;
import im.valmeno.ui.team.activity.QRCodeActivity;
import im.valmeno.ui.team.activity.invite.InviteByAddressListActivity;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;

import java.util.Map;

public class ARouter$$Group$$team implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/team/create", RouteMeta.build(RouteType.ACTIVITY, CreateEnterpriseActivity.class, "/team/create", "team", null, -1, -2147483648));
    // InviteByAddressListActivity sits under "/team/invite/contacts"; callers pass the path, not
    // the class name.
    atlas.put("/team/invite/contacts", RouteMeta.build(RouteType.ACTIVITY, InviteByAddressListActivity.class, "/team/invite/contacts", "team", null, -1, -2147483648));
    atlas.put("/team/invite/mobilephone", RouteMeta.build(RouteType.ACTIVITY, InviteByMobileActivity.class, "/team/invite/mobilephone", "team", null, -1, -2147483648));
    // The import decides which QRCodeActivity this route starts, here the one from the team
    // package, reached by "/team/qr".
    atlas.put("/team/qr", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/team/qr", "team", null, -1, -2147483648));
  }
}
