package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup in a QtBubbleLayout, placed next to an anchor view. show(anchor) tries the sides in
 * the order setDirectionPriority gives (LEFT 0, TOP 1, RIGHT 2, BOTTOM 3; default bottom, top,
 * right, left) and takes the first where the content fits in the window, centred on the anchor
 * and kept inside the window; when none fits, the first side. Subclasses draw their arrow in
 * updateArrowPosition.
 */
public class BasePopupWindow {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_BOTTOM = 3;

    protected final Context context;
    protected final PopupWindow popupWindow;
    protected final QtBubbleLayout bubbleLayout;
    private int[] directionPriority = {DIRECTION_BOTTOM, DIRECTION_TOP, DIRECTION_RIGHT, DIRECTION_LEFT};

    public BasePopupWindow(Context context) {
        this.context = context;
        bubbleLayout = new QtBubbleLayout(context);
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(bubbleLayout);
    }

    public void setContentView(View view) {
        bubbleLayout.removeAllViews();
        bubbleLayout.addView(view);
        refreshLayout();
    }

    public void setPopupBackgroundColor(int color) {
        bubbleLayout.setBubbleColor(color);
    }

    public void setDirectionPriority(int[] directionPriority) {
        this.directionPriority = directionPriority;
    }

    /** Measures the content again and sizes the popup to it. */
    public void refreshLayout() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubbleLayout.measure(unspecified, unspecified);
        popupWindow.setWidth(bubbleLayout.getMeasuredWidth());
        popupWindow.setHeight(bubbleLayout.getMeasuredHeight());
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        Point anchorCenter = new Point(location[0] + anchor.getWidth() / 2, location[1] + anchor.getHeight() / 2);
        showAsDropDown(anchor, anchorCenter, 0, 0);
    }

    /**
     * Places the popup on the first side of the anchor where it fits, moved by xT and yT.
     */
    public void showAsDropDown(View anchor, Point anchorCenter, int xT, int yT) {
        Rect decorRect = new Rect();
        anchor.getRootView().getWindowVisibleDisplayFrame(decorRect);
        if (decorRect.isEmpty()) {
            decorRect.set(0, 0, anchor.getRootView().getWidth(), anchor.getRootView().getHeight());
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        int width = popupWindow.getWidth(), height = popupWindow.getHeight();
        Point place = null;
        for (int direction : directionPriority) {
            Point p = placeAt(direction, anchorRect, anchorCenter, width, height);
            if (decorRect.contains(new Rect(p.x, p.y, p.x + width, p.y + height))) {
                place = p;
                break;
            }
        }
        if (place == null) {
            place = placeAt(directionPriority.length > 0 ? directionPriority[0] : DIRECTION_BOTTOM, anchorRect, anchorCenter, width, height);
        }
        int x = Math.max(decorRect.left, Math.min(place.x, decorRect.right - width)) + xT;
        int y = Math.max(decorRect.top, Math.min(place.y, decorRect.bottom - height)) + yT;
        updateArrowPosition(anchor, decorRect, anchorCenter);
        showAt(anchor, anchorCenter, x, y);
    }

    /** Like showAsDropDown, but always below the anchor. */
    public void showAsDropDown2(View anchor, Point anchorCenter, int xT, int yT) {
        int[] saved = directionPriority;
        directionPriority = new int[]{DIRECTION_BOTTOM};
        showAsDropDown(anchor, anchorCenter, xT, yT);
        directionPriority = saved;
    }

    private static Point placeAt(int direction, Rect anchor, Point center, int width, int height) {
        switch (direction) {
            case DIRECTION_LEFT:
                return new Point(anchor.left - width, center.y - height / 2);
            case DIRECTION_TOP:
                return new Point(center.x - width / 2, anchor.top - height);
            case DIRECTION_RIGHT:
                return new Point(anchor.right, center.y - height / 2);
            default:
                return new Point(center.x - width / 2, anchor.bottom);
        }
    }

    /** Shows the popup with its top left corner at (lx, sy) of the anchor's window. */
    public void showAt(View anchor, Point anchorCenter, int lx, int sy) {
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, lx, sy);
    }

    public void showAtLocation(View rootView, Point anchorCenter, int lx, int sy) {
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, lx, sy);
    }

    /** Called before showing, with the window's area and the anchor's centre. */
    public void updateArrowPosition(View anchor, Rect decorRect, Point anchorCenter) {
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
