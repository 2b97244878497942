/*
 * Registers the fourteen "account" group routes into the map handed to loadInto. Each route is
 * keyed by its path and maps to a RouteMeta naming an activity class, so a lookup by path gives
 * the screen to start. Three of the routes also carry a map from extra names to type codes for
 * their parameters. Every entry uses group "account", priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.activity.ClusterDetailActivity;
import im.valmeno.ui.contacts.activity.ClusterSelectActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAccountInfoActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAdminListActivity;
import im.valmeno.ui.contacts.activity.EnterpriseDetailActivity;
import im.valmeno.ui.contacts.activity.GuestListActivity;
import im.valmeno.ui.contacts.activity.MyEnterpriseActivity;
import im.valmeno.ui.contacts.activity.OrganizationPathActivity;
import im.valmeno.ui.contacts.activity.RoleListActivity;
import im.valmeno.ui.contacts.activity.SetRemarkActivity;
import im.valmeno.ui.contacts.activity.field.CustomAccountFieldActivity;
import im.valmeno.ui.contacts.activity.field.CustomDateFieldActivity;
import im.valmeno.ui.contacts.activity.field.CustomTextFieldActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Fills the caller's map with put, so a key already present is replaced. If this group or
   * another group writes the same path into the same map, only the last RouteMeta written
   * survives.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path given as the third argument, and the path's first segment matches
    // the group name "account" in the fourth. Keep all three in step so each RouteMeta describes
    // the key it is stored under.
    atlas.put("/account/account/info", RouteMeta.build(RouteType.ACTIVITY, EnterpriseAccountInfoActivity.class, "/account/account/info", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/admin/list", RouteMeta.build(RouteType.ACTIVITY, EnterpriseAdminListActivity.class, "/account/admin/list", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/cluster/detail", RouteMeta.build(RouteType.ACTIVITY, ClusterDetailActivity.class, "/account/cluster/detail", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/cluster/select", RouteMeta.build(RouteType.ACTIVITY, ClusterSelectActivity.class, "/account/cluster/select", "account", null, -1, Integer.MIN_VALUE));
    // Keys are matched as whole strings with no prefix logic. "/account/detail" and
    // "/account/enterprise/detail" are therefore two unrelated entries.
    atlas.put("/account/detail", RouteMeta.build(RouteType.ACTIVITY, AccountDetailActivity.class, "/account/detail", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/enterprise/detail", RouteMeta.build(RouteType.ACTIVITY, EnterpriseDetailActivity.class, "/account/enterprise/detail", "account", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass with an instance initialiser builds the parameter map in
    // place. It registers "data" with code 11 and "enterpriseId" with code 8, so the two extras
    // are declared with different type codes.
    atlas.put("/account/field/custom/account", RouteMeta.build(RouteType.ACTIVITY, CustomAccountFieldActivity.class, "/account/field/custom/account", "account", new HashMap<String, Integer>() {{put("data", 11); put("enterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    // Only "data" is declared for this route. Its RouteMeta therefore lists a single parameter,
    // with the same code 11 as on the other custom-field routes.
    atlas.put("/account/field/custom/date", RouteMeta.build(RouteType.ACTIVITY, CustomDateFieldActivity.class, "/account/field/custom/date", "account", new HashMap<String, Integer>() {{put("data", 11); }}, -1, Integer.MIN_VALUE));
    // This route declares three parameters. "description" and "enterpriseId" share code 8 and
    // "data" keeps code 11, which matches the codes these names carry on the neighbouring
    // custom-field routes.
    atlas.put("/account/field/custom/text", RouteMeta.build(RouteType.ACTIVITY, CustomTextFieldActivity.class, "/account/field/custom/text", "account", new HashMap<String, Integer>() {{put("data", 11); put("description", 8); put("enterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/guest/list", RouteMeta.build(RouteType.ACTIVITY, GuestListActivity.class, "/account/guest/list", "account", null, -1, Integer.MIN_VALUE));
    // The key "/account/my/list" opens MyEnterpriseActivity, and the path wording differs from the
    // class name. Callers must use the path string exactly as keyed here.
    atlas.put("/account/my/list", RouteMeta.build(RouteType.ACTIVITY, MyEnterpriseActivity.class, "/account/my/list", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/org/path", RouteMeta.build(RouteType.ACTIVITY, OrganizationPathActivity.class, "/account/org/path", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/remark/set", RouteMeta.build(RouteType.ACTIVITY, SetRemarkActivity.class, "/account/remark/set", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/role/list", RouteMeta.build(RouteType.ACTIVITY, RoleListActivity.class, "/account/role/list", "account", null, -1, Integer.MIN_VALUE));
  }
}
