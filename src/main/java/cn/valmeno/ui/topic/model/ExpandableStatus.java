/*
 * Holds one StatusType for an expandable text view through the StatusHolder getter and setter, and
 * the value stays null until setStatus is called.
 */
package cn.valmeno.ui.topic.model;

import im.valmeno.qtui.widget.textview.expandabletextview.StatusHolder;
import im.valmeno.qtui.widget.textview.expandabletextview.StatusType;

public class ExpandableStatus implements StatusHolder {
    @Override
    public StatusType getStatus() {
        return statusType;
    }

    @Override
    public void setStatus(StatusType status) {
        statusType = status;
    }

    StatusType statusType;
}
