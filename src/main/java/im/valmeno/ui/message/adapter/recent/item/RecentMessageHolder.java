package im.valmeno.ui.message.adapter.recent.item;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.chat.notify.MessageSummaryFormatter;
import app.emoji.ios9.ColorRes2;
import app.base.message.ui.DimenIds;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.facade.RecentChatManager;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.views.util.DateUtils2;

/**
 * 一行最近消息的展示区域
 * show one recent chat message item
 */
public class RecentMessageHolder extends RecentItemHolder {
    ImageView sendingView;
    TextView messageView, usernameView, timeView, atView;
    ImageView draftView, soundMuteView;
    DigitalBadgeView unreadDotBadge, unreadCountBadge;
    TextView headerView;

    /**
     * true时头像相关视图使用子头像尺寸
     */
    protected boolean subAvatarMode;

    ImageView avatarView;

    LinearLayout rootLayout;
    RelativeLayout avatarRoot;
    RelativeLayout contentRoot;

    @Deprecated
    RecentMessageHolder selfRef = this;

    private RecentItemHolder.ItemActionListener listener;
    private int draftHeight, draftWidth;

    RecentVO recentVO;
    protected float scale;
    protected RecentChatManager facade;

    MessageSummaryFormatter messageFormatter;

    public RecentMessageHolder(RecentItemBuilder builder, @LayoutRes int layoutResId) {
        super(builder, layoutResId);
    }

    @Override
    protected void captureLayout(RecentItemBuilder builder) {
        super.captureLayout(builder);
        draftHeight = builder.getBadge();
        draftWidth = builder.getExtra();
        scale = builder.getScale();
        facade = builder.getFacade();

        listener = builder.getListener();

        avatarView = itemView.findViewById(ViewIds.iv_avatar);
        headerView = itemView.findViewById(ViewIds.tv_header);
        unreadCountBadge = itemView.findViewById(ViewIds.tv_unread_count);
        unreadDotBadge = itemView.findViewById(ViewIds.iv_unread);
        usernameView = itemView.findViewById(ViewIds.tv_username);
        timeView = itemView.findViewById(ViewIds.tv_time);
        atView = itemView.findViewById(ViewIds.tv_at);
        draftView = itemView.findViewById(ViewIds.iv_draft);
        sendingView = itemView.findViewById(ViewIds.iv_sending);
        messageView = itemView.findViewById(ViewIds.tv_msg);
        soundMuteView = itemView.findViewById(ViewIds.iv_sound_mute);
        rootLayout = itemView.findViewById(ViewIds.ll_root);
        avatarRoot = itemView.findViewById(ViewIds.rl_avatar_root);
        contentRoot = itemView.findViewById(ViewIds.rl_content_root);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, getLayoutPosition(), recentVO);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, getLayoutPosition(), recentVO);
                return true;
            }
        });

        applyLayoutSizes();

        usernameView.setText("");
        unreadCountBadge.setVisibility(View.GONE);
        unreadDotBadge.setVisibility(View.GONE);
        setMessageText("");

    }


    protected void applyLayoutSizes() {
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_ll_root_height) * scale);
        layoutParams.width = -1;
        rootLayout.setLayoutParams(layoutParams);

        layoutParams = contentRoot.getLayoutParams();
        layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_rl_content_root_height) * scale);
        layoutParams.width = -1;
        contentRoot.setLayoutParams(layoutParams);

        if (avatarRoot != null) {
            layoutParams = avatarRoot.getLayoutParams();
            if (subAvatarMode) {
                layoutParams = avatarView.getLayoutParams();
                layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_sub_iv_avatar_size) * scale);
                avatarView.setLayoutParams(layoutParams);

                layoutParams = headerView.getLayoutParams();
                layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_sub_tv_header_size) * scale);
                headerView.setLayoutParams(layoutParams);
                layoutParams = avatarRoot.getLayoutParams();
                layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_sub_rl_avatar_root_size) * scale);
            } else {
                layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_rl_avatar_root_size) * scale);
            }
            avatarRoot.setLayoutParams(layoutParams);
        }

        layoutParams = draftView.getLayoutParams();
        layoutParams.width = (int) (draftWidth * scale);
        layoutParams.height = (int) (draftHeight * scale);
        draftView.setLayoutParams(layoutParams);

        layoutParams = soundMuteView.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_iv_sound_mute_size) * scale);
        soundMuteView.setLayoutParams(layoutParams);

        layoutParams = unreadDotBadge.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_iv_unread_size) * scale);
        unreadDotBadge.setLayoutParams(layoutParams);

        layoutParams = sendingView.getLayoutParams();
        layoutParams.width = (int) (context.getResources().getDimension(DimenIds.recent_iv_msg_state_width) * scale);
        layoutParams.height = (int) (context.getResources().getDimension(DimenIds.recent_iv_msg_state_height) * scale);
        sendingView.setLayoutParams(layoutParams);
    }

    public void applyTextSizes() {
        if (usernameView != null) {
            usernameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * scale);
        }
        if (atView != null) {
            atView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * scale);
        }
        if (timeView != null) {
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * scale);
        }
        if (messageView != null) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * scale);
        }
    }

    protected void setSoundMuteHidden(boolean hidden) {
        if (hidden) {
            soundMuteView.setVisibility(View.GONE);
        } else {
            soundMuteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 简单逻辑渲染item
     * render default item
     */
    protected void renderDefault(RecentVO recent) {
        draftView.setVisibility(View.GONE);
        setSoundMuteHidden(true);

        if (recent != null) {
            CharSequence body = recent.getBody() != null ? recent.getBody() : "";
            messageView.setText(body);
            timeView.setText(recent.getLastTimeStr());
        } else {
            messageView.setText("");
            timeView.setText("");
        }

    }

    protected void ensureContactsInfo(RecentVO recent) {
        if (recent.ContactsInfoDO == null) {
            LogUtils.logDebug("recentVO.ContactsInfoDO == null ,getInfo.");
            facade.loadChatTarget(recent.recentDO, new ContactsInfoCallback(this, recent));
        } else {
            renderIfCurrent(recent);
        }
    }

    protected boolean bindDraft(RecentVO recent) {
        if (recent.recentDO.draftDetail != null && (!TextUtils.isEmpty(recent.recentDO.draftDetail.draft) || recent.recentDO.draftDetail.refDetail != null)) {
            draftView.setVisibility(View.VISIBLE);
            sendingView.setVisibility(View.GONE);
            setMessageText(recent.recentDO.draftDetail.draft);
            return true;
        } else {
            draftView.setVisibility(View.GONE);
            return false;
        }
    }

    protected boolean bindCachedContent(RecentVO recent, Object contactInfo) {
        updateLastTime(recent);
        if (!recent.lastContentChanged() && !TextUtils.isEmpty(recent.getBody())) {
            LogUtils.logDebug("Last content not change.");
            setMessageText(recent.getBody());
            return true;
        } else if (recent.getMessageDO() == null) {
            setMessageText("");
            return true;
        }
        return false;
    }

    protected void renderIfCurrent(RecentVO recent) {
        if (recentVO.equals(recent)) {
            setItemVisibility(View.VISIBLE);
            bindMessage(recent, recent.ContactsInfoDO);
        } else {
            LogUtils.logError("this.recentVO not equals(recentVO)");
        }

    }

    protected void loadBodyAsync(RecentVO recent) {
        ThreadUtils.runOnNamedThread("recent", new BodyLoadTask(this, recent));
    }

    protected void updateLastTime(RecentVO recent) {
        if (recent instanceof ChatMessageBoxRecentVO) {
            recent.setLastTimeStr(DateUtils2.formatDateWithYesterday(((ChatMessageBoxRecentVO) recent).getLastTime()));
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(recent.getLastTimeStr());
        } else if (recent.getMessageDO() != null) {
            recent.setLastTimeStr(DateUtils2.formatDateWithYesterday(recent.getMessageDO().getxTime()));
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(recent.getLastTimeStr());
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    protected void setUsername(String name) {
        usernameView.setText(name);
    }


    public void setMessageText(CharSequence text) {
        messageView.setText(text);
    }

    protected void updateUnreadBadge(RecentDO recent, boolean showCount) {
        int count = recent.unreadCount();
        if (count > 0) {
            if (showCount) {
                unreadCountBadge.setVisibility(View.VISIBLE);
                unreadDotBadge.setVisibility(View.GONE);
                if (count < 100) {
                    unreadCountBadge.setText(String.valueOf(count));
                } else {
                    unreadCountBadge.setText("99+");
                }
            } else {
                unreadCountBadge.setVisibility(View.GONE);
                unreadDotBadge.setVisibility(View.VISIBLE);
            }
            soundMuteView.setVisibility(View.GONE);
        } else {
            unreadCountBadge.setVisibility(View.GONE);
            unreadDotBadge.setVisibility(View.GONE);
            setSoundMuteHidden(showCount);
        }
    }

    protected MessageDO loadMessage(RecentVO recent) {
        LogUtils.logDebug(StringUtils.formatSafely("recentDO.id:%s,type:%s", recent.recentDO.id, recent.recentDO.type));
        return facade.loadLastMessage(recent.recentDO);
    }

    protected String formatMessageBody(MessageDO messageDO) {
        String body = "";
        if (messageDO != null) {
            if (messageFormatter == null) {
                messageFormatter = new MessageSummaryFormatter(context);
            }
            body = messageFormatter.getSummary(messageDO) + " ";
        }
        return body;
    }

    protected void bindNonSupport(MessageDO<NonSupportDetail> messageDO) {
        setMessageText(MessageInfo.CONFIG.VERSION.CLIENT_NONSUPPORT_VERSIONS.contains(messageDO.getDetail().getVersion()) ? context.getResources().getString(StringIds.chat_item_unknown_type_nonsupport_client) : context.getResources().getString(StringIds.chat_item_unknown_type_nonsupport_version));
    }


    protected void updateAtAndNotice(boolean showAt, boolean showNotice) {
        if (recentVO instanceof ChatMessageBoxRecentVO) {
            if (((ChatMessageBoxRecentVO) recentVO).getChatMessageBoxDO().boxType == 1) {
                showAtTag(((ChatMessageBoxRecentVO) recentVO).getChatMessageBoxDO().unread);
            } else if (((ChatMessageBoxRecentVO) recentVO).getChatMessageBoxDO().boxType == 2) {
                showNoticeTag(((ChatMessageBoxRecentVO) recentVO).getChatMessageBoxDO().unread);
            } else {
                atView.setVisibility(View.GONE);
            }
        } else {
            String tagContent = null;
            if (showNotice) {
                tagContent = context.getResources().getString(StringIds.msg_have_notice);
            }
            if (showAt) {
                String tag = "";
                if (showNotice) {
                    tag = "、";
                }
                tag = tag + context.getResources().getString(StringIds.team_msg_have_at);
                tagContent = (tagContent != null) ? (tagContent + tag) : tag;
            }

            if (tagContent != null) {
                tagContent = "[" + tagContent + "]";
                atView.setText(tagContent);
                atView.setVisibility(View.VISIBLE);
                atView.setTextColor(context.getResources().getColor(ColorRes2.color_100_FE6A49));
            } else {
                atView.setVisibility(View.GONE);
            }
        }

    }

    protected void showNoticeTag(boolean show) {
        if (!show) {
            atView.setVisibility(View.GONE);
        } else {
            String tags = context.getResources().getString(StringIds.msg_have_notice);
            tags = "[" + tags + "]";
            atView.setText(tags);
            atView.setVisibility(View.VISIBLE);
            atView.setTextColor(context.getResources().getColor(ColorRes2.color_100_FE6A49));
        }
    }

    protected void showAtTag(boolean show) {
        if (!show) {
            atView.setVisibility(View.GONE);
        } else {
            String tags = context.getResources().getString(StringIds.team_msg_have_at);
            tags = "[" + tags + "]";
            atView.setText(tags);
            atView.setVisibility(View.VISIBLE);
            atView.setTextColor(context.getResources().getColor(ColorRes2.color_100_FE6A49));
        }
    }


    protected void bindMessage(RecentVO recent, Object contactsInfo) {
        // 消息盒子的recent不从数据库查询消息
        if (recent instanceof ChatMessageBoxRecentVO) {
            setItemVisibility(View.VISIBLE);
            updateSendState(recent.getMessageDO());
            updateContent(recent, contactsInfo);
        } else {
            // messageDO为空、最后一条消息的msgId变化或状态不为2时，从数据库重新获取
            if (recent.getMessageDO() == null || recent.getLastMsgId() != recent.getMessageDO().getMsgId() || recent.getMessageDO().getStatus() != 2) {
                LogUtils.logDebug("getMessageFromDB");
                MessageDO messageDO = loadMessage(recent);
                if (messageDO == null) {
                    LogUtils.logDebug("messageDO==null");
                } else {
                    LogUtils.logDebug("获取messageDO--" + messageDO.msgId + "--" + messageDO.body);
                }
                recent.setMessageDO(messageDO);
            }
            if (recentVO.equals(recent)) {
                setItemVisibility(View.VISIBLE);
                updateSendState(recent.getMessageDO());
                updateContent(recent, contactsInfo);
            }
        }

    }

    protected void updateSendState(MessageDO messageDO) {
        int status = messageDO != null ? messageDO.status : 0;
        switch (status) {
            case -1:
                sendingView.setImageResource(DrawableIds.icon_warning);
                sendingView.setVisibility(View.VISIBLE);
                break;
            case 1:
                sendingView.setImageResource(DrawableIds.icon_sending);
                sendingView.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 2:
            case 3:
                sendingView.setVisibility(View.GONE);
                break;
        }
    }

    protected void hideHolder(RecentVO recent) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if (recent != null && recent.recentDO != null) {
                    LogUtils.logError("delete recent id:" + recent.recentDO.id);
                }

                if (recent != null && recent.viewHolder != null && recent.viewHolder.get() != null) {
                    recent.viewHolder.get().setItemVisibility(View.GONE);
                }
            }
        });
    }


    protected void updateContent(RecentVO recent, Object contactsInfo) {
        if (recent.ContactsInfoDO instanceof GroupDTO && ((GroupDTO) recent.ContactsInfoDO).isArchived) {
            // archived team skips the draft
            bindCachedContent(recent, contactsInfo);
        } else if (!bindDraft(recent)) {
            // 显示消息或无显示
            bindCachedContent(recent, contactsInfo);
        }

    }


    @Override
    public void bindRecent(RecentVO recent) {
        if (this.recentVO != null) {
            this.recentVO.resetViewHolder();
        }
        if (this.recentVO == null || !this.recentVO.equals(recent)) {
            renderDefault(recent);
            LogUtils.logDebug("renderDefaultItem");
        }
        this.recentVO = recent;
        if (recent.isStick() || (recent.isStrongReminding() && recent.isStrongReminder())) {
            if (stickStyle == 1) {
                rootLayout.setBackgroundResource(DrawableIds.button_gradient_selector_stick);
            } else {
                rootLayout.setBackgroundResource(DrawableIds.bg_recent_chat_item_stick);
            }
            divideLine.setVisibility(View.GONE);
        } else {
            rootLayout.setBackgroundResource(DrawableIds.listview_item_bg);
        }
        ensureContactsInfo(recent);
        this.recentVO.onRenderEnd(this);
        LogUtils.logDebug("render end");
        applyTextSizes();
    }

}
