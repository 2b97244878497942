/*
 * Renders topic notification messages in a BaseQuickAdapter list. convert gives each holder the
 * shared TopicNoticeFacade, then bind chooses a variant from the runtime class of the message
 * detail and its numeric type. Sender accounts, topics and reply targets missing from a
 * TopicNoticeMsgVO are fetched off the main thread through the facade, stored back on the VO and
 * drawn on the main thread, so a later bind of the same item skips the fetch. Taps open topic
 * screens, dynamic detail screens, account pages or bottom text dialogs, and rich content uses
 * ExpandableLinkMovementMethod so links and plain taps reach separate targets.
 */
package cn.valmeno.ui.topic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.ui.topic.activity.DynamicDetailActivity;
import cn.valmeno.ui.topic.activity.TopicActivity;
import cn.valmeno.ui.topic.facade.TopicNoticeFacade;
import cn.valmeno.ui.topic.model.TopicNoticeMsgVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.DrawableIds;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ColorUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.model.detail.TopicDynamicCommentNoticeDetail;
import im.valmeno.manager.msg.model.detail.TopicDynamicNoticeDetail;
import im.valmeno.manager.msg.model.detail.TopicNoticeDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TopicNoticeAdapter extends BaseQuickAdapter<TopicNoticeMsgVO, TopicNoticeAdapter.TopicNoticeViewHolder> {

    /**
     * Handed to each holder on every bind; the holders use it for account and topic lookups, so it
     * has to be set before rows that need a fetch are bound.
     */
    private TopicNoticeFacade topicService;

    public TopicNoticeAdapter(@Nullable List<TopicNoticeMsgVO> data) {
        // Every notice kind uses the same item_topic_notice layout and shows or hides parts of it.
        super(LayoutIds.item_topic_notice, data);
    }

    @Override
    protected void convert(@NonNull TopicNoticeViewHolder holder, TopicNoticeMsgVO item) {
        // The service is set before bind because bind may start fetches through it.
        holder.setTopicService(topicService);
        holder.bind(item);
    }

    public void setTopicService(TopicNoticeFacade topicService) {
        this.topicService = topicService;
    }


    class TopicNoticeViewHolder extends BaseViewHolder {
        private TopicNoticeFacade topicService;
        private ImageView avatarView;
        private TopicNoticeMsgVO noticeVO;
        private TextView nameView;
        private ImageView likeIcon;
        ExpandableTextView contentView;
        private TextView dateView;
        private TextView complainReasonView;
        private ImageView dynamicImageView;
        private TextView dynamicContentView;

        public TopicNoticeViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; bindEvent attaches nothing, so all listeners
            // are set during bind.
            findViews();
            bindEvent();
        }

        public void bind(TopicNoticeMsgVO item) {
            this.noticeVO = item;
            // Clears any ExpandableLinkMovementMethod left from the row's previous item; only the
            // rich-text branches install a new one.
            if (this.contentView != null) {
                this.contentView.setMovementMethod(null);
            }
            // Any detail that is neither TopicNoticeDetail nor TopicDynamicNoticeDetail is cast to
            // TopicDynamicCommentNoticeDetail, so the detail has to be one of these three classes.
            if (item.messageDO.getDetail() instanceof TopicNoticeDetail) {
                TopicNoticeDetail detail = (TopicNoticeDetail) item.messageDO.getDetail();
                bindDate(item.getxTime());
                bindTopicNotice(item, detail);
            } else if (item.messageDO.getDetail() instanceof TopicDynamicNoticeDetail) {
                TopicDynamicNoticeDetail detail = (TopicDynamicNoticeDetail) item.messageDO.getDetail();
                bindDynamicNotice(item, detail);
                bindDate(item.getxTime());
            } else {
                TopicDynamicCommentNoticeDetail detail = (TopicDynamicCommentNoticeDetail) item.messageDO.getDetail();
                bindImage(detail.imgUrl, detail.itemContent);
                bindCommentNotice(item, detail);
                bindDate(item.getxTime());
            }
        }

        private void bindEvent() {
        }


        private void findViews() {
            avatarView = itemView.findViewById(ResourceIds2.iv_avatar);
            nameView = itemView.findViewById(ResourceIds2.tv_name);
            likeIcon = itemView.findViewById(ResourceIds2.iv_like);
            contentView = itemView.findViewById(ResourceIds2.tv_operation_content);
            dateView = itemView.findViewById(ResourceIds2.tv_date);
            complainReasonView = itemView.findViewById(ResourceIds2.tv_see_complain_reason);
            dynamicImageView = itemView.findViewById(ResourceIds2.iv_dynamic_image);
            dynamicContentView = itemView.findViewById(ResourceIds2.tv_dynamic_content);
        }

        /**
         * Name and avatar are drawn only once the VO holds the account, but the click listeners
         * are always attached with the given id, so a sender that has not loaded yet can still be
         * opened.
         */
        private void bindOpAccount(final String opAid) {
            if (noticeVO != null && noticeVO.opAccountDO != null) {
                AccountDO account = noticeVO.opAccountDO;
                nameView.setText(account.relationName);
                AvatarUtil.loadRoundAvatar(mContext, avatarView, noticeVO.opAccountDO.avatar);
            }
            avatarView.setOnClickListener(v -> openAccountDetail(opAid));
            nameView.setOnClickListener(v -> openAccountDetail(opAid));
        }

        private void loadOpAccount(final String opAid) {
            // opAccountDO is stored on the VO, which outlives the holder, so only the first bind
            // of an item queries the facade. The lookup runs through postAsyncIfMain and the
            // redraw goes through runOnMain, so views are only touched on the main thread.
            if (noticeVO.opAccountDO == null) {
                ThreadUtils.postAsyncIfMain(() -> {
                    noticeVO.opAccountDO = topicService.getAccount(opAid);
                    ThreadUtils.runOnMain(() -> bindOpAccount(opAid));
                });
            } else {
                bindOpAccount(opAid);
            }
        }

        private void bindTopicNotice(final TopicNoticeMsgVO item, TopicNoticeDetail detail) {
            // Topic notices pass an empty item text, so without an image URL the side text view
            // shows nothing.
            bindImage(detail.imgUrl, "");
            // The whole row opens the topic, whatever the type.
            itemView.setOnClickListener(v -> openTopic(detail.topicId));
            // 0 is a system notice, 1 a complaint, 2 an admin transfer; any other value only gets
            // the image and row click set above.
            switch (detail.type) {
                case 0: {
                    bindSystemNotice(item, detail);
                    break;
                }
                case 1: {
                    bindComplaint(item, detail);
                    break;
                }
                case 2: {
                    bindTransfer(item, detail);
                    break;
                }
            }
        }


        private void bindSystemNotice(final TopicNoticeMsgVO vo, TopicNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            // System notices show a fixed title and, below, the message icon in place of a sender.
            nameView.setText(mContext.getString(StringResources.topic_system_notice));
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
            // The topic name is resolved off the main thread in two steps: the facade's getTopic
            // first, and the asynchronous loadTopic with TopicLoadCallback only when that returns
            // null. A cached topic whose name is null also triggers the lookup.
            if (vo.topicDO == null || vo.topicDO.getName() == null) {
                ThreadUtils.postAsyncIfMain(() -> {
                    vo.topicDO = topicService.getTopic(detail.topicId);
                    if (vo.topicDO == null) {
                        topicService.loadTopic(detail.topicId, new TopicLoadCallback(this, vo));
                    } else {
                        ThreadUtils.runOnMain(() -> contentView.setText(mContext.getString(StringResources.topic_deleted_by_admin, vo.topicDO.getName())));
                    }

                });
            } else {
                contentView.setText(mContext.getString(StringResources.topic_deleted_by_admin, vo.topicDO.getName()));
            }
            bindDate(vo.getxTime());
            AvatarUtil.loadCircleResource(mContext, avatarView, DrawableIds.icon_message);
        }

        private void bindTransfer(final TopicNoticeMsgVO vo, TopicNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            // The transfer text uses the topic name carried in the detail, so no topic lookup is
            // needed.
            contentView.setText(mContext.getResources().getString(StringResources.topic_transfer_admin, detail.topicName));
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));
            loadOpAccount(detail.opAid);
        }

        private void bindComplaint(final TopicNoticeMsgVO vo, TopicNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.VISIBLE);
            // The dialog shows detail.content as the complaint reason; the cast requires mContext
            // to be an Activity.
            complainReasonView.setOnClickListener(v -> DialogFactory.createBottomTextDialog((Activity) mContext, detail.content).show());
            loadOpAccount(detail.opAid);
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
            // Passes a string resource id, so the text comes from the resources.
            contentView.setText(StringResources.topic_complaint);
        }

        private void bindDate(long xTime) {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(TimeUtil.formatTime(mContext, xTime));
        }

        private void bindLikeNotice() {
            likeIcon.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            complainReasonView.setVisibility(View.GONE);
        }

        private void bindCommentNotice(final TopicNoticeMsgVO vo, TopicDynamicCommentNoticeDetail detail) {
            bindImage(detail.imgUrl, detail.itemContent);
            loadOpAccount(detail.opAid);
            itemView.setOnClickListener(v -> openDynamicDetail(detail.itemId));
            // Type 0 is a comment removed by an admin and 1 a reply; other values only get the
            // image, sender and row click above.
            switch (detail.type) {
                case 0:
                    bindDeletedComment(detail);
                    break;
                case 1:
                    bindCommentReply(detail);
                    break;
            }
        }

        private void bindDeletedComment(TopicDynamicCommentNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            String deleteText = mContext.getResources().getString(StringResources.topic_dynamic_comment_deleted_by_admin);
            Spannable reason = new SpannableString(deleteText);
            // The colour span covers only the fixed prefix. Example: an 8-character prefix gets
            // the span over 0 to 8, and detail.content appended at offset 8 keeps the base
            // color_50_222222 set on the next line.
            reason.setSpan(new ForegroundColorSpan(ColorUtils.toOpaqueColor(ColorRes2.app_color)), 0, deleteText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.color_50_222222));
            Spannable spannable = new SpannableStringBuilder(reason).append(detail.content);
            contentView.setContent(spannable);
            // An expand tap opens the full comment in a bottom dialog, while other taps on the
            // text open the dynamic through the movement method.
            contentView.setOnExpandClickListener(type -> DialogFactory.createBottomTextDialog((Activity) mContext, detail.content).show(), false);
            contentView.setMovementMethod(new ExpandableLinkMovementMethod(() -> openDynamicDetail(detail.itemId)));
        }

        private void bindCommentReply(TopicDynamicCommentNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));
            // The reply target is fetched once and cached on noticeVO.toAccountDO; if it is still
            // null after the fetch, bindReply is skipped and the content view keeps its earlier
            // text.
            if (noticeVO.toAccountDO == null) {
                ThreadUtils.postAsyncIfMain(() -> {
                    noticeVO.toAccountDO = topicService.getAccount(detail.refAccountId);
                    ThreadUtils.runOnMain(() -> {
                        if (noticeVO.toAccountDO != null) {
                            bindReply(detail);
                        }
                    });
                });
            } else {
                bindReply(detail);
            }
        }

        private void bindReply(TopicDynamicCommentNoticeDetail detail) {
            // The text is the reply label, then the target's name, then the comment, with no
            // separators.
            String tempContetn = mContext.getResources().getString(StringResources.replay) + noticeVO.toAccountDO.relationName + detail.content;
            SpannableString keywords = new SpannableString(tempContetn);
            int replayLength = mContext.getResources().getString(StringResources.replay).length();
            int nameLength = noticeVO.toAccountDO.relationName.length();
            int totalLength = replayLength + nameLength;
            // Only the name is a link. Example: a 2-character label and a 3-character name give a
            // span over offsets 2 to 5; taps elsewhere hit no span, and the movement method's
            // callback opens the dynamic.
            keywords.setSpan(new AccountClickSpan(detail.refAccountId), replayLength, totalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setContent(new SpannableStringBuilder(keywords));
            contentView.setMovementMethod(new ExpandableLinkMovementMethod(() -> openDynamicDetail(detail.itemId)));
        }

        private void bindDynamicNotice(final TopicNoticeMsgVO vo, TopicDynamicNoticeDetail detail) {
            bindImage(detail.imgUrl, detail.itemContent);
            loadOpAccount(detail.opAid);
            itemView.setOnClickListener(v -> openDynamicDetail(detail.itemId));
            // 0 is a dynamic removed by an admin, 1 a like (icon instead of text), 2 new content,
            // 3 a complaint; other values only get the image, sender and row click above.
            switch (detail.type) {
                case 0: {
                    bindDynamicDeleted();
                    break;
                }
                case 1: {
                    bindLikeNotice();
                    break;
                }
                case 2: {
                    bindDynamicContent(detail);
                    break;
                }
                case 3: {
                    bindDynamicComplaint(detail);
                    break;
                }
            }
        }

        private void bindDynamicDeleted() {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
            contentView.setText(StringResources.topic_dynaminc_deleted_by_admin);
        }

        private void bindDynamicContent(TopicDynamicNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.GONE);
            // Unlike the fixed-text variants, this content can expand; an expand tap opens the
            // full text in a dialog and other taps open the dynamic.
            contentView.setContent(detail.content);
            contentView.setMovementMethod(new ExpandableLinkMovementMethod(() -> openDynamicDetail(detail.itemId)));
            contentView.setOnExpandClickListener(type -> DialogFactory.createBottomTextDialog((Activity) mContext, detail.content).show(), false);
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));
        }

        private void bindDynamicComplaint(TopicDynamicNoticeDetail detail) {
            likeIcon.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            complainReasonView.setVisibility(View.VISIBLE);
            // Shows detail.content as the reason; mContext has to be an Activity for the cast.
            complainReasonView.setOnClickListener(v -> DialogFactory.createBottomTextDialog((Activity) mContext, detail.content).show());
            contentView.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
            contentView.setText(StringResources.topic_dynamic_complaint);
        }

        private void bindImage(String imgUrl, String itemContent) {
            // A non-null URL shows the image and hides the text, even if the URL is empty; null
            // shows itemContent instead.
            if (imgUrl != null) {
                dynamicImageView.setVisibility(View.VISIBLE);
                dynamicContentView.setVisibility(View.GONE);
                AvatarUtil.loadAvatar(mContext, dynamicImageView, imgUrl);
            } else {
                dynamicImageView.setVisibility(View.GONE);
                dynamicContentView.setVisibility(View.VISIBLE);
                dynamicContentView.setText(itemContent);
            }
        }

        /**
         * Called by convert before every bind, so each bind uses the adapter's current facade.
         */
        public void setTopicService(TopicNoticeFacade topicService) {
            this.topicService = topicService;
        }


        private void openDynamicDetail(String itemId) {
            Intent intent = new Intent(mContext, DynamicDetailActivity.class);
            // The target screen reads the dynamic's id from the "itemId" extra.
            intent.putExtra("itemId", itemId);
            mContext.startActivity(intent);
        }

        private void openTopic(String topicId) {
            Intent intent = new Intent(mContext, TopicActivity.class);
            // The target screen reads the topic's id from the "topicId" extra.
            intent.putExtra("topicId", topicId);
            mContext.startActivity(intent);
        }

    }

    /**
     * Defined on the adapter so both the holders and AccountClickSpan can use it; it navigates to
     * the "/account/detail" route with the id under "accountId".
     */
    private void openAccountDetail(String accountId) {
        RouteBuilder builder = RouteBuilder.of("/account/detail");
        builder.putString("accountId", accountId);
        builder.navigate();
    }

    /**
     * 用户超链接
     */
    class AccountClickSpan extends ClickableSpan {
        private String accountId;

        AccountClickSpan(String accountId) {
            this.accountId = accountId;
        }

        @Override
        public void onClick(@NotNull View widget) {
            openAccountDetail(accountId);
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            // Only the colour is set, and super is not called, so ClickableSpan's default
            // underline and link colour are not applied.
            ds.setColor(mContext.getResources().getColor(ColorRes2.text_dynamic_clickable));
        }
    }


}
