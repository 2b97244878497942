/*
 * Bottom container that hosts an emoji panel and sizes itself to the last known soft-keyboard
 * height, so the panel can take the keyboard's place. That height is held in a static field shared
 * by all instances and persisted under the keyboard_height preference. Hiding resets the field to
 * 0, so the next read reloads it from preferences. initPannel, reached through setPannelCallBack,
 * must run before showPanel, because showPanel dereferences pannelView. Expanding the panel turns
 * off the activity's sliding, and hiding turns it back on.
 */
package im.valmeno.ui.task.ui.emojipannel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.emoji.ios12.DrawableIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.emojipannel.EmojiPannelView;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

/**
 * @Description: emoji面板
 */

public class EmojiBottomLayout extends FrameLayout implements PanelStateListener {

    /**
     * Zero means not loaded yet. getKeyboardHeight fills it and hidePanel clears it.
     */
    static int keyboardHeight;
    EmojiPannelView pannelView;
    LoginedTitleActivity activity;


    public EmojiBottomLayout(LoginedTitleActivity activity) {
        // Built on the application context rather than the activity.
        super(activity.getApplicationContext());
        this.activity = activity;
        activity.getLander();

        android.view.ViewGroup.LayoutParams params = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // Starts hidden until expandPanel is called.
        setVisibility(View.GONE);
        setBackgroundResource(DrawableIds.bg_chat_bottom);
    }

    /**
     * Looks in three places in turn: the static field, then the preference, then a default of two
     * fifths of the screen height. The default is also saved. For example, a 2000 px screen gives
     * 800 px.
     */
    public static int getKeyboardHeight(Context context) {
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(context).getPreferences().getInt("keyboard_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = DensityUtils.getScreenHeight(context) * 2 / 5;
                AppHelper.getAppPrefs(context).getPreferences().edit().putInt("keyboard_height", keyboardHeight)
                        .apply();
            }
        }
        return keyboardHeight;
    }

    public void hidePanel() {
        if (pannelView != null && pannelView.isShown()) {
            pannelView.setVisibility(GONE);
        }
        setVisibility(View.GONE);
        // Clearing the static field makes the next getKeyboardHeight re-read the saved preference.
        keyboardHeight = 0;
        activity.setCanSlide(true);
    }

    public boolean isPanelShown() {
        if (pannelView != null) {
            return pannelView.isShown();
        }
        return false;
    }

    @Override
    public void closePanel() {
        hidePanel();
        keyboardHeight = 0;
    }

    public void showPanel() {
        pannelView.setVisibility(VISIBLE);
        pannelView.setViewHeight(getKeyboardHeight(activity));
        expandPanel();
    }

    public void expandPanel() {
        setVisibility(VISIBLE);
        setHeight(getKeyboardHeight(getContext()));
        activity.setCanSlide(false);
    }

    @Override
    public void onPanelShowed(int height) {
        // The layout expands with the current height first; the reported height is saved
        // afterwards.
        expandPanel();
        if (keyboardHeight != height) {
            // saveKeyboardHeight stores the height minus the status bar. A reported 900 px with a
            // 60 px status bar saves 840 px.
            saveKeyboardHeight(activity,height);
        }

    }

    @Override
    public boolean openEmojiPanel() {
        // Returning false while the panel is already shown makes EmojiInputController.togglePanel
        // switch back to the keyboard instead.
        if (isPanelShown())
            return false;
        showPanel();
        return true;
    }

    public void onInit() {
    }


    public void setHeight(int height) {
        LogUtils.logDebug("KeyboardHeight=" + height);
        @SuppressWarnings("checkstyle:LocalVariableName")
        ViewGroup.LayoutParams LayoutParams = getLayoutParams();
        // Relies on the layout params set in the constructor; getLayoutParams is not null-checked.
        LayoutParams.height = height;
        setLayoutParams(LayoutParams);

    }

    public void setPannelCallBack(OnItemClickListener callBack) {
        initPannel(callBack);
    }

    public static void saveKeyboardHeight(Activity activity,int height) {
        EmojiBottomLayout.keyboardHeight = height;
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        EmojiBottomLayout.keyboardHeight -= statusBarHeight;
        AppHelper.getAppPrefs(activity).getPreferences().edit().putInt("keyboard_height", EmojiBottomLayout.keyboardHeight).apply();
    }

    public EmojiPannelView initPannel(OnItemClickListener onItemClickListener) {
        // The panel is created only once, so the item-click listener from the first call is the
        // one that stays.
        if (pannelView == null) {
            pannelView = new EmojiPannelView(activity, activity, onItemClickListener, getKeyboardHeight(activity));
            pannelView.init();
            addView(pannelView);
        }
        return pannelView;

    }
}
