/*
 * Input bar for service chats that switches between a text input row and a bottom menu row of up
 * to three entries. addMenu fills the next slot of the parallel menuTexts and menuLayouts lists
 * and shows the menu button; resetMenus empties them and hides the slots. setInputMode swaps which
 * row is visible. The send button and the image-send button replace each other as sending is
 * enabled or disabled. Entries with sub buttons open a SubMenuPopup placed by where the slot sits
 * in the row.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;
import app.video.base.VideoTask;
import app.chat.util.AnimationHelper;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.model.MenuVO;

import java.util.ArrayList;
import java.util.List;

public class ServiceInputView extends BaseInputView {
    private ImageButton menuButton;
    private ImageView keyIcon;
    /**
     * Menus in insertion order; cleared by resetMenus.
     */
    List<MenuVO> menuItems;
    private TextView menu1Text, menu2Text, menu3Text;
    /**
     * Three fixed slots. A menu's index in menuNames is its slot here, so at most three menus may
     * be added between resets; a fourth would ask for index 3 of these lists.
     */
    List<TextView> menuTexts;
    private LinearLayout menuLayout, menu1Layout, menu2Layout, menu3Layout;
    List<LinearLayout> menuLayouts;
    List<String> menuNames;
    private View topLine;
    private ImageView sendImage;
    private LinearLayout inputLayout;
    /**
     * Empty listener handed to the slide animation.
     */
    VideoTask animationListener = new VideoTask() {
    };

    public ServiceInputView(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        topLine = findViewById(ViewIds.v_top_line);
        inputLayout = (LinearLayout) findViewById(ViewIds.ll_input_layout);
        menuButton = (ImageButton) findViewById(ViewIds.ibtn_menu);
        menuLayout = (LinearLayout) findViewById(ViewIds.ll_menu_layout);
        keyIcon = (ImageView) findViewById(ViewIds.iv_key);
        sendImage = (ImageView) findViewById(ViewIds.iv_send_img);

        menu1Layout = (LinearLayout) findViewById(ViewIds.ll_menu1);
        menu1Text = (TextView) findViewById(ViewIds.tv_menu1);
        menu2Layout = (LinearLayout) findViewById(ViewIds.ll_menu2);
        menu2Text = (TextView) findViewById(ViewIds.tv_menu2);
        menu3Layout = (LinearLayout) findViewById(ViewIds.ll_menu3);
        menu3Text = (TextView) findViewById(ViewIds.tv_menu3);
        // The lists are created here, so resetMenus and addMenu need initViews to have run.
        menuNames = new ArrayList<>();
        menuTexts = new ArrayList<>();
        menuLayouts = new ArrayList<>();
        menuItems = new ArrayList<>();

        menuTexts.add(menu1Text);
        menuTexts.add(menu2Text);
        menuTexts.add(menu3Text);
        menuLayouts.add(menu1Layout);
        menuLayouts.add(menu2Layout);
        menuLayouts.add(menu3Layout);
    }

    @Override
    protected int getViewResource() {
        return LayoutRes2.view_chat_service_input;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, switches to menu mode and runs a slide-and-fade on the input
                // row using its height.
                hideKeyboard();
                setInputMode(true);
                AnimationHelper.slideAndFade(inputLayout, 0, 0, inputLayout.getHeight(), 0,
                        animationListener, false, 1, 0);
                closeInputDelayed();
            }
        });
        keyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputMode(false);
                closeInputDelayed();
            }
        });
        sendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder route = RouteBuilder.of(activity, "/commonview/choosepicture");
                // Unlike the ordinary input view's album picker, videos are filtered out here.
                route.putValue("filterVideo", true);
                route.putValue("filterGif", false);
                route.navigateForResult(256);
            }
        });
    }

    @Override
    protected void disableSend() {
        // When disabled, the image-send button takes the send button's place. The base disableSend
        // is not called.
        if (sendImage != null) {
            sendImage.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        }
        sendButton.setClickable(false);
        sendButton.setEnabled(false);
    }

    @Override
    public void showKeyboard() {
        // Showing the keyboard always returns to the text row first.
        setInputMode(false);
        super.showKeyboard();
    }

    @Override
    public void enableSend() {
        if (sendImage != null) {
            sendImage.setVisibility(View.GONE);
        }
        super.enableSend();
    }

    public void resetMenus() {
        menuItems.clear();
        menuNames.clear();
        if (menuButton.getVisibility() == View.VISIBLE) {
            menuButton.setVisibility(View.GONE);
        }
        for (LinearLayout menuLayout : menuLayouts) {
            menuLayout.setVisibility(View.GONE);
        }
    }

    public void addMenu(final MenuVO menu) {
        menuItems.add(menu);
        // The first menu shows the button and, if the box is empty, enters menu mode; later menus
        // leave the mode alone.
        if (menuButton.getVisibility() == View.GONE) {
            menuButton.setVisibility(View.VISIBLE);
            if (editText.getText().length() == 0) {
                setInputMode(true);
            }
        }
        menuNames.add(menu.getName());
        // Fixed at add time as this menu's slot. Example: the third menu added gets index 2.
        final int index = menuNames.size() - 1;
        String text = menu.getName();
        if (menu.getSubButton() != null && menu.getSubButton().size() > 0) {
            // Menus with sub buttons get a "≡ " prefix.
            text = "\u2261 " + text;
        }
        menuTexts.get(index).setText(text);
        menuLayouts.get(index).setVisibility(View.VISIBLE);
        menuLayouts.get(index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menu.getSubButton() != null && menu.getSubButton().size() > 0) {
                    // The size is read at click time so showSubMenu can tell whether this slot is
                    // the last one.
                    showSubMenu(menu, index, menuNames.size());
                } else {
                    menu.getListener().onClick(activity);
                }
            }
        });
    }

    public void setInputMode(boolean isMenuMode) {
        if (isMenuMode) {
            // Menu mode hides the text row but re-enables sending when text exists. Text mode
            // always calls disableSend, even when the box holds text.
            if (getText().length() > 0) {
                enableSend();
            }
            inputLayout.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            menuLayout.setVisibility(View.GONE);
            disableSend();
        }
    }

    private void showSubMenu(MenuVO menu, int index, int size) {
        LogUtils.logDebug("index:" + index);
        // Each popup sits 50 dp plus the navigation bar height above the bottom. The first slot
        // aligns left at its x, the last aligns right, and a middle slot is centred with half the
        // first slot's x. Example: with 3 menus, index 2 gives size 3 == 2 + 1, so it aligns
        // right.
        SubMenuPopup popup = new SubMenuPopup(activity, menu, menuLayouts.get(index));
        popup.showMenu();
        int x = (int) menuLayouts.get(0).getX();
        int y = (int) menuLayouts.get(index).getY();
        LogUtils.logDebug("menuViewLayout x:" + x + ",y:" + y);
        int offset = DensityUtils.dpToPx(getContext(), 50.0F) + DensityUtils
                .getNavigationBarHeight(getActivity());
        if (index == 0) {
            popup.showAtLocation(Gravity.LEFT | Gravity.BOTTOM, x, offset);
        } else if (size == index + 1) {
            popup.showAtLocation(Gravity.RIGHT | Gravity.BOTTOM, 0, offset);
        } else {
            popup.showAtLocation(Gravity.CENTER | Gravity.BOTTOM, x / 2, offset);
        }
    }

    public interface MenuCallback {

    }

    public void setMenuCallBack(MenuCallback menuCallBack) {

    }

}
