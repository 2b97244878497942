/*
 * A vertical scroll view that passes bubble offset changes from QtBubbleLayout on to its first
 * child, so a QtMenuView inside it can still adjust its item padding.
 */
package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PopVerticalScrollView extends ScrollView implements QtBubbleLayout.BubbleOffsetListener {
    public PopVerticalScrollView(Context context, AttributeSet set) {
        super(context, set);
    }
    public PopVerticalScrollView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }
    /**
     * Does nothing when there is no child or when the first child does not listen for offsets.
     */
    @Override
    public void onOffsetChanged(int shadowOffset, int borderOffset) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            if (child instanceof QtBubbleLayout.BubbleOffsetListener) {
                ((QtBubbleLayout.BubbleOffsetListener) child).onOffsetChanged(shadowOffset, borderOffset);
            }
        }
    }
}
