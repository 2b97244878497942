/*
 * Plain mutable holder for a button: display text, one action string, an optional list of
 * ActionItem text/action pairs, an integer actionMode, a positive flag and a version. No setter
 * validates or copies anything, and the list getter hands back the stored list itself, which is
 * null until set.
 */
package im.valmeno.pluto.protocol.base.component;

import java.util.List;

public class Button {
    private String action;
    private List<ActionItem> actionList;
    private int actionMode;
    private boolean isPositive;
    private String text;
    private int ver = 0;

    /**
     * Each item pairs a label with its action string; both are null until set.
     */
    public static class ActionItem {
        private String action;
        private String text;

        public String getAction() {
            return this.action;
        }

        public String getText() {
            return this.text;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public String getAction() {
        return this.action;
    }

    public List<ActionItem> getActionList() {
        return this.actionList;
    }

    public int getActionMode() {
        return this.actionMode;
    }

    public String getText() {
        return this.text;
    }

    public int getVer() {
        return this.ver;
    }

    public boolean isPositive() {
        return this.isPositive;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionList(List<ActionItem> actionList) {
        this.actionList = actionList;
    }

    public void setActionMode(int actionMode) {
        this.actionMode = actionMode;
    }

    /**
     * Bean-style pair: the boolean property appears as positive and is read through isPositive.
     */
    public void setPositive(boolean isPositive) {
        this.isPositive = isPositive;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
