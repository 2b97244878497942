/*
 * Shows a menu item's sub-items as a popup list of centered text rows, as wide as the anchor view.
 * The constructor only captures the data. showMenu builds the window and rows, and showAtLocation
 * displays it, so showMenu must be called first. Tapping a row runs that sub-item's listener with
 * the activity and then dismisses the popup.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.message.model.MenuVO;

public class SubMenuPopup {
    private int width;
    private View anchorView;

    private int layoutId;
    private Context context;
    MenuVO menu;
    public PopupWindow popupWindow;
    public LinearLayout menuLayout;
    Activity activity;

    /**
     * The width is read from the anchor here, so the anchor should already be laid out; before
     * layout, getWidth returns 0.
     */
    public SubMenuPopup(final Activity activity, MenuVO menu, View anchor) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.width = anchor.getWidth();
        this.anchorView = anchor;
        this.layoutId = LayoutRes2.pop_serviceno_menu;
        this.menu = menu;
    }

    /**
     * Builds a new window and a new set of rows on each call, replacing popupWindow and
     * menuLayout.
     */
    public void showMenu() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        menuLayout = (LinearLayout) inflater.inflate(layoutId, null);
        popupWindow = new PopupWindow(menuLayout,  ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        for (final MenuVO subButton : menu.getSubButton()) {
            TextView button = new TextView(context);
            button.setText(subButton.getName());
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            button.setTextColor(context.getResources().getColor(ColorRes2.serviceno_menu_effect));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the dismiss, and it receives the activity rather
                    // than the application context.
                    subButton.getListener().onClick(activity);
                    popupWindow.dismiss();
                }
            });
            // setTextAlignment exists from API 17 onward; older versions center the text through
            // gravity instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                button.setGravity(Gravity.CENTER);
            }
            // Uses 10 dp of padding on every side, converted to pixels for the current density.
            int padding = DensityUtils.dp2px(context, 10);
            button.setPadding(padding, padding, padding, padding);
            menuLayout.addView(button);
        }
    }

    /**
     * Relies on popupWindow from showMenu; the anchor view is used only to reach its window for
     * placement.
     */
    public void showAtLocation(int gravity,int x,int y) {
        popupWindow.showAtLocation(anchorView, gravity, x, y);
    }
}
