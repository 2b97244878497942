/*
 * Builds a dropdown from a menu resource and turns each tap into a picker launched for a result:
 * one route picks device files and another picks pictures. The constructor builds the popup at
 * once, so show() can be called as soon as the object exists. The two pickers use different
 * request codes, 257 for files and 256 for pictures, so the activity can tell their results apart.
 */
package cn.valmeno.ui.cloud_drive.view;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import app.clouddrive.module.base.ColorRes;
import app.res.drawable.EmojiIosDrawables;
import app.res.drawable.IdRes2;
import app.clouddrive.module.base.LayoutRes;
import app.res.drawable.PopupRes;
import app.clouddrive.presenter.CloudDriveFilePresenter;

import im.valmeno.common.utils.DensityUtils;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.popup.MenuItemModel;
import im.valmeno.qtui.widget.popup.MenuPopupWindow;
import im.valmeno.qtui.widget.popup.QtMenuView;

import java.util.Locale;

public class CloudDriveAddMenu implements QtMenuView.OnMenuItemClickListener<MenuItemModel> {
    private Activity activity;

    public CloudDriveAddMenu(Activity activity, CloudDriveFilePresenter presenter) {
        this.activity = activity;
        setupPopup();
    }

    /**
     * Videos and GIFs are both left in the chooser, because both filters are false. The result
     * returns to the activity under request code 256.
     */
    private void openImagePicker() {
        RouteBuilder builder = RouteBuilder.of(activity, "/commonview/choosepicture");
        builder.putValue("filterVideo", false);
        builder.putValue("filterGif", false);
        builder.navigateForResult(256);
    }

    private void setupPopup() {

        popupMenu = new MenuPopupWindow<>(activity, LayoutRes.item_main_popup_menu);

        // The arrow offset depends on the current UI language: English gets 100dp from the left
        // and any other language gets 60dp, both converted to pixels for this device.
        boolean flag = LocaleManager.getOrCreateInstance(activity).getLocale().getLanguage()
                .equals(Locale.ENGLISH.getLanguage());
        if (flag) {
            popupMenu.setArrowMargins(DensityUtils.dpToPx(activity, 100), 0, 0, 0);
        } else {
            popupMenu.setArrowMargins(DensityUtils.dpToPx(activity, 60), 0, 0, 0);
        }

        // The MenuBuilder is used only to read the inflated items. Each item is wrapped in a
        // MenuItemModel and added to the popup's adapter in resource order; updateItems and
        // refreshLayout must follow the adds for the rows to appear.
        MenuBuilder menu = new MenuBuilder(activity);
        new MenuInflater(activity).inflate(PopupRes.popup_add, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            popupMenu.getMenuView().getAdapter().add(new MenuItemModel<>(item));
        }
        popupMenu.getMenuView().updateItems();
        popupMenu.refreshLayout();
        popupMenu.getMenuView().setDividerDrawable(activity.getResources().getDrawable(EmojiIosDrawables.line_main_popup_item_divide));
        popupMenu.setOnMenuItemClickListener2(this);
        popupMenu.setMenuOrientation(1);
        popupMenu.getMenuView().setShowDividers(2);
        popupMenu.setPopupBackgroundColor(activity.getResources().getColor(ColorRes.bg_main_menu_popup));
        popupMenu.setDirectionPriority(new int[]{3, 2, 0, 1});
    }


    @Override
    public boolean onMenuItemClick(int position, MenuItemModel model) {
        // Only the two upload ids do anything. Every tap, including an unmatched id, returns true,
        // so the click always counts as handled.
        if (model.getId() == IdRes2.upload_file) {
            openFilePicker();
        } else if (model.getId() == IdRes2.upload_img) {
            openImagePicker();
        }
        return true;
    }

    public void show(View anchor) {
        popupMenu.show(anchor);
    }


    /**
     * The chosen files come back to the activity under request code 257, which differs from the
     * picture picker's 256.
     */
    private void openFilePicker() {
        RouteBuilder.of(activity, "/file/choosemobilefiles")
              .navigateForResult(257);
    }

    private MenuPopupWindow popupMenu;
}
