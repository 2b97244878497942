/*
 * Wraps one RecentDO conversation record with what the recent-conversation list shows for it:
 * preview text, time label, contact info, sticky and strong-reminder flags and free-form tags.
 * compare ranks entries by header/footer position, then active strong reminding, then stickiness,
 * then last time. contentHashCode and onRenderEnd work as a pair: the hash stored at render time
 * is later checked by lastContentChanged to tell whether the row must redraw. setMessageDO clears
 * the cached body and time text whenever the message they were built from changes.
 */
package im.valmeno.ui.message.model;

import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.recent.item.RecentItemHolder;
import im.valmeno.ui.message.facade.MessageBoxTabType;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 最近联系人item要显示的信息
 */
public class RecentVO {
    /**
     * Shared singletons for the fixed first and last rows; their reset methods restore defaults,
     * so every caller sees the same mutable instance.
     */
    public static final HeaderRecentVO HEADER_RECENT = new HeaderRecentVO();
    public static final FooterRecentVO FOOTER_RECENT = new FooterRecentVO();
    public RecentDO recentDO;
    /**
     * Set by setContactsInfoDO to a matching AccountDO, GroupDTO, ServicenoDO or AssistantDO; it
     * also feeds contentHashCode.
     */
    public Object ContactsInfoDO;
    public CharSequence body;
    public UseInfoDO useInfoDO;
    protected MessageDO messageDO;
    /**
     * Weak so a discarded holder can still be garbage collected; set in onRenderEnd and cleared by
     * resetViewHolder.
     */
    public WeakReference<RecentItemHolder> viewHolder;
    /**
     * 是否置顶
     */
    private boolean sticky;
    private String lastTimeStr = "";
    //上一次绑定时的内容哈希值
    private int lastContentHashCode;
    /**
     * Per-row cache keyed by name; setContactsInfoDO drops the "isNotify" entry when group info
     * arrives.
     */
    private HashMap<String, Object> tags = new HashMap<>();
    /**
     * 是否开启强提醒功能
     */
    private boolean isStrongReminder, strongReminding;

    public RecentVO(RecentDO recentDO) {
        this.recentDO = recentDO;
    }

    /**
     * True when vo has both the strong-reminder option and an active reminder; compare uses it for
     * the right-hand side.
     */
    private boolean myNoStrongReminding(RecentVO vo) {
        return vo.isStrongReminder() && vo.isStrongReminding();
    }

    private boolean myStartStrongReminding() {
        return isStrongReminder() && isStrongReminding();
    }

    /**
     * Returns 1 when this entry ranks above rightVO, -1 below and 0 when tied. Header and footer
     * are tested first so they stay at the ends. Strong reminding outranks stickiness, which
     * outranks time: a sticky entry at lastTime 100 against a non-sticky one at 200 returns 1,
     * because the sticky test decides before times are compared.
     */
    public int compare(RecentVO rightVO) {
        if (rightVO instanceof HeaderRecentVO) {
            return -1;
        } else if (rightVO instanceof FooterRecentVO) {
            return 1;
        }
        // Only a difference in active strong reminding decides here; when both or neither are
        // reminding, control falls through to stickiness.
        if (myStartStrongReminding() && !myNoStrongReminding(rightVO)) {
            return 1;
        }
        if (!myStartStrongReminding() && myNoStrongReminding(rightVO)) {
            return -1;
        }
        if (sticky && !rightVO.sticky) {
            return 1;
        } else if (!sticky && rightVO.sticky) {
            return -1;
        }
        return getLastTime() > rightVO.getLastTime() ? 1 : (getLastTime() < rightVO.getLastTime() ? -1 : 0);
    }

    /**
     * Combines the recentDO and messageDO content hashes and the contact object's hashCode with
     * the usual 31 multiplier; a missing part counts as 0, so an entry with none of them hashes to
     * 0.
     */
    public int contentHashCode() {
        int hashCode = (recentDO != null ? recentDO.contentHashCode() : 0);
        hashCode = 31 * hashCode + (messageDO != null ? messageDO.contentHashCode() : 0);
        hashCode = 31 * hashCode + (ContactsInfoDO != null ? ContactsInfoDO.hashCode() : 0);
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the conversation id: two entries with null ids are equal, a null id against
        // a non-null one is not, and otherwise RecentDO.equals decides.
        if (o instanceof RecentVO) {
            if (recentDO.id == null && ((RecentVO) o).recentDO.id == null) {
                return true;
            } else if (recentDO.id == null || ((RecentVO) o).recentDO.id == null) {
                return false;
            }
            return recentDO.equals(((RecentVO) o).recentDO);
        }
        return false;
    }

    /**
     * Tells whether two snapshots of a row would look the same: time, unread count, BiDa and @
     * markers, last message id, sticky and both strong-reminder flags. The draft is compared only
     * when this side has one; a null draft here counts as a match.
     */
    public boolean equalsContent(RecentVO right) {
        if (recentDO.lastTime == right.recentDO.lastTime
                && recentDO.unreadCount() == right.recentDO.unreadCount()
                && recentDO.hasBiDa() == right.recentDO.hasBiDa()
                && recentDO.hasAt() == right.recentDO.hasAt()
                && recentDO.lastMsgId == right.recentDO.lastMsgId
                && isStick() == right.isStick()
                && isStrongReminder() == right.isStrongReminder()
                && isStrongReminding() == right.isStrongReminding()
        ) {
            return recentDO.draftDetail == null || recentDO.draftDetail.equals(right.recentDO.draftDetail);
        }
        return false;
    }

    public CharSequence getBody() {
        return body;
    }

    public String getChatId() {
        return recentDO.getChatId();
    }

    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.valueOf(recentDO.type);
    }

    public String getDomainId() {
        return recentDO.domainId;
    }

    public String getId() {
        return recentDO.id;
    }

    public int getLastContentHashCode() {
        return lastContentHashCode;
    }

    public long getLastMsgId() {
        return recentDO.lastMsgId;
    }

    public long getLastTime() {
        return recentDO.lastTime;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public MessageDO getMessageDO() {
        return messageDO;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    public boolean hasAt() {
        return recentDO.hasAt();
    }

    public boolean hasBiDa() {
        return recentDO.hasBiDa();
    }

    /**
     * Unlike hasBiDa, which asks RecentDO, this checks that the unread BiDa id list is non-null
     * and non-empty.
     */
    public boolean hasBida() {
        return recentDO.unreadBiDaIds != null && recentDO.unreadBiDaIds.size() > 0;
    }

    @Override
    public int hashCode() {
        return recentDO.id != null ? recentDO.id.hashCode() : 0;
    }

    public boolean isStick() {
        return sticky;
    }

    public boolean isStrongReminder() {
        return isStrongReminder;
    }

    public boolean isStrongReminding() {
        return strongReminding;
    }

    /**
     * Before any render the stored value is 0, so only an entry whose content hash is 0 reads as
     * unchanged at that point.
     */
    public boolean lastContentChanged() {
        return lastContentHashCode != contentHashCode();
    }

    /**
     * @param holder Nullable
     */
    public void onRenderEnd(RecentItemHolder holder) {
        // The hash is recorded first, so lastContentChanged stays false until the data changes
        // again; the holder receives the same value through setDisplayType.
        lastContentHashCode = contentHashCode();
        if (holder != null) {
            viewHolder = new WeakReference<>(holder);
            holder.setDisplayType(lastContentHashCode);
        }
    }

    public Object removeTag(String key) {
        return tags.remove(key);
    }

    public void resetViewHolder() {
        viewHolder = null;
    }

    public void setBody(CharSequence body) {
        this.body = body;
    }

    /**
     * 设置联系人信息
     *
     * @param info 用户、群组、服务号或助手信息
     * @return true 数据有更新
     */
    public boolean setContactsInfoDO(Object info) {
        // Accepts info only when its id (appId for service numbers, helperId for assistants)
        // matches this conversation's id; other types, null and mismatches leave the field as it
        // was and return false.
        if (info instanceof AccountDO) {
            if (((AccountDO) info).id.equals(recentDO.id)) {
                ContactsInfoDO = info;
                return true;
            }
        } else if (info instanceof GroupDTO) {
            if (((GroupDTO) info).id.equals(recentDO.id)) {
                ContactsInfoDO = info;
                // New group info invalidates the cached "isNotify" tag.
                tags.remove("isNotify");
                return true;
            }
        } else if (info instanceof ServicenoDO) {
            if (((ServicenoDO) info).getAppId().equals(recentDO.id)) {
                ContactsInfoDO = info;
                return true;
            }
        } else if (info instanceof AssistantDO) {
            if (((AssistantDO) info).helperId.equals(recentDO.id)) {
                ContactsInfoDO = info;
                return true;
            }
        }
        return false;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }

    public void setMessageDO(MessageDO vo) {
        // Both flags start true, so replacing a missing message, or passing null, clears both
        // caches.
        boolean mainTextChanged = true, timeChanged = true;
        if (messageDO != null && vo != null) {
            // Preview text depends on message id and type, the time label only on xTime; with the
            // same msgId and type but a new xTime, lastTimeStr is cleared and body kept.
            mainTextChanged = messageDO.getMsgId() != vo.getMsgId() || !messageDO.getType().equals(vo.type);
            timeChanged = messageDO.xTime != vo.xTime;
        }
        messageDO = vo;
        if (timeChanged) {
            this.lastTimeStr = "";
        }
        if (mainTextChanged) {
            this.body = "";
        }
    }

    public void setStick(boolean sticky) {
        this.sticky = sticky;
    }

    public void setStrongReminder(boolean strongReminder) {
        isStrongReminder = strongReminder;
    }

    public void setStrongReminding(boolean strongReminding) {
        this.strongReminding = strongReminding;
    }

    /**
     * Returns the value previously stored under key, or null if there was none, as HashMap.put
     * does.
     */
    public Object setTag(String key, Object value) {
        return tags.put(key, value);
    }

    /**
     * Fixed last row; its flags record which filtered tabs are empty, and compare places it below
     * every non-footer entry.
     */
    public static class FooterRecentVO extends RecentVO {
        public MessageBoxTabType tabType = MessageBoxTabType.ALL;
        public boolean isPendingEmpty = true;
        public boolean isAtEmpty = true;
        public boolean isBidaEmpty = true;

        public FooterRecentVO() {
            // An anonymous RecentDO gives the footer a fixed type, id and chat id.
            super(new RecentDO() {
                {
                    type = "chat";
                    id = "footer";
                }

                @Override
                public String getChatId() {
                    return "footer";
                }
            });
        }

        @Override
        public int compare(RecentVO rightVO) {
            return rightVO instanceof FooterRecentVO ? 0 : -1;
        }

        public void reset() {
            tabType = MessageBoxTabType.ALL;
            isPendingEmpty = true;
            isAtEmpty = true;
            isBidaEmpty = true;
        }
    }

    /**
     * Fixed first row carrying per-tab unread counts; compare places it above every non-header
     * entry.
     */
    public static class HeaderRecentVO extends RecentVO {
        public MessageBoxTabType tabType = MessageBoxTabType.ALL;
        public int pendingTabUnreadCount = 0;
        public int atTabUnreadCount = 0;
        public int bidaTabUnreadCount = 0;

        public HeaderRecentVO() {
            super(new RecentDO() {
                {
                    type = "chat";
                    id = "header";
                }

                @Override
                public String getChatId() {
                    return "header";
                }
            });
        }

        @Override
        public int compare(RecentVO rightVO) {
            return rightVO instanceof HeaderRecentVO ? 0 : 1;
        }

        public void reset() {
            tabType = MessageBoxTabType.ALL;
            pendingTabUnreadCount = 0;
            atTabUnreadCount = 0;
            bidaTabUnreadCount = 0;
        }
    }
}
