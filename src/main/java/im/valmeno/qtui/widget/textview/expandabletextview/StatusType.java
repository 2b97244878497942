package im.valmeno.qtui.widget.textview.expandabletextview;

/**
 * What an ExpandableTextView shows: STATUS_EXPAND its cut text with the expand label, STATUS_CONTRACT
 * its whole text with the contract label.
 */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
