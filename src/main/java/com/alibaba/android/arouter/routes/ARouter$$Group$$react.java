/*
 * Registers the single "react" group route: resolving "/react/native/mail" makes ARouter load this
 * group and start RNMailActivity through an Intent.
 */
package com.alibaba.android.arouter.routes;

import cn.valmeno.ui.rn.activity.RNMailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$react implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/react/native/mail", RouteMeta.build(RouteType.ACTIVITY, RNMailActivity.class, "/react/native/mail", "react", null, -1, -2147483648));
  }
}
