/*
 * Copies a protocol Button, with its optional list of action items, into a plain value object
 * whose public fields are read and written directly. actionMode keeps the protocol's integer
 * unchanged, and the ACTION_MODE constants give names to the values 0 to 3.
 */
package im.valmeno.ui.message.dialog.model;

import im.valmeno.pluto.protocol.base.component.Button;

import java.util.ArrayList;
import java.util.List;

public class ButtonVO {
    /** 关闭按钮 */
    public static final int ACTION_MODE_CLOSE = 0;
    /** 操作列表 */
    public static final int ACTION_MODE_LIST = 1;
    /** 执行操作 */
    public static final int ACTION_MODE_ACTION = 2;
    /** 执行操作，但不关闭对话框 */
    public static final int ACTION_MODE_ACTION_NOT_CLOSE = 3;

    /** 名称 */
    public String text;

    /** 版本号 */
    public int ver;

    /** 是否主要色 */
    public boolean isPositive;

    /** 交互模式 */
    public int actionMode;

    /** 执行行为 */
    public String action;

    /** 操作列表 */
    public List<ActionItem> actionList;

    public static class ActionItem {
        /** 名称 */
        public String text;
        /** 执行操作 */
        public String action;

        /**
         * Copies only the text and action of one item, so the argument must not be null.
         */
        public ActionItem(Button.ActionItem qtActionItem) {
            this.text = qtActionItem.getText();
            this.action = qtActionItem.getAction();
        }
    }

    /**
     * Leaves every field at its default: null strings and list, 0 for ver and actionMode, and
     * false for isPositive. An actionMode of 0 equals ACTION_MODE_CLOSE.
     */
    public ButtonVO() {}

    public ButtonVO(Button qtButton) {
        this.text = qtButton.getText();
        this.ver = qtButton.getVer();
        this.isPositive = qtButton.isPositive();
        this.actionMode = qtButton.getActionMode();
        this.action = qtButton.getAction();
        // actionList stays null when the source list is null, so readers must check for null as
        // well as empty. An empty source list gives an empty ArrayList.
        if (qtButton.getActionList() != null) {
            this.actionList = new ArrayList<>();
            for (Button.ActionItem item : qtButton.getActionList()) {
                ActionItem actionItem = new ActionItem(item);
                this.actionList.add(actionItem);
            }
        }
    }
}
