/*
 * Registers the nineteen "channel" group routes into the map passed to loadInto. Each entry keys a
 * RouteMeta by its full path and points at an activity class, so a lookup by path gives the screen
 * to start. Every entry passes null for the parameter map, so none of these routes declares typed
 * extras. All of them share priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.valmeno.ui.channel.activity.ArchivingGroupActivity;
import im.valmeno.ui.channel.activity.ChannelApplyActivity;
import im.valmeno.ui.channel.activity.ChooseChannelActivity;
import im.valmeno.ui.channel.activity.CreateGroupActivity;
import im.valmeno.ui.channel.activity.CreateGroupMemberListActivity;
import im.valmeno.ui.channel.activity.GroupActivity;
import im.valmeno.ui.channel.activity.GroupCreateArchiveRecordActivity;
import im.valmeno.ui.channel.activity.GroupDetailActivityV2;
import im.valmeno.ui.channel.activity.GroupMemberActivity;
import im.valmeno.ui.channel.activity.GroupNoticeDetailActivity;
import im.valmeno.ui.channel.activity.GroupNoticeListActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishActivity;
import im.valmeno.ui.channel.activity.GroupNotifyActivity;
import im.valmeno.ui.channel.activity.GroupQrCodeActivity;
import im.valmeno.ui.channel.activity.GroupSpeakSettingActivity;
import im.valmeno.ui.channel.activity.GroupTransferAuthorityActivity;
import im.valmeno.ui.channel.activity.ModifyGroupInfoActivity;
import im.valmeno.ui.channel.activity.ScanToJoinGroupActivity;
import im.valmeno.ui.channel.activity.SelectGroupTypeActivity;

import java.util.Map;

public class ARouter$$Group$$channel implements IRouteGroup {
  /**
   * Every write is a put, so calling this again with the same map overwrites the same nineteen
   * keys with new RouteMeta objects. The map's size does not change.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/channel/apply", RouteMeta.build(RouteType.ACTIVITY, ChannelApplyActivity.class, "/channel/apply", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/archived", RouteMeta.build(RouteType.ACTIVITY, ArchivingGroupActivity.class, "/channel/archived", "channel", null, -1, Integer.MIN_VALUE));
    // "/channel/chat" opens GroupActivity, and "/channel/details" further down opens
    // GroupDetailActivityV2. Neither class name appears in its path, so code that navigates to
    // these screens must use the path strings.
    atlas.put("/channel/chat", RouteMeta.build(RouteType.ACTIVITY, GroupActivity.class, "/channel/chat", "channel", null, -1, Integer.MIN_VALUE));
    // The segment "choise" is part of the key as written. A caller who spells the path any other
    // way finds no entry.
    atlas.put("/channel/choise/channel", RouteMeta.build(RouteType.ACTIVITY, ChooseChannelActivity.class, "/channel/choise/channel", "channel", null, -1, Integer.MIN_VALUE));
    // Each key is matched as a whole string, so "/channel/create/archive/record" and
    // "/channel/archived" do not interact. The order of the puts has no effect on lookups.
    atlas.put("/channel/create/archive/record", RouteMeta.build(RouteType.ACTIVITY, GroupCreateArchiveRecordActivity.class, "/channel/create/archive/record", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/create/group", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/channel/create/group", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/create/member/list", RouteMeta.build(RouteType.ACTIVITY, CreateGroupMemberListActivity.class, "/channel/create/member/list", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/details", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivityV2.class, "/channel/details", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/member/list", RouteMeta.build(RouteType.ACTIVITY, GroupMemberActivity.class, "/channel/member/list", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/modify/group/info", RouteMeta.build(RouteType.ACTIVITY, ModifyGroupInfoActivity.class, "/channel/modify/group/info", "channel", null, -1, Integer.MIN_VALUE));
    // The path "modify/group/notice" leads to GroupNoticePublishActivity, while "notice/detail"
    // and "notice/list" just below lead to the detail and list screens. The three notice screens
    // therefore sit under two different path stems.
    atlas.put("/channel/modify/group/notice", RouteMeta.build(RouteType.ACTIVITY, GroupNoticePublishActivity.class, "/channel/modify/group/notice", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/notice/detail", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeDetailActivity.class, "/channel/notice/detail", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/notice/list", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeListActivity.class, "/channel/notice/list", "channel", null, -1, Integer.MIN_VALUE));
    // "/channel/notify/type" resolves to GroupNotifyActivity, and the class name does not repeat
    // the "type" segment.
    atlas.put("/channel/notify/type", RouteMeta.build(RouteType.ACTIVITY, GroupNotifyActivity.class, "/channel/notify/type", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/qrcode", RouteMeta.build(RouteType.ACTIVITY, GroupQrCodeActivity.class, "/channel/qrcode", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/scan/join", RouteMeta.build(RouteType.ACTIVITY, ScanToJoinGroupActivity.class, "/channel/scan/join", "channel", null, -1, Integer.MIN_VALUE));
    // This key, like "/channel/choise/channel", contains "channel" again as a later segment. Only
    // the first segment matches the group name "channel" passed as the fourth argument.
    atlas.put("/channel/select/channel/type", RouteMeta.build(RouteType.ACTIVITY, SelectGroupTypeActivity.class, "/channel/select/channel/type", "channel", null, -1, Integer.MIN_VALUE));
    atlas.put("/channel/speak/setting", RouteMeta.build(RouteType.ACTIVITY, GroupSpeakSettingActivity.class, "/channel/speak/setting", "channel", null, -1, Integer.MIN_VALUE));
    // To add a route, write another put in the same form. Its key, third argument and group must
    // stay consistent with the other entries, and it uses RouteType.ACTIVITY when the target is a
    // screen.
    atlas.put("/channel/transfer/authority", RouteMeta.build(RouteType.ACTIVITY, GroupTransferAuthorityActivity.class, "/channel/transfer/authority", "channel", null, -1, Integer.MIN_VALUE));
  }
}
