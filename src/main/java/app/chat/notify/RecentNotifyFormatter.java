/*
 * Builds the one-line body shown for a recent-notification entry from its NotifyDetail.
 * formatRecentNotify creates a short-lived instance and calls formatByType with the entry's type
 * and last message. Types that have a dedicated template fill it from named attributes, and every
 * other type falls through to formatByCmd. That method picks a template from the detail's command
 * code and, for several codes, from whether the session id matches an account id in the detail.
 * Anything formatByCmd cannot handle becomes an empty string, so formatByType never returns null.
 */
package app.chat.notify;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.emoji.ios9.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.model.db.RecentNotifyDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;

public class RecentNotifyFormatter {
    Context context;
    /**
     * Its id identifies the current account, which decides whose point of view a command-coded
     * message is written from.
     */
    LanderContainer session;

    public RecentNotifyFormatter(Context context, LanderContainer session) {
        this.context = context;
        this.session = session;
    }

    public static CharSequence formatRecentNotify(Context context,
                                                  LanderContainer session, RecentNotifyDO recentNotifyDO) {
        RecentNotifyFormatter recentNotifyFormatter = new RecentNotifyFormatter(context, session);
        return recentNotifyFormatter.formatByType(recentNotifyDO.type, recentNotifyDO.lastMessage);
    }

    /**
     * Type codes 1, 2, 3, 5, 6, 7, 8 and 9 each fill a resource template from detail attributes;
     * type 4 and any unknown code go to formatByCmd.
     */
    public CharSequence formatByType(int type, NotifyDetail detail) {
        switch (type) {
            case 1: {
                String msg = context.getString(StringIds.recent_notify_friend_request_body,
                        detail.getAttr("reviewUserName"));
                return msg;
            }
            case 2: {
                String domainName = detail.getString("domainName");
                // Any role other than exactly guest, including a missing one, is shown as member.
                String roleName = "guest".equals(detail.getString("role"))
                        ? context.getString(StringIds.guest)
                        : context.getString(StringIds.member);
                String msg = context.getString(StringIds.recent_notify_enterprise_invite_body,
                        domainName, roleName);
                return msg;
            }
            case 3: {
                String domainName = detail.getString("domainName");
                String roleName = "guest".equals(detail.getString("role"))
                        ? context.getString(StringIds.guest)
                        : context.getString(StringIds.member);
                // Same role rule as type 2, with the reviewing user's name as the first argument.
                String msg = context.getString(StringIds.recent_notify_enterprise_request_body,
                        detail.getAttr("reviewUserName"), domainName, roleName);
                return msg;
            }
            case 8: {
                String msg = context.getString(StringIds.recent_notify_channel_apply_body,
                        detail.getAttr("inviterName"), detail.getAttr("channelName"));
                return msg;
            }
            case 5: {
                String msg = context.getString(StringIds.recent_notify_apply_conversation_request_body,
                        detail.getAttr("reviewUserName"));
                return msg;
            }
            // Types 6, 7 and 9 share the operator-then-app-name argument order but use different
            // templates.
            case 6: {
                String msg = context.getString(StringIds.recent_notify_serviceno_tool_request_body,
                        detail.getAttr("opName"), detail.getAttr("appName"));
                return msg;
            }
            case 7: {
                String msg = context.getString(StringIds.recent_notify_serviceno_sub_request_body,
                        detail.getAttr("opName"), detail.getAttr("appName"));
                return msg;
            }
            case 9: {
                String msg = context.getString(StringIds.recent_notify_app_permission_request_body,
                        detail.getAttr("opName"), detail.getAttr("appName"));
                return msg;
            }
        }
        // formatByCmd returns null for unlisted commands; this turns that into an empty body.
        CharSequence msg = formatByCmd(detail);
        return msg != null ? msg : "";
    }

    /**
     * Returns null for any command it does not list; each listed command reads string fields from
     * the detail and chooses a template by comparing account ids with the session id.
     */
    @Nullable
    public CharSequence formatByCmd(NotifyDetail detail) {
        switch (detail.getCMD()) {
            case -136: {
                String inviteAid = detail.getString("inviteAid");
                String targetAid = detail.getString("targetAid");
                String targetName = detail.getString("targetName");
                String domainName = detail.getString("domainName");
                String reason = detail.getString("reason");
                // The inviter check comes first, so if the session is both inviter and target the
                // text about refusing the other person wins; an empty or missing reason picks the
                // shorter template.
                if (session.getId().equals(inviteAid)) {
                    if (TextUtils.isEmpty(reason)) {
                        return context.getString(StringIds.recent_notify_enterprise_refuse_him_body,
                                targetName, domainName);
                    } else {
                        return context.getString(StringIds.recent_notify_enterprise_refuse_him_reason_body,
                                targetName, domainName, reason);
                    }
                }
                if (session.getId().equals(targetAid)) {
                    if (TextUtils.isEmpty(reason)) {
                        return context.getString(StringIds.recent_notify_enterprise_refuse_you_body,
                                domainName);
                    } else {
                        return context.getString(StringIds.recent_notify_enterprise_refuse_you_reason_body,
                                domainName, reason);
                    }
                }
            }
            // a refusal that concerns neither side falls through to the removal text
            case -139: {
                String targetAid = detail.getString("targetAid");
                String domainName = detail.getString("domainName");
                // The target sees a personal removal text, and everyone else sees an admin notice
                // naming the operator and the target.
                if (session.getId().equals(targetAid)) {
                    return context.getString(StringIds.recent_notify_enterprise_remove_body,
                            domainName);
                }
                String opName = detail.getString("opName");
                String targetName = detail.getString("targetName");
                return context.getString(StringIds.recent_notify_enterprise_remove_admin_body,
                        opName, targetName, domainName);
            }
            case -140: {
                String domainName = detail.getString("domainName");
                return context.getString(StringIds.recent_notify_enterprise_desbanded_body,
                        domainName);
            }
            case -141: {
                String opAid = detail.getString("opAid");
                String domainName = detail.getString("domainName");
                // The account that left sees its own exit text; others see the operator's name.
                if (session.getId().equals(opAid)) {
                    return context.getString(StringIds.recent_notify_enterprise_exit_body,
                            domainName);
                }
                String opName = detail.getString("opName");
                return context.getString(StringIds.recent_notify_enterprise_exit_admin_body,
                        opName, domainName);
            }
            case -138: {
                String inviteAid = detail.getString("inviteAid");
                String targetAid = detail.getString("targetAid");
                String domainId = detail.getString("domainId");
                String inviteName = detail.getString("inviteName");
                String targetName = detail.getString("targetName");
                String domainName = detail.getString("domainName");
                // Checked in order inviter, then target, then anyone else, each with its own
                // joined template.
                if (session.getId().equals(inviteAid)) {
                    return context.getString(StringIds.recent_notify_enterprise_joined_him_body,
                            targetName, domainName);
                }
                if (session.getId().equals(targetAid)) {
                    return context.getString(StringIds.recent_notify_enterprise_joined_you_body,
                            domainName);
                }
                return context.getString(StringIds.recent_notify_enterprise_joined_admin_body,
                        targetName, domainName);
            }
            case -170: {
                String appName = detail.getString("appName");
                int opType = detail.getInt("opType");
                // opType 0 means rejected; every other value is shown as allowed.
                if (opType == 0) {
                    return context.getString(StringIds.recent_notify_app_permission_request_reject_body, appName);
                }
                return context.getString(StringIds.recent_notify_app_permission_request_allow_body, appName);
            }
            case -164: {
                String appName = detail.getString("appName");
                int opType = detail.getInt("opType");
                if (opType == 0) {
                    // appType app selects the app label; any other value, including a missing one,
                    // selects the media label.
                    String appType = detail.getString("appType");
                    String type = context.getString("app".equals(appType) ? StringIds.app : StringIds.media);
                    String msg = context.getString(StringIds.recent_notify_serviceno_refused_body, appName, type);
                    String reason = detail.getString("rejectReason");
                    // A non-empty rejectReason is formatted separately and appended after the
                    // refusal sentence.
                    if (!TextUtils.isEmpty(reason)) {
                        String reasonMsg  = context.getString(StringIds.recent_notify_serviceno_refused_reason, reason);
                        return msg + reasonMsg;
                    }
                    return msg;
                } else {
                    String appType = detail.getString("appType");
                    // Approval uses the tool template for app and the subscription template for
                    // every other appType.
                    if ("app".equals(appType)) {
                        return context.getString(StringIds.recent_notify_serviceno_agree_tool, appName);
                    } else {
                        return context.getString(StringIds.recent_notify_serviceno_agree_sub, appName);
                    }
                }
            }
        }
        // Null signals that no command template applies.
        return null;
    }
}
