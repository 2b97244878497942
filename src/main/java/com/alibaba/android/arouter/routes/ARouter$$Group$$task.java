/*
 * Registers sixteen activity routes for the "task" group, covering task sending, details, lists,
 * previews and sign-in screens. ARouter pulls the whole group into its route table the first time
 * any "/task" path is resolved; after that, each navigation finds its activity by exact path. The
 * path keys here are all distinct, so no put replaces another within the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.task.activity.ChooseTimeActivity;
import im.valmeno.ui.task.activity.CopyTaskActivity;
import im.valmeno.ui.task.activity.PreviewAttachmentActivity;
import im.valmeno.ui.task.activity.PreviewFileActivity;
import im.valmeno.ui.task.activity.SendChangeTaskActivity;
import im.valmeno.ui.task.activity.SendGroupTaskActivity;
import im.valmeno.ui.task.activity.SendTaskActivity;
import im.valmeno.ui.task.activity.SignInActivity;
import im.valmeno.ui.task.activity.TaskCCListActivity;
import im.valmeno.ui.task.activity.TaskDetailsActivity;
import im.valmeno.ui.task.activity.TaskFeedBackActivtiy;
import im.valmeno.ui.task.activity.TaskListPagerActivity;
import im.valmeno.ui.task.activity.TaskQRCodeActivity;
import im.valmeno.ui.task.activity.TaskSignActivity;
import im.valmeno.ui.task.activity.TaskSignSuccessActivity;
import im.valmeno.ui.task.previewimage.PreviewImageActivity;

import java.util.Map;

/**
 * Each route's group argument is "task", matching the first path segment; an entry whose path
 * began with a different segment would sit in this table but be unreachable through this group.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route order is alphabetical by path and has no effect on lookup, since the table is keyed by
    // path.
    atlas.put("/task/cc/list", RouteMeta.build(RouteType.ACTIVITY, TaskCCListActivity.class, "/task/cc/list", "task", null, -1, -2147483648));
    atlas.put("/task/change/send", RouteMeta.build(RouteType.ACTIVITY, SendChangeTaskActivity.class, "/task/change/send", "task", null, -1, -2147483648));
    atlas.put("/task/choose/time", RouteMeta.build(RouteType.ACTIVITY, ChooseTimeActivity.class, "/task/choose/time", "task", null, -1, -2147483648));
    atlas.put("/task/copy/task", RouteMeta.build(RouteType.ACTIVITY, CopyTaskActivity.class, "/task/copy/task", "task", null, -1, -2147483648));
    atlas.put("/task/details", RouteMeta.build(RouteType.ACTIVITY, TaskDetailsActivity.class, "/task/details", "task", null, -1, -2147483648));
    atlas.put("/task/feed/back", RouteMeta.build(RouteType.ACTIVITY, TaskFeedBackActivtiy.class, "/task/feed/back", "task", null, -1, -2147483648));
    atlas.put("/task/group/send", RouteMeta.build(RouteType.ACTIVITY, SendGroupTaskActivity.class, "/task/group/send", "task", null, -1, -2147483648));
    atlas.put("/task/list", RouteMeta.build(RouteType.ACTIVITY, TaskListPagerActivity.class, "/task/list", "task", null, -1, -2147483648));
    atlas.put("/task/preview/attachment", RouteMeta.build(RouteType.ACTIVITY, PreviewAttachmentActivity.class, "/task/preview/attachment", "task", null, -1, -2147483648));
    // The doubled "preview/preview" segment is part of the key, so callers must use
    // "/task/preview/preview/file"; "/task/preview/file" has no route.
    atlas.put("/task/preview/preview/file", RouteMeta.build(RouteType.ACTIVITY, PreviewFileActivity.class, "/task/preview/preview/file", "task", null, -1, -2147483648));
    // PreviewImageActivity comes from a different package than the other task screens, but it is
    // still reached through the "task" group, because membership follows the group argument and
    // not the class's package.
    atlas.put("/task/preview/preview/image", RouteMeta.build(RouteType.ACTIVITY, PreviewImageActivity.class, "/task/preview/preview/image", "task", null, -1, -2147483648));
    atlas.put("/task/qrcode", RouteMeta.build(RouteType.ACTIVITY, TaskQRCodeActivity.class, "/task/qrcode", "task", null, -1, -2147483648));
    atlas.put("/task/send", RouteMeta.build(RouteType.ACTIVITY, SendTaskActivity.class, "/task/send", "task", null, -1, -2147483648));
    atlas.put("/task/sign/in", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/task/sign/in", "task", null, -1, -2147483648));
    // Three routes share the "/task/sign" prefix. Each is an exact key, so "/task/sign" on its own
    // has no route.
    atlas.put("/task/sign/sign", RouteMeta.build(RouteType.ACTIVITY, TaskSignActivity.class, "/task/sign/sign", "task", null, -1, -2147483648));
    atlas.put("/task/sign/success", RouteMeta.build(RouteType.ACTIVITY, TaskSignSuccessActivity.class, "/task/sign/success", "task", null, -1, -2147483648));
  }
}
