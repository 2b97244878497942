package im.valmeno.qtui.widget.textview.expandabletextview;

/**
 * Keeps an ExpandableTextView's status outside the view, so a recycled view shows the status of
 * the item it shows now.
 */
public interface StatusHolder {
    StatusType getStatus();

    void setStatus(StatusType status);
}
