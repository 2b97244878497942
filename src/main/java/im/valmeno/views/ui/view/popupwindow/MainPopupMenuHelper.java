/*
 * Builds the main add menu as a MenuPopupWindow and routes each chosen entry to a screen. init
 * inflates the menu resource, wraps each kept item in a MyMenuItemVO and adds it to the popup's
 * adapter. Which items are kept depends on the showInvite and showAR flags, and the AR title also
 * depends on the current locale. The constructor calls init, so setArco and setShowInvite only
 * change what a later init call builds. Clicks come back through onMenuItemClick, which matches
 * the item id, logs some choices to the analytics service and navigates by route path. The scan
 * and AR entries ask for camera permission first.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.popup.MenuItemModel;
import im.valmeno.qtui.widget.popup.MenuItemView;
import im.valmeno.qtui.widget.popup.MenuPopupWindow;
import im.valmeno.qtui.widget.popup.QtMenuView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.PopupRes;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;
import java.util.Locale;

public class MainPopupMenuHelper implements QtMenuView.OnMenuItemClickListener<MenuItemModel> {

    Activity activity;
    private MenuPopupWindow mQtMenuPopupWindow;
    /**
     * When true the enterprise invite entry is kept; when false the join enterprise entry is kept
     * instead.
     */
    boolean showInvite;
    /**
     * showAR, title and enTitle are set through setArco and read only by init, for the AR entry.
     */
    boolean showAR;
    String title;
    String enTitle;

    public MainPopupMenuHelper(Activity context, boolean showInvite) {
        this.activity = context;
        this.showInvite = showInvite;
        init();
    }

    public void init() {
        mQtMenuPopupWindow = new MenuPopupWindow<>(activity, LayoutRes2.item_main_popup_menu);
        // The arrow gets a 140 dp left margin when the locale language is English, and 93 dp
        // otherwise.
        if (LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            mQtMenuPopupWindow.setArrowMargins(DensityUtils.dip2px(activity, 140f), 0, 0, 0);
        } else {
            mQtMenuPopupWindow.setArrowMargins(DensityUtils.dip2px(activity, 93f), 0, 0, 0);
        }

        Menu menu = new MenuBuilder(activity);
        MenuInflater menuInflater = new MenuInflater(activity);
        menuInflater.inflate(PopupRes.popup_main, menu);
        int size = menu.size();
        // Every item from the resource is kept except these three. The AR item is kept only when
        // showAR is set, titled with enTitle under an English locale and with title otherwise. The
        // invite item is kept only when showInvite is true, and the join item only when it is
        // false.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == ViewIds.menu_main_popup_ar) {
                if (showAR) {
                    if (LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                        item.setTitle(enTitle);
                    } else {

                        item.setTitle(title);
                    }
                    mQtMenuPopupWindow.getMenuView().getAdapter().add(new MyMenuItemVO(item));

                }

            } else if (item.getItemId() == ViewIds.menu_main_popup_enterprise_invite) {
                if (showInvite) {
                    mQtMenuPopupWindow.getMenuView().getAdapter().add(new MyMenuItemVO(item));
                }
            } else if (item.getItemId() == ViewIds.menu_main_popup_join_enterprise) {
                if (!showInvite) {
                    mQtMenuPopupWindow.getMenuView().getAdapter().add(new MyMenuItemVO(item));
                }
            } else {
                mQtMenuPopupWindow.getMenuView().getAdapter().add(new MyMenuItemVO(item));
            }
        }

        // Runs after the loop, so all kept entries are in the adapter when updateItems and
        // refreshLayout are called.
        mQtMenuPopupWindow.getMenuView().setBackgroundResource(EmojiIosDrawableIds.bg_radius_10);
        mQtMenuPopupWindow.getMenuView().updateItems();
        mQtMenuPopupWindow.refreshLayout();
        mQtMenuPopupWindow.setOnMenuItemClickListener2(this);
        mQtMenuPopupWindow.setMenuOrientation(1);
        mQtMenuPopupWindow.getMenuView().setShowDividers(2);
        mQtMenuPopupWindow.setPopupBackgroundColor(activity.getResources().getColor(ColorRes2.bg_main_menu_popup));
        mQtMenuPopupWindow.setDirectionPriority(new int[]{3, 2, 0, 1});
    }


    /**
     * Only stores the AR settings; init must run afterwards for them to show in the menu.
     */
    public void setArco(String title, String enTitle, boolean showAR) {
        this.title = title;
        this.enTitle = enTitle;
        this.showAR = showAR;
    }

    /**
     * Only stores the flag; it affects the entries on the next init call.
     */
    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;

    }


    public void show(View anchor) {
        mQtMenuPopupWindow.show(anchor);
    }


    /**
     * Dispatches on the item id. Some entries log an analytics event before navigating and some
     * after, while the join enterprise and mass messaging entries log none. Always returns true.
     */
    @Override
    public boolean onMenuItemClick(int position, MenuItemModel vo) {
        int id = vo.getId();
        if (id == ViewIds.menu_main_popup_add_friend) {
            RouteBuilder.of(activity, "/friends/add").navigate();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_add_addFriend");
        } else if (id == ViewIds.menu_main_popup_create_group) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("group_click_add_createGroup");
            RouteBuilder.of(activity, "/create/group/excessive/page").navigate();
        } else if (id == ViewIds.menu_main_popup_enterprise_invite) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_add_inviteInEnterprise");
            RouteBuilder.of(activity, "/enterprise/invite/select").navigate();
        } else if (id == ViewIds.menu_main_popup_join_enterprise) {
            RouteBuilder.of(activity, "/serviceno/add/team").navigate();
        } else if (id == ViewIds.menu_main_popup_scan) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("scan_click_add_scan");
            // Scan needs camera permission. Once it is granted, Utils.getCameraInstance must also
            // report the camera as usable before the scan route opens. If that check fails, or the
            // permission is denied, a toast reports the camera as unavailable.
            QTPermission.with(activity)
                    .permission("android.permission.CAMERA")
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (Utils.getCameraInstance()) {
                                RouteBuilder.of(activity, "/commonview/scan").navigate();
                            } else {
                                QtToast.showToast(activity.getApplicationContext(), StringResources.camera_can_not_available);
                            }
                        }
                    }).onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    QtToast.showToast(activity.getApplicationContext(), StringResources.camera_can_not_available);
                }
            }).start();
        } else if (id == ViewIds.menu_main_popup_task) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("meeting_click_add_meetingNotice");
            RouteBuilder builder = RouteBuilder.of(activity, "/task/send");
            // The task screen is opened with entranceType 3.
            builder.putValue("entranceType", 3);
            builder.navigate();
        } else if (id == ViewIds.menu_main_popup_ar) {
            // Uses the same permission and camera check as scan, leading to the AR route.
            QTPermission.with(activity)
                    .permission("android.permission.CAMERA")
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (Utils.getCameraInstance()) {
                                RouteBuilder.of(activity, "/ar/main").navigate();
                            } else {
                                QtToast.showToast(activity.getApplicationContext(), StringResources.camera_can_not_available);
                            }
                        }
                    }).onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    QtToast.showToast(activity.getApplicationContext(), StringResources.camera_can_not_available);
                }
            }).start();
        } else if (id == ViewIds.menu_main_popup_mass_messaging) {
            RouteBuilder.of(activity, "/message/mass/list").navigate();
        }
        return true;
    }

    /**
     * Menu entry model filled from a MenuItem. The item's order picks the side of the text that
     * shows its icon: 0 left, 1 top, 2 right, 3 bottom, and any other order shows no icon.
     */
    static class MyMenuItemVO extends MenuItemModel {

        /**
         * Icon size of 20 dp in pixels, computed once from the application context when the class
         * loads.
         */
        static int drawableWidth = DensityUtils.dip2px(AppHelper.app, 20f);
        MenuItem item;

        public MyMenuItemVO(MenuItem item) {
            this.item = item;
            id = item.getItemId();
            title = item.getTitle();
            enable = item.isEnabled();
            visible = item.isVisible();
            checked = item.isChecked();
            checkable = item.isCheckable();
            // An item with order 0 to 3 needs an icon, because the icon's bounds are set right
            // away.
            int order = item.getOrder();
            switch (order) {
                case 0:
                    drawableLeft = item.getIcon();
                    initDrawableBounds(drawableLeft);
                    break;
                case 1:
                    drawableTop = item.getIcon();
                    initDrawableBounds(drawableTop);
                    break;
                case 2:
                    drawableRight = item.getIcon();
                    initDrawableBounds(drawableRight);
                    break;
                case 3:
                    drawableBottom = item.getIcon();
                    initDrawableBounds(drawableBottom);
                    break;
            }
        }

        private void initDrawableBounds(Drawable drawable) {
            // setCompoundDrawables draws each drawable with its own bounds, so every icon gets a
            // 20 dp square here.
            drawable.setBounds(0, 0, drawableWidth, drawableWidth);
        }

        @Override
        public void onBindView(View itemView) {
            MenuItemView menuItemView = (MenuItemView) itemView;
            // A title resource id above zero takes precedence over the copied title.
            if (titleRes > 0) {
                menuItemView.setText(titleRes);
            } else {
                menuItemView.setText(title);
            }
            menuItemView.setEnabled(enable);
            menuItemView.setChecked(checked);
            menuItemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            menuItemView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
            // For the AR entry, the text from index 2 onward shrinks to 12 dp while the first two
            // characters keep 14 dp. For example, "ABcdef" shows "AB" at 14 dp and "cdef" at 12
            // dp. The text needs at least two characters.
            if (item.getItemId() == ViewIds.menu_main_popup_ar) {
                String s = menuItemView.getText().toString();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
                spannableString.setSpan(absoluteSizeSpan, 2, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                menuItemView.setText(spannableString);
            }
        }
    }
}
