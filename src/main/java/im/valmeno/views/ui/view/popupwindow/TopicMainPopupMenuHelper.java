/*
 * Builds a vertical popup menu from a menu resource and turns each item click into a route
 * navigation plus an analytics log entry. The constructor runs init once: it inflates the resource
 * into a detached Menu, wraps each MenuItem in a MyMenuItemVO, adds it to the popup's adapter and
 * registers this object as the click listener. show only anchors the already-built popup to a
 * view, so it depends on init having completed. Each wrapper takes the item's order value to
 * decide which side of the text its icon is drawn on.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.popup.MenuItemModel;
import im.valmeno.qtui.widget.popup.MenuItemView;
import im.valmeno.qtui.widget.popup.MenuPopupWindow;
import im.valmeno.qtui.widget.popup.QtMenuView;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.PopupRes;

import java.util.Locale;

public class TopicMainPopupMenuHelper implements QtMenuView.OnMenuItemClickListener<MenuItemModel> {
    Activity activity;
    private MenuPopupWindow mQtMenuPopupWindow;
    public TopicMainPopupMenuHelper(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init(){
        mQtMenuPopupWindow = new MenuPopupWindow<>(activity, LayoutRes2.item_main_popup_menu);
        // Only the language code is compared, so any English regional locale counts as English and
        // gets the 50 dp arrow margin; every other language gets 10 dp.
        boolean isEn = LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage());
        if (isEn) {
            mQtMenuPopupWindow.setArrowMargins(DensityUtils.dpToPx(activity, 50), 0, 0, 0);
        } else {
            mQtMenuPopupWindow.setArrowMargins(DensityUtils.dpToPx(activity, 10), 0, 0, 0);
        }
        // The MenuBuilder serves as a plain Menu container, so MenuInflater can parse the resource
        // without an action bar or options menu.
        Menu menu = new MenuBuilder(activity);
        new MenuInflater(activity).inflate(PopupRes.popup_topic_main, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            // Items are added in resource order, and updateItems and refreshLayout then run once
            // on the complete list.
            mQtMenuPopupWindow.getMenuView().getAdapter().add(new MyMenuItemVO(item));
        }
        mQtMenuPopupWindow.getMenuView().updateItems();
        mQtMenuPopupWindow.refreshLayout();
        mQtMenuPopupWindow.setOnMenuItemClickListener2(this);
        mQtMenuPopupWindow.setMenuOrientation(LinearLayout.VERTICAL);
        mQtMenuPopupWindow.getMenuView().setShowDividers(2);
        mQtMenuPopupWindow.setPopupBackgroundColor(activity.getResources().getColor(ColorRes2.bg_main_menu_popup));
        mQtMenuPopupWindow.setDirectionPriority(new int[]{3, 2, 0, 1});
    }

    public void show(View v){
        mQtMenuPopupWindow.show(v);
    }

    @Override
    public boolean onMenuItemClick(int position, MenuItemModel v_) {
        int id = v_.getId();
        if (id == ViewIds.menu_main_popup_topic_create) {
            ARouter.getInstance().build("/topic/topic/create").navigation();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_add_createTopic");
        } else if (id == ViewIds.menu_main_popup_topic_discover) {
            ARouter.getInstance().build("/topic/topic/discover").navigation();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_add_findTopic");
        } else if (id == ViewIds.menu_main_popup_topic_item_create) {
            ARouter.getInstance().build("/topic/item/create").navigation();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_add_createDynamic");
        }
        return true;
    }

    static class MyMenuItemVO extends MenuItemModel {
        MenuItem item;

        /**
         * Computed once when the class loads, from the application context: 20 dp converted to
         * pixels, for example 60 px at density 3. It is shared by every icon, width and height
         * alike.
         */
        static int drawableWidth = DensityUtils.dpToPx(AppHelper.app, 20);

        public MyMenuItemVO(MenuItem item) {
            this.item = item;
            this.id = item.getItemId();
            this.title = item.getTitle();
            this.enable = item.isEnabled();
            this.visible = item.isVisible();
            this.checked = item.isChecked();
            this.checkable = item.isCheckable();

            // The item's order attribute picks the icon side: 0 left, 1 top, 2 right, 3 bottom.
            // Any other order leaves all four drawables null, so the item shows no icon.
            switch (item.getOrder()) {
                case 0:
                    this.drawableLeft = item.getIcon();
                    initDrawableBounds(drawableLeft);
                    break;
                case 1:
                    this.drawableTop = item.getIcon();
                    initDrawableBounds(drawableTop);
                    break;
                case 2:
                    this.drawableRight = item.getIcon();
                    initDrawableBounds(drawableRight);
                    break;
                case 3:
                    this.drawableBottom = item.getIcon();
                    initDrawableBounds(drawableBottom);
                    break;
            }
        }

        /**
         * Bounds are needed because onBindView uses setCompoundDrawables, which draws a drawable
         * with its current bounds rather than its intrinsic size. Without this call the icon would
         * have zero size.
         */
        private void initDrawableBounds(Drawable drawable) {
            drawable.setBounds(0, 0, drawableWidth, drawableWidth);
        }

        @Override
        public void onBindView(View _view) {
            MenuItemView view = (MenuItemView) _view;
            // A positive string resource id takes priority over the plain title.
            if (titleRes > 0) {
                view.setText(titleRes);
            } else {
                view.setText(title);
            }
            view.setEnabled(enable);
            view.setChecked(checked);
            // Fixes the text at 14 dp regardless of what the item layout declares.
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            view.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);

            // For this one item, the text from index 2 to the end is reduced to 12 dp (true means
            // dip units), while the first two characters keep 14 dp. For example, with 8
            // characters, indices 2–7 shrink. The span is built from the text the view already
            // holds after the setText calls above.
            if (item.getItemId() == ViewIds.menu_main_popup_ar) {
                String s = view.getText().toString();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
                spannableStringBuilder.setSpan(absoluteSizeSpan, 2, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannableStringBuilder);
            }
        }
    }
}
