/*
 * Registers eighteen screens of the "home" group, covering profile editing, contact details,
 * settings, help and about pages, as activity routes in the caller's path-keyed map. Each put
 * builds a RouteMeta from the route type, the target class, the path and the group name, plus the
 * same fixed trailing arguments used throughout these loaders. Every map key equals its path
 * argument, so a lookup by path resolves to the matching class. loadInto only adds, so entries for
 * other groups already in the map are not touched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.homepage.activity.AboutActivity;
import im.valmeno.ui.homepage.activity.AvatarInfoActivity;
import im.valmeno.ui.homepage.activity.BindMobilePhoneActivity;
import im.valmeno.ui.homepage.activity.ChangeDescribeActivity;
import im.valmeno.ui.homepage.activity.ChangeEMailActivity;
import im.valmeno.ui.homepage.activity.ChangeNameActivity;
import im.valmeno.ui.homepage.activity.ChangePassWordActivity;
import im.valmeno.ui.homepage.activity.ChangePhoneActivity;
import im.valmeno.ui.homepage.activity.FirstUpdateActivity;
import im.valmeno.ui.homepage.activity.HelperActivity;
import im.valmeno.ui.homepage.activity.LocalImageLibraryActivity;
import im.valmeno.ui.homepage.activity.MsgSettingActivity;
import im.valmeno.ui.homepage.activity.MyQrCodeActivity;
import im.valmeno.ui.homepage.activity.PhoneActivity;
import im.valmeno.ui.homepage.activity.SelectLocaleActivity;
import im.valmeno.ui.homepage.activity.SelfInfoActivity;
import im.valmeno.ui.homepage.activity.SettingActivity;
import im.valmeno.ui.homepage.activity.TextSizeSettingActivity;

import java.util.Map;

/**
 * Keeps no state of its own, so repeated calls write the same eighteen keys and only replace the
 * values stored under them.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/home/about", "home", null, -1, Integer.MIN_VALUE));
    // Some paths use underscores, such as "avatar_info", and others run words together, such as
    // "changename"; each key must be matched exactly as written.
    atlas.put("/home/avatar_info", RouteMeta.build(RouteType.ACTIVITY, AvatarInfoActivity.class, "/home/avatar_info", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/bind/mobile/phone", RouteMeta.build(RouteType.ACTIVITY, BindMobilePhoneActivity.class, "/home/bind/mobile/phone", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/changeemail", RouteMeta.build(RouteType.ACTIVITY, ChangeEMailActivity.class, "/home/changeemail", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/changename", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/home/changename", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/changepassword", RouteMeta.build(RouteType.ACTIVITY, ChangePassWordActivity.class, "/home/changepassword", "home", null, -1, Integer.MIN_VALUE));
    // The path says "changepersonaldescription" but the class is ChangeDescribeActivity, so the
    // two names do not match word for word.
    atlas.put("/home/changepersonaldescription", RouteMeta.build(RouteType.ACTIVITY, ChangeDescribeActivity.class, "/home/changepersonaldescription", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/changephone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/home/changephone", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/firstupdate", RouteMeta.build(RouteType.ACTIVITY, FirstUpdateActivity.class, "/home/firstupdate", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/helper", RouteMeta.build(RouteType.ACTIVITY, HelperActivity.class, "/home/helper", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/localimage", RouteMeta.build(RouteType.ACTIVITY, LocalImageLibraryActivity.class, "/home/localimage", "home", null, -1, Integer.MIN_VALUE));
    // The path "/home/messagenotifytype" leads to MsgSettingActivity, a class name unlike the
    // path.
    atlas.put("/home/messagenotifytype", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/home/messagenotifytype", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/my_qr_code", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/home/my_qr_code", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/select/locale", RouteMeta.build(RouteType.ACTIVITY, SelectLocaleActivity.class, "/home/select/locale", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/self_info", RouteMeta.build(RouteType.ACTIVITY, SelfInfoActivity.class, "/home/self_info", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/home/setting", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/text_size_setting", RouteMeta.build(RouteType.ACTIVITY, TextSizeSettingActivity.class, "/home/text_size_setting", "home", null, -1, Integer.MIN_VALUE));
    // "/home/yourphone" maps to PhoneActivity, while "/home/changephone" and
    // "/home/bind/mobile/phone" map to separate classes, so three phone-related paths reach three
    // different activities.
    atlas.put("/home/yourphone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/home/yourphone", "home", null, -1, Integer.MIN_VALUE));
  }
}
