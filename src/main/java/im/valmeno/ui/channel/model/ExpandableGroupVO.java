package im.valmeno.ui.channel.model;

import im.valmeno.sdk.group.model.GroupDTO;

import java.util.List;

/**
 * One section of the group list (managed, joined, archived): its header row and the groups below it.
 */
public class ExpandableGroupVO {
    // 标题
    private String header;
    // 底部提示
    private String footer;
    // 该分组下的群
    private List<GroupDTO> children;
    // 展开 true, 收起 false
    private boolean isExpand;

    public ExpandableGroupVO(String header, String footer, List<GroupDTO> children, boolean isExpand) {
        this.header = header;
        this.footer = footer;
        this.children = children;
        this.isExpand = isExpand;
    }

    public List<GroupDTO> getChildren() {
        return children;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
