/*
 * One expandable friend-group section: a header, an optional footer, `AccountVO` children, the
 * expand state and the backing group record. Equality and hashing use only the group's id, so
 * sections match by group whatever their contents or expand state.
 */
package im.valmeno.ui.contacts.model;

import androidx.annotation.Keep;

import im.valmeno.manager.model.db.FriendGroupDO;

import java.util.List;

@Keep
public class ExpandableFriendsVO {
    // 标题
    private String header;
    // 底部提示
    private String footer;
    // 数组
    private List<AccountVO> children;
    // 展开 true, 收起 false
    private boolean isExpand;
    //分组DO
    private FriendGroupDO friendGroupDO;

    /**
     * Leaves `friendGroupDO` null, so `equals` returns false until `setFriendGroupDO` supplies a
     * group with an id.
     */
    public ExpandableFriendsVO(String header, List<AccountVO> children, boolean isExpand) {
        this.header = header;
        this.children = children;
        this.isExpand = isExpand;
    }

    public List<AccountVO> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public FriendGroupDO getFriendGroupDO() {
        return friendGroupDO;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(List<AccountVO> children) {
        this.children = children;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setFriendGroupDO(FriendGroupDO friendGroupDO) {
        this.friendGroupDO = friendGroupDO;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Returns true only when this instance has a group with a non-null id and the other section's
     * group has an equal id. For example, two sections for group "g1" are equal even with
     * different headers or children.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ExpandableFriendsVO && friendGroupDO != null && friendGroupDO.groupId != null) {
            FriendGroupDO obj1FriendGroupDO = ((ExpandableFriendsVO) obj).friendGroupDO;
            return obj1FriendGroupDO != null && obj1FriendGroupDO.groupId.equals(friendGroupDO.groupId);
        }
        return false;
    }

    /**
     * Uses the group id's hash so equal sections hash alike; 0 when there is no group or id.
     */
    @Override
    public int hashCode() {
        return friendGroupDO != null && friendGroupDO.groupId != null ? friendGroupDO.groupId.hashCode() : 0;
    }
}
