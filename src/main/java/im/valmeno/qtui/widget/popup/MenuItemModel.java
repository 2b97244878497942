package im.valmeno.qtui.widget.popup;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * A menu entry of a QtMenuView: id, title (titleRes wins when set), state flags and the
 * compound drawables, bound to a TextView item (a MenuItemView also shows checked).
 */
public class MenuItemModel<T extends View> implements ItemBinder<T> {
    protected int id;
    protected CharSequence title;
    protected int titleRes;
    protected boolean enable = true;
    protected boolean visible = true;
    protected boolean checked;
    protected boolean checkable;
    protected Drawable drawableLeft;
    protected Drawable drawableTop;
    protected Drawable drawableRight;
    protected Drawable drawableBottom;

    public MenuItemModel() {
    }

    /** Copies the item's id, title, flags and icon, drawn on the left. */
    public MenuItemModel(MenuItem item) {
        id = item.getItemId();
        title = item.getTitle();
        enable = item.isEnabled();
        visible = item.isVisible();
        checked = item.isChecked();
        checkable = item.isCheckable();
        drawableLeft = item.getIcon();
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        }
    }

    public int getId() {
        return id;
    }

    @Override
    public void onBindView(T view) {
        TextView itemView = (TextView) view;
        if (titleRes > 0) {
            itemView.setText(titleRes);
        } else {
            itemView.setText(title);
        }
        itemView.setEnabled(enable);
        if (itemView instanceof MenuItemView) {
            ((MenuItemView) itemView).setChecked(checked);
        }
        itemView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }
}
