/*
 * Turns a stored message into a one-line preview string. getSummary starts from the message body.
 * When the type matches one of the known message types, it replaces the body with a localized
 * label, usually wrapped in square brackets, or with text taken from the message detail. Types
 * that match no branch keep their raw body. The card button labels used for one type are fetched
 * when first needed and kept in cardBtn once found.
 */
package app.chat.notify;

import android.content.Context;
import android.text.TextUtils;

import app.emoji.ios9.StringIds;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.manager.msg.model.detail.ManagerAssistDetail;
import im.valmeno.manager.msg.model.detail.ServicenoVisitingCardDetail;
import im.valmeno.ui.message.model.CardBtnVO;

import java.util.List;

public class MessageSummaryFormatter {

    Context context;
    /**
     * Filled lazily by getSummary and stays null until the value provider returns a card button,
     * so the lookup repeats on each such message until then.
     */
    CardBtnVO cardBtn;

    public MessageSummaryFormatter(Context context) {
        this.context = context;
    }

    public String getSummary(MessageDO messageDO) {
        String summary = messageDO.getBody();
        // Call messages also need a CallDetail. With any other detail this branch is skipped, no
        // later branch matches a call, and the raw body is returned.
        if (MessageInfo.Type.call.equalsName(messageDO.getType()) && messageDO.getDetail() instanceof CallDetail) {
            // The video flag chooses between the video and voice call labels, and neither is
            // bracketed.
            summary = ((CallDetail) messageDO.getDetail()).isVideo ? context.getResources().getString(StringIds.video_telephone) : context.getResources().getString(StringIds.voice_telephone);
        } else if (MessageInfo.Type.img.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.image) + "]";
        } else if (MessageInfo.Type.file.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.msg_file) + "]";
        } else if (MessageInfo.Type.voice.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.voice) + "]";
        } else if (MessageInfo.Type.expression.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.expression) + "]";
        } else if (MessageInfo.Type.shortVideo.toString().equals(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.short_video) + "]";
        } else if (MessageInfo.Type.hk.toString().equals(messageDO.type)) {
            summary = "";
            String lang = LocaleManager.getOrCreateInstance(context).getLocale().getLanguage();

            if (cardBtn == null)
                cardBtn = PlatformRegistry.get(ValueProvider.class).getValue("0", CardBtnVO.class);

            if (cardBtn != null) {
                // Any language code ending in en selects the English button name, and every other
                // language selects the Chinese one.
                if (lang.endsWith("en"))
                    summary = cardBtn.getBtnNameEn();
                else
                    summary = cardBtn.getBtnNameZh();
            }
            // A missing card button or an empty name falls back to the send_hk string, and either
            // result is then bracketed.
            if (TextUtils.isEmpty(summary))
                summary = context.getResources().getString(StringIds.send_hk);

            summary = "[" + summary + "]";

        } else if (MessageInfo.Type.encrypted.equalsName(messageDO.type)) {
            summary = context.getResources().getString(StringIds.chat_item_encrypted);

        } else if (MessageInfo.Type.visitingCard.equalsName(messageDO.type)) {
            summary = context.getResources().getString(StringIds.chat_message_visiting_card);

        } else if (MessageInfo.Type.servicenoVisitingCard.equalsName(messageDO.type)) {
            // The detail is cast without a type check, so this message type must carry a
            // ServicenoVisitingCardDetail.
            ServicenoVisitingCardDetail detail = (ServicenoVisitingCardDetail) messageDO.detail;

            // 小程序名片
            if ("app".equals(detail.type)) {
                summary = context.getResources().getString(StringIds.chat_message_tool_visiting_card);
            } else { // 订阅号名片
                summary = context.getResources().getString(StringIds.chat_message_sub_visiting_card);
            }
        } else if (MessageInfo.Type.managerAssist.equalsName(messageDO.type)) {
            ManagerAssistDetail detail = (ManagerAssistDetail) messageDO.getDetail();
            // The summary is the detail's own body text, not the message body.
            summary = detail.body;

        } else if (MessageInfo.Type.location.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.chat_send_location) + "]";
        } else if (MessageInfo.Type.fastTransferFile.equalsName(messageDO.type)) {
            summary = context.getResources().getString(StringIds.chat_message_fast_transfer_file);

        } else if (MessageInfo.Type.imgText.equalsName(messageDO.type)) {
            ImgTextDetail detail = (ImgTextDetail) messageDO.getDetail();
            List<ImgTextDetail.Info> infos =  detail.msgInfos;
            summary = "";
            // A null or empty info list leaves an empty summary rather than the message body.
            if (infos!=null && infos.size()>0) {
                for (ImgTextDetail.Info info:detail.msgInfos) {
                    // Items with msgType 1 contribute their body text, and all others contribute a
                    // bracketed image label, concatenated without separators. For example, a text
                    // item "Hi" followed by a picture gives "Hi[" + image label + "]".
                    if (info.msgType==1)
                        summary += info.body;
                    else
                        summary += "[" + context.getResources().getString(StringIds.image) + "]";
                }
            }
        } else if (MessageInfo.Type.topicShare.equalsName(messageDO.type)) {
            summary = context.getResources().getString(StringIds.recent_item_content_topic);
        } else if (MessageInfo.Type.WPSFile.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.teamwork_file) + "]";
        } else if (MessageInfo.Type.videoConference.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.video_conference) + "]";
        } else if (MessageInfo.Type.customCard.equalsName(messageDO.type)) {
            summary = "[" + context.getResources().getString(StringIds.card_msg) + "]";
        } else if (MessageInfo.Type.nonsupport.equalsName(messageDO.type)) {
            //不支持的消息
            summary = "[" + context.getResources().getString(StringIds.non_support_message) + "]";
        }


        // Unmatched types return the body exactly as read at the start.
        return summary;
    }
}
