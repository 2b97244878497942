/*
 * Shows a QtMenuView in a popup with an arrow image above it, both stacked in a vertical
 * LinearLayout. The popup listens to its own menu's clicks and forwards each one to a second
 * listener set through setOnMenuItemClickListener2. It dismisses itself only when that listener
 * reports the click as handled. Before the base class positions the arrow, the menu's items are
 * refreshed so the popup works with the current item set.
 */
package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import qtui.base.core.R;

public class MenuPopupWindow<T> extends BasePopupWindow implements QtMenuView.OnMenuItemClickListener<T> {
    private ImageView arrowView;
    private QtMenuView menuView;
    /**
     * Raw-typed second listener; clicks reach it only through onMenuItemClick, never straight from
     * the menu view.
     */
    private QtMenuView.OnMenuItemClickListener clickListener;

    /**
     * A layoutRes of 0 keeps the menu's default adapter, which builds MenuItemView items; a
     * positive value makes each item be inflated from that layout. The right padding of 10 is in
     * raw pixels.
     */
    public MenuPopupWindow(Context context, int layoutRes) {
        super(context);
        LinearLayout llLayout = new LinearLayout(context);
        llLayout.setPadding(0,0,10, 0);
        llLayout.setOrientation(LinearLayout.VERTICAL);
        addArrow(llLayout, context);
        menuView = new QtMenuView(context, layoutRes);
        // Registering the popup itself means every menu click passes through onMenuItemClick,
        // where the dismiss decision is made.
        menuView.setOnMenuItemClickListener(this);
        llLayout.addView(menuView);
        setContentView(llLayout);
    }

    private void addArrow(LinearLayout parent, Context context) {
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.background_popwindow_triangle);
        parent.addView(arrowView);
    }

    public void setArrowMargins(int left, int top, int right, int bottom) {
        // The cast holds because addArrow put arrowView into a LinearLayout in the constructor, so
        // its layout params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        arrowView.setLayoutParams(params);
    }

    public void setMenuOrientation(int orientation) {
        menuView.setOrientation(orientation);
        refreshLayout();
    }

    public QtMenuView getMenuView() {
        return menuView;
    }

    public void setOnMenuItemClickListener2(QtMenuView.OnMenuItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Returns false and leaves the popup open when no second listener is set or when that listener
     * returns false.
     */
    @Override
    public boolean onMenuItemClick(int position, T item) {
        if (this.clickListener != null) {
            if (this.clickListener.onMenuItemClick(position, item)) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    /**
     * Children are created and bound first so the base class sees the menu with its current items.
     */
    @Override
    public void updateArrowPosition(View anchor, Rect decorRect, Point anchorCenter) {
        menuView.updateItems();
        super.updateArrowPosition(anchor, decorRect, anchorCenter);
    }

    @Override
    public void showAt(View anchor, Point anchorCenter, int lx, int sy) {
        super.showAt(anchor, anchorCenter, lx, sy);
    }

    @Override
    public void showAsDropDown(View anchor, Point anchorCenter, int xT, int yT) {
        super.showAsDropDown(anchor, anchorCenter, xT, yT);
    }

    @Override
    public void showAsDropDown2(View anchor, Point anchorCenter, int xT, int yT) {
        super.showAsDropDown2(anchor, anchorCenter, xT, yT);
    }

    @Override
    public void showAtLocation(View rootView, Point anchorCenter, int lx, int sy) {
        super.showAtLocation(rootView, anchorCenter, lx, sy);
    }
}
