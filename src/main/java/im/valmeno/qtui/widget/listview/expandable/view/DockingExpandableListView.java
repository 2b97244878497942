/*
 * After every normal draw, dispatchDraw finds the group of the first visible row. If that group is
 * expanded, it has the updater fill the docking header, measures the header to the list's width,
 * and draws it over the list's top edge. dockedGroup remembers that group, or -1, and drives touch
 * handling: a touch within the header's height is taken from the rows, and its UP collapses the
 * docked group and reports onHeaderToggle. The header view is never attached; it is only drawn
 * onto the canvas.
 */
package im.valmeno.qtui.widget.listview.expandable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import im.valmeno.qtui.widget.listview.docking.listener.DockingHeaderUpdater;

/**
 * 分组头吸顶的可展开列表：第一个可见分组展开时，其分组头停在列表顶部，点击它收起该分组。
 */
public class DockingExpandableListView extends ExpandableListView {

    public interface OnClickHeaderListener {
        void onHeaderClick(int groupPosition, boolean isClick);

        void onHeaderToggle(int groupPosition, boolean isClick);
    }

    private View dockingHeader;
    private DockingHeaderUpdater headerUpdater;
    private OnClickHeaderListener headerListener;
    private int dockedGroup = -1;

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDockingHeader(View header, DockingHeaderUpdater updater) {
        this.dockingHeader = header;
        this.headerUpdater = updater;
    }

    public void setOnClickHeaderListener(OnClickHeaderListener listener) {
        this.headerListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Reset on every frame, so touches only hit a header that the last draw actually showed.
        dockedGroup = -1;
        if (dockingHeader == null || getChildCount() == 0) {
            return;
        }
        // The first visible row may be a child; its packed position still names its group.
        long position = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(position);
        if (getPackedPositionType(position) == PACKED_POSITION_TYPE_NULL || !isGroupExpanded(group)) {
            return;
        }
        dockedGroup = group;
        if (headerUpdater != null) {
            headerUpdater.onUpdateHeader(dockingHeader, group, true);
        }
        dockingHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The header has no parent to lay it out, so it is laid out here; without this it would
        // draw at zero size.
        dockingHeader.layout(0, 0, getWidth(), dockingHeader.getMeasuredHeight());
        dockingHeader.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting stops rows under the header from getting the touch.
        return isOnDockedHeader(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isOnDockedHeader(ev)) {
            // Only UP collapses; DOWN and MOVE on the header are consumed too, so the list does
            // not scroll under it.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                int group = dockedGroup;
                collapseGroup(group);
                if (headerListener != null) {
                    headerListener.onHeaderToggle(group, true);
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnDockedHeader(MotionEvent ev) {
        // The header's height is the one set by the last layout in dispatchDraw.
        return dockedGroup >= 0 && ev.getY() <= dockingHeader.getHeight();
    }
}
