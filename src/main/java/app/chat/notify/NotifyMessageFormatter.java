/*
 * Builds the display text for notification messages in a chat, choosing between locally created
 * tips, server command notices and a plain fallback. getNotifyText is the entry point. It branches
 * on whether the message id is negative and then on the detail's tag or command code. It hands
 * channel events to buildChannelChangeText and the creation event to buildChannelCreatedText.
 * Member ids become quoted names through getMemberName, which asks the InfoQuery using the current
 * group's enterprise. The group and the quote pattern are cached in fields on first lookup and
 * reused for every later message.
 */
package app.chat.notify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.emoji.ios9.StringIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.msg.chat.helper.AccountSecurityHelper;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.CustomTypefaceSpan;

import java.util.List;

public class NotifyMessageFormatter {

    Context context;
    String selfId;
    ChatType chatType;
    InfoQuery infoQuery;
    /**
     * Loaded lazily from the double_quote string by getDoubleQuote and used as the format pattern
     * around member names.
     */
    String doubleQuote;
    /**
     * Group shared by getGroupDTO and getCurrentEnterpriseId. Once set it is never refreshed, so
     * every later message handled by this instance is treated as belonging to that group.
     */
    GroupDTO group;

    public NotifyMessageFormatter(Context context, String selfId, ChatType chatType, InfoQuery infoQuery) {
        this.context = context;
        this.infoQuery = infoQuery;
        this.chatType = chatType;
        this.selfId = selfId;
        LogUtils.logDebug("selfId:" + selfId);
    }

    /**
     * Resolves the id through the InfoQuery with the current enterprise, then passes the name as
     * the argument of the double_quote pattern, so every name in these texts carries the same
     * quoting. An unknown id is formatted with whatever the InfoQuery returns, such as the empty
     * string from ChatInfoQuery.
     */
    private String getMemberName(String aid) {

        LogUtils.logDebug("id:" + aid);

        String memberName = infoQuery.getName(aid, getCurrentEnterpriseId());
        LogUtils.logInfo("查询结果：" + "aid:" + aid + ",enterpriseId:" + getCurrentEnterpriseId() + ",name:" + memberName);

        return StringUtils.formatSafely(getDoubleQuote(), memberName);
    }

    /**
     * Fallback text made of the quoted sender name, a space and the raw body. For example, sender
     * Ann with body "joined" gives the quoted Ann followed by " joined".
     */
    @NonNull
    public String formatBody(MessageVO<NotifyDetail> message) {
        String mainMessage = message.getBody();

        LogUtils.logVerbose("Old Body:" + message.getBody());

        StringBuilder builder = new StringBuilder(getMemberName(message.getFrom()));
        builder.append(" ");
        builder.append(mainMessage);

        return builder.toString();
    }

    /**
     * Group types 1, 0 and 3 select the public, private and all creation strings. Anything else
     * selects the outside string, including the -1 that getGroupType returns when no group is
     * known.
     */
    public CharSequence buildChannelCreatedText(String createName, int groupType, String groupName) {
        String description;

        if (1 == groupType) {
            description = context.getString(StringIds.chat_item_notify_channel_create_public);
        } else if (groupType == 0) {
            description = context.getString(StringIds.chat_item_notify_channel_create_private);
        } else if (3 == groupType) {
            description = context.getString(StringIds.chat_item_notify_channel_create_all);
        } else {
            description = context.getString(StringIds.chat_item_notify_channel_create_outside);
        }

        return buildTypefaceSpannedText(createName, groupName, description);
    }

    /**
     * Formats the description with the two arguments, then gives one character a custom typeface:
     * the last U+FFFA character, or failing that the last U+FFFB.
     */
    @NonNull
    public SpannableString buildTypefaceSpannedText(String params1, String params2, String description) {
        String valueOfFNormal = StringUtils.formatSafely(description, params1, params2);
        SpannableString spannableText = new SpannableString(valueOfFNormal);
        // The typeface is loaded from the assets on every call, not cached.
        Typeface mCustomFontType = Typeface.createFromAsset(context.getAssets(), "private3.ttf");
        // 开始和结束位置
        int start = valueOfFNormal.lastIndexOf("\ufffa");
        if (start < 0) {
            start = valueOfFNormal.lastIndexOf("\ufffb");
        }

        // With neither marker present the text is returned without a span; otherwise the span
        // covers exactly one character.
        if (start >= 0) {
            // 设置特殊字符的字符样式
            spannableText.setSpan(new CustomTypefaceSpan(mCustomFontType), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableText;
    }

    public String getDoubleQuote() {
        if (doubleQuote == null) {
            doubleQuote = context.getString(StringIds.double_quote);
        }
        return doubleQuote;
    }

    /**
     * 生成通知类型模型数据
     */
    public CharSequence getNotifyText(MessageVO message) {

        CharSequence body = null;

        // Without a stored message there is nothing to format, so an empty string is returned.
        if (message.messageDO == null) {
            return "";
        }

        NotifyDetail notifyDetail = null;
        if (message.getDetail() instanceof NotifyDetail) {
            notifyDetail = (NotifyDetail) message.getDetail();
        }

        // Negative message ids mark locally created tips, which are chosen by the detail's tag
        // rather than its command code. A tag that matches none of the cases leaves body null, and
        // that null is what the method returns.
        if (message.getMsgId() < 0 && notifyDetail != null) {
            if (notifyDetail == null) {
                LogUtils.logInfo("Local message,But detail is null!!CMD:" + message.messageDO.getCmd());
                body = formatBody(message);
            } else {
                if ("nonFriend".equals(notifyDetail.getString("tag"))) {
                    String id = notifyDetail.getString("targetId");
                    return buildNonFriendSpan(id);
                } else if ("exitedEnterprise".equals(notifyDetail.getString("tag"))) {
                    String domainName = notifyDetail.getString("domainName");
                    String targetId = notifyDetail.getString("targetId");
                    // selfId must be non-null here. The self or peer variant is chosen by whether
                    // the target is the current account, and both take the domain name as
                    // argument.
                    if (selfId.equals(targetId)) {
                        return context.getString(StringIds.chat_item_notify_self_exited_enterprise, domainName);
                    } else {
                        return context.getString(StringIds.chat_item_notify_peer_exited_enterprise, domainName);
                    }
                } else if ("sendApplyConversation".equals(notifyDetail.getString("tag"))) {
                    String id = notifyDetail.getString("targetId");
                    return buildApplyConversationText(id);
                } else if ("createFileAssistant".equals(notifyDetail.getString("tag"))) {
                    String id = notifyDetail.getString("targetId");
                    return getFileAssistantTipOne(id);
                } else if ("lowVersionFileAssistant".equals(notifyDetail.getString("tag"))) {
                    String id = notifyDetail.getString("targetId");
                    return getFileAssistantTipTwo(id);
                } else if ("nonAuthEnterprise".equals(notifyDetail.getString("tag"))) {
                    String id = notifyDetail.getString("targetId");
                    return getNonAuthEnterpriseTip(id);
                }
            }
        } else if (notifyDetail != null && notifyDetail.getCMD() != 0) {
            if (notifyDetail.getCMD() == 514) {
                // The contact is the other party: if the current account sent the message the
                // recipient is named, otherwise the sender.
                String contactId = selfId.equals(message.getFrom()) ? message.getTo() : message.getFrom();
                String contactName = getMemberName(contactId);
                return context.getString(StringIds.chat_item_notify_friend_add, contactName);
            } else if (notifyDetail.getCMD() == 512) {
                String contactId = selfId.equals(message.getFrom()) ? message.getTo() : message.getFrom();
                String contactName = getMemberName(contactId);
                return context.getString(StringIds.chat_item_notify_friend_remove, contactName);
            } else if (notifyDetail.getCMD() == 515) {
                String opAid = notifyDetail.getOpAid();
                // When the current account is the operator, the recipient is named as the one
                // whose application was agreed. Otherwise the operator is named as the approver.
                if (TextUtils.equals(opAid, selfId)) {
                    String aid = message.getTo();
                    String contactName = getMemberName(aid);
                    return context.getString(StringIds.chat_item_notify_you_agreed_somebody_conversation_application, contactName);
                } else {
                    String contactName = getMemberName(opAid);
                    return context.getString(StringIds.chat_item_notify_somebody_approved_your_conversation_application, contactName);
                }
            }
            // Reached for every code other than 514, 512 and 515. The operator is the detail's
            // opAid, or the sender when that is empty.
            String operatorId = getOperatorId((MessageVO<NotifyDetail>) message);
            String operatorName = getMemberName(operatorId);

            LogUtils.logDebug("操作人员:" + operatorName);

            if (notifyDetail.getCMD() == 192) {//撤回

                // In app and media chats the operator is shown as the manager string instead of a
                // member name.
                if (chatType == ChatType.app || chatType == ChatType.media) {
                    operatorName = context.getString(StringIds.manager);
                }
                body = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_recall_who), operatorName);
            } else if (notifyDetail.getCMD() == 201) { //会议通知消息
                int status = getStatus((MessageVO<NotifyDetail>) message);
                // Status 0 gives the start text with the operator, and any other status gives the
                // end text, which names nobody.
                if (status == 0) { //开始会议
                    body = StringUtils.formatSafely(context.getString(StringIds.chat_conference_call_start), operatorName);
                } else { //结束会议
                    body = context.getString(StringIds.chat_conference_call_end);
                }
            } else if (notifyDetail.getCMD() == 517) {
                body = StringUtils.formatSafely(context.getString(StringIds.chat_meeting_start), operatorName);
            } else if (notifyDetail.getCMD() == 500) {//创建群组
                body = buildChannelCreateText(message, operatorName);
            } else if (notifyDetail.getCMD() == 504) {
                body = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_leave), operatorName);
            } else if (notifyDetail.getCMD() == 503
                    || notifyDetail.getCMD() == 505
                    || notifyDetail.getCMD() == 509
                    || notifyDetail.getCMD() == 508
                    || notifyDetail.getCMD() == 506
                    || notifyDetail.getCMD() == 511
                    || notifyDetail.getCMD() == 521
                    || notifyDetail.getCMD() == 522
                    || notifyDetail.getCMD() == 523
                    || notifyDetail.getCMD() == 501
                    || notifyDetail.getCMD() == 502
                    || notifyDetail.getCMD() == 507
                    || notifyDetail.getCMD() == 510
                    ) {

                //归档
                if (notifyDetail.getCMD() == 508) {
                    // Code 508 reads the archived flag: exactly 1 gives the archive text and any
                    // other value the unarchive text.
                    if (1 == notifyDetail.getInt("archived")) {//归档
                        body = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_archive), operatorName);
                    } else {
                        body = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_unarchive), operatorName);
                    }
                } else {
                    // Every other listed code goes to buildChannelChangeText, which may return
                    // null.
                    body = buildChannelChangeText(message, notifyDetail, operatorId, operatorName);
                }
            }
            // Codes that match no branch, and branches returning null or empty text, fall back to
            // the sender name plus raw body. For example, code 503 with no added users ends here.
            if (TextUtils.isEmpty(body)) {
                body = formatBody((MessageVO<NotifyDetail>) message);
            }
        } else {
            body = formatBody((MessageVO<NotifyDetail>) message);
        }

        return body;
    }


    /**
     * Group type and name come from getGroupDTO. With no group known, the type is -1 and the name
     * empty, which gives the outside creation text.
     */
    @NonNull
    private CharSequence buildChannelCreateText(MessageVO<NotifyDetail> message, String operatorName) {
        int groupType = getGroupType(message);
        String groupName = getGroupName(message);
        return buildChannelCreatedText(operatorName, groupType, groupName);
    }

    /**
     * Places the click string between the before and after strings, and only that middle part
     * carries the ClickListenerSpan, so only it is coloured and clickable.
     */
    @NonNull
    private CharSequence buildApplyConversationText(String id) {
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(StringIds.chat_item_notify_apply_conversation_click_before));
        Spannable highlightSpannable = new SpannableString(context.getString(StringIds.chat_item_notify_apply_conversation_click));
        ClickListenerSpan clickSpan = new ClickListenerSpan();
        highlightSpannable.setSpan(clickSpan, 0, highlightSpannable.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(highlightSpannable);
        builder.append(context.getString(StringIds.chat_item_notify_apply_conversation_click_after));
        return builder;
    }

    /**
     * Appends a clickable string to the non_friend text. Tapping it routes to the account detail
     * page with the target id as accountId.
     */
    @NonNull
    private CharSequence buildNonFriendSpan(String id) {
        CharSequence result;
        Spannable highlightSpannable = new SpannableString(context.getString(StringIds.chat_item_notify_non_friend_click));
        // the whole click text is highlighted and opens the account detail page
        highlightSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteBuilder route = RouteBuilder.of("/account/detail");
                route.putString("accountId", id);
                route.navigate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the same colour as ClickListenerSpan and, like it, turns on no underline.
                ds.setColor(0xFF4884D7);
            }
        }, 0, highlightSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder(
                context.getString(StringIds.chat_item_notify_non_friend));
        builder.append(highlightSpannable);
        result = builder;
        return result;
    }

    @NonNull
    private CharSequence getNonAuthEnterpriseTip(String id) {
        return AccountSecurityHelper.getLocalizedString(context, StringIds.chat_item_peer_non_auth_enterprise);
    }

    @NonNull
    private CharSequence getFileAssistantTipTwo(String id) {
        return context.getString(StringIds.chat_file_assistant_notify_tips_two);
    }

    @NonNull
    private CharSequence getFileAssistantTipOne(String id) {
        return context.getString(StringIds.chat_file_assistant_notify_tips_one);
    }

    /**
     * Maps a channel command to a formatted description, or returns null when the code or its data
     * fits no case. getNotifyText turns that null into the fallback body.
     */
    public CharSequence buildChannelChangeText(MessageVO message, NotifyDetail notifyDetail, String operatorId, String operatorName) {
        String contactName;
        String description = null;

        // Codes 503 and 509 share one path. If the operator is the first added user, the text
        // names only the operator, and joinWay 2 chooses the QR code variant. Otherwise the added
        // names are joined and shown together with the operator.
        if (notifyDetail.getCMD() == 503 || notifyDetail.getCMD() == 509) {
            int member_type = ((NotifyDetail) message.getDetail()).getInt("joinWay");
            List<String> addUsers = notifyDetail.group.getAddUsers();
            if (addUsers != null) {
                if (operatorId.equals(addUsers.get(0))) {
                    if (member_type == 2) {
                        description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_add_by_qrcode), operatorName);
                    } else {
                        description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_add), operatorName);
                    }
                } else {
                    contactName = joinNames(addUsers);
                    description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_who_add), contactName, operatorName);
                }
            } else {
                // A null list leaves description null, so the caller falls back to the raw body.
                LogUtils.logInfo("addUsers is null.");
            }

        } else if (notifyDetail.getCMD() == 505) {//删除人员
            List<String> removeUsers = notifyDetail.group.getRemoveUsers();
            // A null removal list still produces the remove text, with an empty name list.
            contactName = "";
            if (removeUsers != null) {
                contactName = joinNames(removeUsers);
            }
            description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_remove), contactName);

        } else if (notifyDetail.getCMD() == 506) {
            NotifyDetail.Group group = notifyDetail.group;
            List<String> members = null;
            contactName = null;
            if (group != null) {
                members = group.getSpeakUsers();
                // Named speakers give the some-members text. A null group or an empty speaker list
                // gives the only-manager text instead.
                if (members != null && members.size() > 0) {
                    contactName = joinNames(members);
                    description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_bbs_some), operatorName, contactName);
                }
            }
            if (description == null) {
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_private_channel_set_only_manager_speak), operatorName);
            }
        } else if (notifyDetail.getCMD() == 510) {
            int groupType = getGroupType(message);
            int speakType = notifyDetail.getInt("speakType");
            // speakType 0 gives the only-manager text, replaced by the group-owner text when the
            // group type is 4. Values other than 0, 1 and 2 leave description null.
            if (speakType == 0) {
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_bbs_only_manager), operatorName);
                if (groupType == 4) {
                    description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_bbs_only_group_owner), operatorName);
                }
            } else if (speakType == 1) {
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_private_channel_set_only_manager_speak), operatorName);
            } else if (speakType == 2) {//全部人都可以发言
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_private_channel_set_all_speak), operatorName);
            }
            /**群描述修改通知*/
        } else if (notifyDetail.getCMD() == 507) {
            description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_purpose),
                    operatorName,
                    notifyDetail.group.getGroupComment());//修改描述

        } else if (notifyDetail.getCMD() == 501) {
            String oldName = notifyDetail.group.getGroupOldName();
            description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_name), operatorName, oldName,
                    notifyDetail.group.getGroupName());
        } else if (notifyDetail.getCMD() == 502) { //新增管理员
            int groupType = getGroupType(message);
            // The named member is the group's host aid, placed before the operator. Group type 4
            // selects the owner text and any other type the manager text.
            String adminName = getMemberName(notifyDetail.group.getHostAid());
            if (groupType == 4) {
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_group_owner),
                        adminName,
                        operatorName);//adminName 群主
            } else {
                description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_set_manager),
                        adminName,
                        operatorName);//设置管理员
            }

        } else if (notifyDetail.getCMD() == 511) {
            int inviteType = notifyDetail.getInt("inviteType");

            // inviteType 0 selects the invite text and any other value the no-invite text; neither
            // is formatted with a name.
            if (inviteType == 0) {
                description = context.getResources().getString(StringIds.chat_item_notify_channel_invite);//开启邀请
            } else {
                description = context.getResources().getString(StringIds.chat_item_notify_channel_invite_no);//禁止邀请
            }
        } else if (notifyDetail.getCMD() == 521) { // 公告信息
            description = context.getResources().getString(StringIds.chat_item_notify_channel_notice_publish, operatorName);
        } else if (notifyDetail.getCMD() == 522) { // 增加应用
            // Both robot texts take the operator first, then the appName value from the detail.
            String appName = notifyDetail.getString("appName");
            description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_add_robot), operatorName, appName);
        } else if (notifyDetail.getCMD() == 523) { // 移除应用
            String appName = notifyDetail.getString("appName");
            description = StringUtils.formatSafely(context.getString(StringIds.chat_item_notify_channel_remove_robot), operatorName, appName);
        }
        return description;
    }

    private int getGroupType(MessageVO<NotifyDetail> message) {
        GroupDTO groupVO = getGroupDTO(message);
        if (groupVO != null)
            return groupVO.type;
        return -1;
    }

    private String getGroupName(MessageVO<NotifyDetail> message) {
        GroupDTO groupVO = getGroupDTO(message);
        if (groupVO != null)
            return groupVO.name;
        return "";
    }

    @Nullable
    private GroupDTO getGroupDTO(MessageVO<NotifyDetail> message) {
        // The group is looked up first from the message's groupDTO tag, then from the InfoQuery,
        // and a group found there is stored back on the message tag. Once found, the cached field
        // is returned for every message, while a null result is retried on the next call.
        if (group == null) {
            group = (GroupDTO) message.getTag("groupDTO");
            if (group == null) {
                group = infoQuery.getGroupVO();
                if (group != null)
                    message.setTag("groupDTO", group);
            }
        }
        return group;
    }

    private String getCurrentEnterpriseId() {
        // Only channel chats use an enterprise. It is read from the cached group, which is filled
        // here if still empty, and is null when no group is found. Other chat types use an empty
        // string.
        if (chatType == ChatType.channel) {
            if (group == null)
                group = infoQuery.getGroupVO();
            return group != null ? group.enterpriseId : null;
        } else
            return "";
    }

    private String getOperatorId(MessageVO<NotifyDetail> message) {
        String operatorId = message.getDetail().getString("opAid");
        if (TextUtils.isEmpty(operatorId)) {
            operatorId = message.getFrom();
        }
        return operatorId;
    }

    /**
     * Names are joined in list order with the 、 separator. For example, ids a and b give quoted a
     * + 、 + quoted b, and an empty list returns null.
     */
    private String joinNames(List<String> ids) {
        String result = null;
        for (String aid : ids) {
            String name = getMemberName(aid);
            StringBuilder builder = new StringBuilder(result != null ? result + "、" : "");
            builder.append(name);
            result = builder.toString();
        }
        return result;
    }

    private int getStatus(MessageVO<NotifyDetail> message) {
        // Reads the detail's status value, which getNotifyText treats as the start case when it is
        // 0.
        return message.getDetail().getInt("status");
    }
}
