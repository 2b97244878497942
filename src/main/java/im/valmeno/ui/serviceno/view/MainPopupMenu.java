/*
 * Builds a vertical popup menu with an arrow: first the app-center entry from a menu resource,
 * then one entry for each page config of type 3. A click on the app-center entry calls the
 * listener's onAppCenterClick; a click on any other entry passes that entry's page config to
 * onPageConfigClick. Entries are MenuItemData objects that copy their state from Android
 * MenuItems; when bound to a view they set text, state and icons. Entries with no resource icon
 * get a placeholder drawable and then load their page config's icon URL with Glide. All entries
 * are built once, in initMenu, which the constructor calls.
 */
package im.valmeno.ui.serviceno.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.popup.MenuItemModel;
import im.valmeno.qtui.widget.popup.MenuItemView;
import im.valmeno.qtui.widget.popup.MenuPopupWindow;
import im.valmeno.qtui.widget.popup.QtMenuView;
import im.valmeno.sdk.contact.model.PageConfig;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.MenuIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.PopupRes;

import im.valmeno.common.utils.DensityUtils;

import java.util.List;
import java.util.Locale;

public class MainPopupMenu implements QtMenuView.OnMenuItemClickListener<MainPopupMenu.MenuItemData> {

    Activity activity;
    MenuActionListener listener;
    List<? extends PageConfig> pageConfigs;
    private MenuPopupWindow popupMenu;

    /**
     * The listener and page configs are stored before initMenu runs, because initMenu reads the
     * config list to build the entries.
     */
    public MainPopupMenu(Activity activity, List<? extends PageConfig> pageConfigs, MenuActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.pageConfigs = pageConfigs;
        initMenu();
    }

    /**
     * Creates a fresh popup on every call, so calling it again rebuilds the entries from the
     * current pageConfigs.
     */
    public void initMenu() {
        popupMenu = new MenuPopupWindow<>(activity, LayoutRes2.item_main_popup_menu);
        // The arrow is offset 140 dp from the left when the app language is English and 100 dp
        // otherwise.
        if (LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            popupMenu.setArrowMargins(DensityUtils.dpToPx(activity, 140f), 0, 0, 0);
        } else {
            popupMenu.setArrowMargins(DensityUtils.dpToPx(activity, 100f), 0, 0, 0);
        }
        // A MenuBuilder serves as a standalone Menu, so the resource can be inflated and items
        // added without an action bar.
        Menu menu = new MenuBuilder(activity);
        MenuInflater menuInflater = new MenuInflater(activity);
        menuInflater.inflate(PopupRes.popup_qbee_app, menu);
        MenuItem appCenter = menu.findItem(MenuIds.menu_main_popup_app_center);
        // The app-center entry is added only if the inflated resource contains that id, and it is
        // always placed before the page-config entries.
        if (appCenter != null) {
            MenuItemData data = new MenuItemData(appCenter, activity);
            popupMenu.getMenuView().getAdapter().add(data);
        }
        for (PageConfig pageConfig : pageConfigs) {
            // 类型3的页面配置作为菜单项
            if (pageConfig.getConfigPageType() == 3) {
                // menu.add creates an item titled with the config's name and no icon, which is
                // what sends these entries down the Glide path in onBindView.
                MenuItem item = menu.add(pageConfig.getConfigPageName());
                MenuItemData data = new MenuItemData(item, activity);
                data.pageConfig = pageConfig;
                popupMenu.getMenuView().getAdapter().add(data);
            }
        }
        // Called after all entries are added, so the popup's views and layout match the full list.
        popupMenu.getMenuView().updateItems();
        popupMenu.refreshLayout();
        popupMenu.setOnMenuItemClickListener2(this);
        popupMenu.setMenuOrientation(LinearLayout.VERTICAL);
        popupMenu.getMenuView().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        popupMenu.setPopupBackgroundColor(activity.getResources().getColor(ColorRes2.bg_main_menu_popup));
    }

    @Override
    public boolean onMenuItemClick(int position, MenuItemData data) {
        // Every entry other than app center carries a pageConfig set in initMenu, and that config
        // is passed to the listener. Returning true marks the click as handled whether or not a
        // listener is set.
        if (data.getId() == MenuIds.menu_main_popup_app_center) {
            if (listener != null) {
                listener.onAppCenterClick();
            }
        } else {
            if (listener != null) {
                listener.onPageConfigClick(data.pageConfig);
            }
        }
        return true;
    }

    public void show(View anchorView) {
        popupMenu.show(anchorView);
    }

    /**
     * Only replaces the stored list; the entries already built stay the same until initMenu runs
     * again.
     */
    public void setPageConfigs(List<? extends PageConfig> pageConfigs) {
        this.pageConfigs = pageConfigs;
    }

    public interface MenuActionListener {
        void onAppCenterClick();

        void onPageConfigClick(PageConfig pageConfig);
    }

    /**
     * Copies an Android MenuItem's id, title and flags into the popup's own item model, and keeps
     * the page config for entries built from one.
     */
    static class MenuItemData extends MenuItemModel {
        /**
         * Computed once for all entries from the application context: 20 dp in pixels.
         */
        static int iconSize = DensityUtils.dpToPx(AppHelper.app, 20f);
        MenuItem menuItem;
        Context context;
        PageConfig pageConfig;

        public MenuItemData(MenuItem menuItem, Context context) {
            this.menuItem = menuItem;
            this.id = menuItem.getItemId();
            this.context = context;
            this.title = menuItem.getTitle();
            this.enable = menuItem.isEnabled();
            this.visible = menuItem.isVisible();
            this.checked = menuItem.isChecked();
            this.checkable = menuItem.isCheckable();

            // The item's order chooses which side the resource icon is drawn on: 0 left, 1 top, 2
            // right, 3 bottom. Any other order leaves all four sides empty.
            int order = menuItem.getOrder();
            switch (order) {
                case 0:
                    drawableLeft = menuItem.getIcon();
                    initDrawableBounds(drawableLeft);
                    break;
                case 1:
                    drawableTop = menuItem.getIcon();
                    initDrawableBounds(drawableTop);
                    break;
                case 2:
                    drawableRight = menuItem.getIcon();
                    initDrawableBounds(drawableRight);
                    break;
                case 3:
                    drawableBottom = menuItem.getIcon();
                    initDrawableBounds(drawableBottom);
                    break;
            }
        }

        /**
         * Compound drawables need explicit bounds to be drawn; every icon is given the same square
         * size, and a missing icon is skipped.
         */
        private void initDrawableBounds(Drawable drawable) {
            if (drawable == null) return;
            drawable.setBounds(0, 0, iconSize, iconSize);
        }

        /**
         * 绑定MenuItem显示数据，还可以设置TextView更多属性
         */
        @Override
        public void onBindView(View view) {
            final MenuItemView itemView = (MenuItemView) view;
            // A positive string resource id takes precedence over the copied title.
            if (titleRes > 0) {
                itemView.setText(titleRes);
            } else {
                itemView.setText(title);
            }
            itemView.setEnabled(enable);
            itemView.setChecked(checked);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // Entries without a resource icon first get a placeholder of the same size so the text
            // keeps its place, then the left drawable is replaced when Glide delivers the config's
            // icon (cached on disk, original and transformed). The target keeps the item view it
            // was given, so the icon is set on that view.
            if (menuItem.getIcon() == null) {
                drawableLeft = new ColorDrawable(Color.parseColor(""));
                drawableLeft.setBounds(0, 0, iconSize, iconSize);
                itemView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
                Glide.with(context).load(pageConfig.getConfigIconUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                resource.setBounds(0, 0, iconSize, iconSize);
                                drawableLeft = resource;
                                itemView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
                            }
                        });
            } else {
                // Entries with a resource icon use the drawables and bounds set in the
                // constructor.
                itemView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
            }
            // For this id, the text from index 2 to the end is drawn at 12 dip, while the rest
            // stays at the item's 14 dip.
            if (menuItem.getItemId() == MenuIds.menu_main_popup_ar) {
                String text = itemView.getText().toString();
                SpannableStringBuilder ss = new SpannableStringBuilder(text);
                ss.setSpan(new AbsoluteSizeSpan(12, true), 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemView.setText(ss);
            }
        }

    }
}
