/*
 * View-side wrapper around a MessageDO that forwards body, detail, sender, receiver, status, type
 * and time to it while adding display state: a chat image path, an add marker, a three-state
 * show-time flag, a to-do status and a lazily created tag map. A list item can be attached with
 * bindView; updateSenderInfo then stores the sender under the "senderInfo" tag and asks that item
 * to re-render, and unBindView drops the reference. Equality and hash delegate to the wrapped
 * MessageDO.
 */
package im.valmeno.ui.message.model;

import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;
import im.valmeno.ui.message.adapter.item.message.BaseItem;

import java.util.HashMap;
import java.util.Map;

public class MessageVO<T extends BaseDetail> extends MessageObject<T> {

    BaseItem<T> baseItem;

    String chatImgPath;
    boolean isShowAdd;
    //为null表示尚未确定是否显示时间
    Boolean isShowTime;

    /**
     * Created on the first setTag, so getTag returns null until something has been stored.
     */
    Map<Object, Object> tags;
    TodoStatusDO todoStatusDO;

    public TodoStatusDO getTodoStatusDO() {
        return todoStatusDO;
    }

    public void setTodoStatusDO(final TodoStatusDO todoStatusDO) {
        this.todoStatusDO = todoStatusDO;
    }

    public MessageVO() {
        super(null, null);
    }

    /**
     * Keeps the item so later sender updates can redraw it; pair it with unBindView when the item
     * is reused.
     */
    public void bindView(BaseItem<T> baseItem) {
        this.baseItem = baseItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact MessageVO class, so a subclass instance never equals a plain
        // MessageVO.
        if (o == null || MessageVO.class != o.getClass()) return false;
        MessageObject other = (MessageVO) o;
        return messageDO.equals(other.messageDO);
    }

    public String getBody() {
        return messageDO.getBody();
    }

    public String getChatImgPath() {
        return chatImgPath;
    }

    public T getDetail() {
        return messageDO.getDetail();
    }

    public SenderInfo getSenderInfo() {
        // Casts whatever sits under "senderInfo", so only SenderInfo values should be stored under
        // that key; gives null when none was set.
        return (SenderInfo) getTag("senderInfo");
    }

    public Object getTag(Object key) {
        return tags != null ? tags.get(key) : null;
    }

    public Object getTag(Object key, Object defaultValue) {
        Object o = getTag(key);
        return o != null ? o : defaultValue;
    }

    public String getFrom() {
        return messageDO.getFrom();
    }

    public int getStatus() {
        return messageDO.getStatus();
    }

    public String getType() {
        return messageDO.getType();
    }

    public String getTo() {
        return messageDO.getTo();
    }

    @Override
    public long getxTime() {
        return messageDO.getxTime();
    }

    /**
     * Reports whether the flag has been decided at all, not its value.
     */
    public Boolean hasShowTime() {
        return isShowTime != null;
    }

    @Override
    public int hashCode() {
        return messageDO.hashCode();
    }

    public boolean isShowAdd() {
        return isShowAdd;
    }

    public boolean isShowTime() {
        // An undecided flag (null) reads as not showing the time.
        return isShowTime != null && isShowTime;
    }

    public boolean isTemp() {
        return messageDO.isTemp;
    }

    public void setBody(String body) {
        messageDO.setBody(body);
    }

    public void setChatImgPath(String chatImgPath) {
        this.chatImgPath = chatImgPath;
    }

    public void setDetail(T detail) {
        messageDO.setDetail(detail);
    }

    public void setFrom(String from) {
        messageDO.setFrom(from);
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setShowTime(Boolean showTime) {
        isShowTime = showTime;
    }

    public void setStatus(int status) {
        messageDO.setStatus(status);
    }

    public void setTag(Object key, Object tag) {
        if (tags == null) tags = new HashMap<>();
        tags.put(key, tag);
    }

    public void setTo(String to) {
        messageDO.setTo(to);
    }

    public void setxTime(long xTime) {
        messageDO.setxTime(xTime);
    }

    public void unBindView() {
        baseItem = null;
    }

    public void updateSenderInfo(SenderInfo senderInfo) {
        setTag("senderInfo", senderInfo);
        // Re-renders only while a view is bound, so an update after unBindView changes just the
        // tag.
        if (baseItem != null) baseItem.render(this);
    }

    public MessageVO(MessageDO<T> messageDO) {
        super(messageDO, null);
    }

    public MessageVO(MessageDO<T> messageDO, PasteEmojiDO pasteEmojiDO) {
        super(messageDO, pasteEmojiDO);
    }
}
