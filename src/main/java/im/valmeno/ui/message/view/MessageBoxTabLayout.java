/*
 * A row of equal-width text tabs whose labels and weights are rebuilt from two pieces of state:
 * the current tab type and the per-tab counts. A tap makes the tapped type current and then
 * notifies the listener, while setCurrentTab on its own redraws without notifying. Each setter
 * ends in refresh, so every label always matches the latest state.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cisdi.im.R;

import im.valmeno.ui.message.facade.MessageBoxTabType;

/**
 * The message box's tabs over the recent-chat list: all chats, mentions, BiDa and pending, the
 * last three with their unread counts. The picked tab is bold.
 */
public class MessageBoxTabLayout extends LinearLayout {
    private static final int[] TITLES = {R.string.ui_message_box_tab_all, R.string.ui_message_box_tab_at,
            R.string.ui_message_box_tab_bida, R.string.ui_message_box_tab_pending};
    private final TextView[] tabs = new TextView[TITLES.length];
    private final int[] counts = new int[TITLES.length];
    private MessageBoxTabType current = MessageBoxTabType.ALL;
    private TabChangeListener tabChangeListener;

    public MessageBoxTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            // Tab i maps to the i-th MessageBoxTabType constant, so the enum needs at least as
            // many constants as TITLES, in the same order; refresh relies on the same match
            // through ordinal().
            final MessageBoxTabType type = MessageBoxTabType.values()[i];
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(v -> {
                setCurrentTab(type);
                if (tabChangeListener != null) {
                    tabChangeListener.onTabChange(type);
                }
            });
            // A width of 0 with weight 1 splits the row evenly among the tabs.
            addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setCurrentTab(MessageBoxTabType type) {
        current = type;
        refresh();
    }

    public void setUnreadCount(int atCount, int bidaCount, int pendingCount) {
        // counts[0], the all tab, is never set, so it stays 0 and that tab never shows a number.
        counts[1] = atCount;
        counts[2] = bidaCount;
        counts[3] = pendingCount;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < tabs.length; i++) {
            String title = getContext().getString(TITLES[i]);
            // Example: the mentions title with atCount 3 shows the title, a space and 3; a count
            // of 0 or below shows only the title.
            tabs[i].setText(counts[i] > 0 ? title + " " + counts[i] : title);
            // A null typeface with a style keeps the default font family and changes only the
            // weight.
            tabs[i].setTypeface(null, i == current.ordinal() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface TabChangeListener {
        void onTabChange(MessageBoxTabType type);
    }
}
