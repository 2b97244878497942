/*
 * Hosts the area below the chat input that either reserves room for the soft keyboard or shows the
 * emoji/expression panel at that same height. It implements InputPanelListener so the input view
 * can drive it: openEmojiPanel and onPanelShowed make it visible and stop the activity's slide
 * gesture, while closePanel, hidePanel and onInputFocus hide it and allow sliding again. The panel
 * is created lazily through createPannel or setExpressionPannelCallBack. It is sized from a static
 * keyboard height that is cached in memory and in shared preferences under "keyboard_height", a
 * value every instance shares. showPanel assumes the panel already exists.
 */
package im.valmeno.ui.message.view.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.emoji.ios9.DrawableIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.ui.message.view.ChatViewStub;
import im.valmeno.ui.message.view.pannel.MessagePannelView;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.common.AppHelper;

import java.util.HashSet;
import java.util.Set;

public class BaseBottomLayout extends FrameLayout implements InputPanelListener {

    LoginedTitleActivity activity;
    MessagePannelView messagePannel;
    LanderContainer lander;
    /**
     * Copied into the panel only when createPannel builds it; changing it later through
     * setShowOnlyEmoji does not reach a panel that already exists.
     */
    public boolean showOnlyEmoji = false;

    public BaseBottomLayout(LoginedTitleActivity context) {
        // The view is built on the application context, while the activity itself is kept in a
        // field for window, lander and slide control.
        super(context.getApplicationContext());
        new ChatViewStub();
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // Starts hidden and becomes visible only through showLayout.
        setVisibility(View.GONE);
        this.activity = context;
        lander = context.getLander();
        setBackgroundResource(DrawableIds.bg_chat_bottom);
    }


    /**
     * Listeners registered through addPanelAction; being a set, adding the same listener twice
     * keeps a single entry.
     */
    Set<PanelAction> listeners = new HashSet<>();
    /**
     * Shared by all instances; zero means not yet loaded, so the next getKeyboardHeight reads the
     * preference.
     */
    static int keyboardHeight = 0;

    /**
     * Resolves the height lazily: first the cached value, then the stored preference, then 280dp
     * converted to pixels, which is saved so later calls skip the fallback.
     */
    public static int getKeyboardHeight(Context context) {
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(context).getSharedPreferences().getInt("keyboard_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = DensityUtils
                        .dip2px(context, 280.0F);
                AppHelper.getAppPrefs(context).getSharedPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
            }
        }
        return keyboardHeight;
    }

    /**
     * Rebuilds the pager of an existing panel and does nothing before createPannel has run.
     */
    public void resetPannel() {
        if (this.messagePannel != null) {
            this.messagePannel.setupPager();
        }
    }

    @Override
    public boolean handleKeyCode(int keyCode) {
        return false;
    }

    /**
     * Hides both the panel and this container, then lets the activity slide again.
     */
    public void hidePanel() {
        if (messagePannel != null) {
            if (messagePannel.isShown()) {
                messagePannel.setVisibility(GONE);
            }
        }
        setVisibility(View.GONE);
        activity.setCanSlide(true);
    }

    @Override
    public void closePanel() {
        hidePanel();
    }

    public boolean isPannelShown() {
        if (messagePannel != null) {
            return messagePannel.isShown();
        }
        return false;
    }

    /**
     * Requires messagePannel to exist, which createPannel or setExpressionPannelCallBack ensures;
     * the panel is resized to the cached keyboard height before the container is shown.
     */
    public void showPanel() {
        messagePannel.setVisibility(VISIBLE);
        messagePannel.resetHeight(getKeyboardHeight(activity));
        showLayout();
    }

    /**
     * Returns true when it opened the panel and false when the panel was already showing, so
     * BaseInputView.toggleEmojiPanel switches back to the keyboard in that case.
     */
    @Override
    public boolean openEmojiPanel() {
        if (isPannelShown()) {
            return false;
        } else {
            showPanel();
            return true;
        }

    }

    public void setExpressionPannelCallBack(OnItemClickListener callBack) {
        if (messagePannel == null) {
            createPannel(callBack);
        }
    }

    /**
     * Writes a pixel height into the container's existing layout params, which the constructor
     * created, so they are not null here.
     */
    public void setHeight(int height) {
        LogUtils.debug("KeyboardHeight=" + height);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * @description: 控制面板显示
     * @methodName: showLayout
     */
    public void showLayout() {
        // Blocks the activity's slide gesture until hidePanel or onInputFocus re-enables it.
        setVisibility(View.VISIBLE);
        activity.setCanSlide(false);
    }

    /**
     * Shows the container and, when the reported height differs from the cached one, stores the
     * reported height through saveKeyboardHeight, which replaces the static value.
     */
    @Override
    public void onPanelShowed(int height) {
        showLayout();
        if (keyboardHeight != height) {
            int b = DensityUtils.getNavigationBarHeight(activity);
            keyboardHeight = keyboardHeight - b;
            saveKeyboardHeight(getContext(), height);
        }
    }

    public void setShowOnlyEmoji(boolean showOnlyEmoji) {
        this.showOnlyEmoji = showOnlyEmoji;
    }

    @Override
    public void removePanelAction(PanelAction listener) {
        listeners.remove(listener);
    }

    @Override
    public void addPanelAction(PanelAction listener) {
        listeners.add(listener);
    }

    /**
     * Updates the shared static cache and the preference together so later getKeyboardHeight calls
     * in any instance see the new value; apply writes to disk asynchronously.
     */
    public static void saveKeyboardHeight(Context context, int kbHeight) {
        keyboardHeight = kbHeight;
        AppHelper.getAppPrefs(context).getSharedPreferences().edit().putInt("keyboard_height", kbHeight).apply();
    }

    /**
     * Only the first call builds, configures and attaches the panel; later calls ignore their
     * callback and return the existing panel. setShowOnlyEmoji is applied before init.
     */
    public MessagePannelView createPannel(OnItemClickListener callBack) {
        if (messagePannel == null) {
            messagePannel = new MessagePannelView(activity, activity, lander, callBack, getKeyboardHeight(activity));
            messagePannel.setShowOnlyEmoji(showOnlyEmoji);
            messagePannel.init();
            addView(messagePannel);
        }
        return messagePannel;
    }

    /**
     * Sizes the container to the keyboard height and, if no panel is showing, returns the window
     * to adjust-resize and hides the container, so the resized window makes room for the keyboard
     * instead of this view.
     */
    @Override
    public void onInputFocus() {
        setHeight(getKeyboardHeight(getContext()));
        if (messagePannel == null || !messagePannel.isShown()) {
            // Window attributes are touched only while the activity is not finishing.
            if (!activity.isFinishing()) {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                if (attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
                    attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                    activity.getWindow().setAttributes(attributes);
                }
            }
            setVisibility(GONE);
            activity.setCanSlide(true);
        }
    }

    /**
     * Hides the panel and sizes the container to the new height in pixels, leaving the container's
     * own visibility unchanged.
     */
    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.debug("height:" + height);
        if (messagePannel != null) {
            messagePannel.setVisibility(GONE);
        }
        setHeight(height);
    }
}
