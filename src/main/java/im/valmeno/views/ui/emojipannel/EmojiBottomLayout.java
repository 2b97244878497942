/*
 * Hosts the emoji panel as a full-width bottom strip under the chat input, hidden until shown, and
 * sizes it to a remembered keyboard height. The panel view is created lazily once a click listener
 * arrives, then added as a child here. Height comes from the "keyboard_placeholder_height"
 * preference, defaulting to two fifths of screen height, and is cached in keyboardHeight until
 * hiding resets it to 0 so the next show rereads the preference. Showing disables activity sliding
 * via setCanSlide(false), and hiding turns it back on.
 */
package im.valmeno.views.ui.emojipannel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.emojipannel.EmojiPannelView;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

/**
 * 聊天窗口底部Panel
 * @see EmojiInputViewHelper
 */
public class EmojiBottomLayout extends FrameLayout implements EmojiPannelCallBack {

    BaseLoginedSupportActivity activity;
    LanderContainer lander;
    // 表情面板
    EmojiPannelView emojiPannelView;
    // 输入法高度
    int keyboardHeight = 0;

    public EmojiBottomLayout(BaseLoginedSupportActivity activity) {
        super(activity.getApplicationContext());
        this.activity = activity;
        this.lander = activity.getLander();
        // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2); setHeight later replaces the height
        // with the keyboard height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        setVisibility(GONE);
        setBackgroundResource(EmojiIosDrawableIds.bg_chat_bottom);
    }

    @Override
    public void closePanel() {
        hidePanel();
        keyboardHeight = 0;
    }

    public void destroy() {
    }

    /**
     * 获取表情面板
     */
    public EmojiPannelView getEmojiPannelView(OnItemClickListener callBack) {
        // Only the first call builds the panel, so a listener passed on later calls is ignored.
        if (emojiPannelView == null) {
            emojiPannelView = new EmojiPannelView(activity,activity, callBack,getKeyboardHeight(activity));
            emojiPannelView.init();
            addView(emojiPannelView);
        }
        return emojiPannelView;
    }
    public int getKeyboardHeight(Context context) {
        // Zero means not cached. Example: with nothing stored and a 2000 px screen, the height
        // becomes 2000*2/5 = 800 and 800 is saved.
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(context).getPrefs().getInt("keyboard_placeholder_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = DensityUtils.getScreenHeight(context)*2/5;
                AppHelper.getAppPrefs(context).getPrefs().edit().putInt("keyboard_placeholder_height", keyboardHeight).apply();
            }
        }
        return keyboardHeight;
    }

    public void hidePanel() {
        if (emojiPannelView != null && emojiPannelView.isShown()) {
            emojiPannelView.setVisibility(View.GONE);
        }
        this.setVisibility(View.GONE);
        // Clearing the cache makes the next getKeyboardHeight reread the preference, picking up a
        // value saved by setKeyboardHeight.
        keyboardHeight=0;
        activity.setCanSlide(true);
    }

    /**
     * 判断表情面板是否已打开
     */
    public boolean isEmojiPanelShown() {
        if (emojiPannelView != null) {
            return emojiPannelView.isShown();
        }
        return false;
    }

    /**
     * 表情面板未展示时返回true
     */
    public boolean isOpenPannel() {
        // Inverse of isEmojiPanelShown: true when no panel exists or it is not shown.
        return !isEmojiPanelShown();
    }

    @Override
    public void onPanelShowed(int height) {
        showPanel();
        // Only a differing height is stored; the strip itself was already sized by showPanel with
        // the previous value.
        if(keyboardHeight!=height){
            setKeyboardHeight(activity,height);
        }
    }

    @Override
    public boolean openEmojiPanel() {
        if (isEmojiPanelShown()) {
            return false;
        } else {
            showEmojiPanel();
            return true;
        }
    }

    /**
     * 设置自己高度
     */
    public void setHeight(int panelHeight) {
        LogUtils.logDebug("KeyboardHeight="+panelHeight);
        ViewGroup.LayoutParams ll = getLayoutParams();
        ll.height = panelHeight;
        setLayoutParams(ll);
    }
    public void setKeyboardHeight(Activity activity,int keyboardHeight)
    {
        this.keyboardHeight=keyboardHeight;
        int navigationBarHeight = DensityUtils.getNavigationBarHeight(activity);
        // The navigation bar height is subtracted before saving, e.g. 900 reported with a 100 px
        // bar stores 800.
        this.keyboardHeight = this.keyboardHeight - navigationBarHeight;
        AppHelper.getAppPrefs(activity).getPrefs().edit()
                .putInt("keyboard_placeholder_height", this.keyboardHeight).apply();
    }
    /**
     * 接收到EPP回调
     */
    public void setPannelCallBack(OnItemClickListener listener) {
        getEmojiPannelView(listener);
    }

    /**
     * 显示表情面板
     */
    public void showEmojiPanel() {
        // Expects the panel to exist already, created through setPannelCallBack or
        // getEmojiPannelView.
        emojiPannelView.setVisibility(View.VISIBLE);
        emojiPannelView.resetHeight(getKeyboardHeight(activity));
        showPanel();
    }
    /**
     * 展示自己的时候，需要设置高度
     */
    public void showPanel() {
        this.setVisibility(View.VISIBLE);
        setHeight(getKeyboardHeight(getContext()));
        activity.setCanSlide(false);
    }

}
