/*
 * Hosts the chat input area below the message list as a frame holding a lazily created expression
 * panel and a lazily created "send more" panel, and sizes itself to the soft keyboard height. The
 * keyboard height is cached in a static field shared by all instances and persisted in app
 * preferences under "keyboard_height", defaulting to 280dp. Showing the layout disables the
 * activity's slide gesture and reports the current height to every registered PanelAction. Hiding
 * it re-enables sliding and calls onAction on each. The expression panel must be created through
 * createMessagePanel or setExpressionPannelCallBack before showMessagePanel is called.
 */
package im.valmeno.ui.message.view.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.emoji.ios9.DrawableIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.prefs.ChatHintPrefs;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.ui.message.view.ChatViewStub;
import im.valmeno.ui.message.view.handy.HandyFileCallback;
import im.valmeno.ui.message.view.pannel.MessagePannelView;
import im.valmeno.ui.message.view.pannel.PanelContext;
import im.valmeno.ui.message.view.pannel.SendMorePannelView;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.HashSet;
import java.util.Set;

public class ChatBottomLayout extends FrameLayout
    implements InputPanelListener, HandyFileCallback {

  /**
   * Read only when the expression panel is first created, so changing it afterwards does not reach
   * an existing panel.
   */
  public boolean showOnlyEmoji = false;
  InputElement chatConfig;

  LoginedTitleActivity activity;

  int chatType;
  String sessionId;

  SendMorePannelView sendMorePanel;
  MessagePannelView messagePanel;
  LanderContainer lander;

  /**
   * Cached keyboard height in pixels, shared by every instance; 0 means it has not yet been loaded
   * from preferences.
   */
  static int keyboardHeight = 0;

  public ChatBottomLayout(LoginedTitleActivity activity, InputElement chatConfig, int chatType,
      String sessionId) {
    super(activity.getApplicationContext());
    new ChatViewStub();
    this.activity = activity;
    this.chatType = chatType;
    this.sessionId = sessionId;
    this.chatConfig = chatConfig;
    this.lander = activity.getLander();
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // Starts hidden until a panel or the soft keyboard asks for it.
    setVisibility(GONE);
    setBackgroundResource(DrawableIds.bg_chat_bottom);
  }

  /**
   * Told through onActionWithHeight when the layout is shown and through onAction when it is
   * hidden; as a HashSet, adding the same action twice registers it once and the call order is
   * unspecified.
   */
  Set<PanelAction> panelListeners = new HashSet<>();

  /**
   * Falls back from the cache to the stored preference, then to 280dp in pixels, which is stored
   * so later calls and launches reuse it.
   */
  public static int getKeyboardHeight(Context context) {
    // 有了缓存优先从缓存中拿
    if (keyboardHeight != 0) {
      return keyboardHeight;
    }

    keyboardHeight = AppHelper.getAppPrefs(context).getPrefs().getInt("keyboard_height", 0);

    if (keyboardHeight == 0) {
      // 没有保存过高度时使用默认的 280dp
      keyboardHeight = DensityUtils.dip2px(context, 280.0F);

      AppHelper.getAppPrefs(context).getPrefs().edit().putInt("keyboard_height", keyboardHeight)
          .apply();
    }

    return keyboardHeight;
  }

  @Override
  public boolean handleKeyCode(int i) {
    if (isSendMoreShown()) {
      return false;
    } else {
      showSendMorePanel();
      return true;
    }
  }

  @Override
  public void onPageChanged(int page) {
    // A page change is handled as a soft-keyboard change, with the page value used as the new
    // height.
    onSoftInputChanged(page);
  }

  @Override
  public void closePanel() {
    hideAllPanels();
  }

  /**
   * Creates the panel once, sized to the keyboard height, and adds it as a child; later calls
   * return that same panel and ignore the new listener.
   */
  public MessagePannelView createMessagePanel(OnItemClickListener listener) {

    if (messagePanel == null) {
      messagePanel = new MessagePannelView(activity, activity, lander, listener,
          getKeyboardHeight(activity));
      messagePanel.setShowOnlyEmoji(showOnlyEmoji);
      messagePanel.init();
      addView(messagePanel);
    }

    return messagePanel;
  }

  public void hideAllPanels() {

    if (messagePanel != null && messagePanel.isShown()) {
      messagePanel.setVisibility(View.GONE);
    }
    // setupPager runs on the send-more panel whether or not it is showing, before it is hidden.
    if (sendMorePanel != null) {
      sendMorePanel.setupPager();
      if (sendMorePanel.isShown()) {
        sendMorePanel.setVisibility(View.GONE);
      }
    }
    setVisibility(GONE);
    activity.setCanSlide(true);

    for (PanelAction hide : panelListeners) {
      hide.onAction();
    }
  }

  public boolean isMessagePanelShown() {
    if (messagePanel != null) {
      // isShown also requires this layout and its ancestors to be visible, so it reports false
      // while the layout itself is GONE.
      return messagePanel.isShown();
    }
    return false;
  }

  public boolean isSendMoreShown() {
    if (sendMorePanel != null) {
      LogUtils.logDebug(
          "Visibility:" + sendMorePanel.getVisibility() + ",isShown:" + sendMorePanel.isShown());
      return sendMorePanel.isShown();
    }
    return false;
  }

  public void showMessagePanel() {
    // onInputFocus first sizes the layout to the keyboard height; if no panel was showing it also
    // hides the layout and notifies listeners, which showLayout below reverses.
    onInputFocus();
    messagePanel.setVisibility(View.VISIBLE);
    messagePanel.resetHeight(getKeyboardHeight(activity));
    if (sendMorePanel != null) {
      sendMorePanel.setVisibility(View.GONE);
    }

    showLayout();
  }

  public SendMorePannelView getSendMorePannelView() {
    // Builds the context the send-more panel needs, with this layout as its file callback; the
    // item listener passed below does nothing.
    if (sendMorePanel == null) {
      ChatHintPrefs chatHintPrefs = new ChatHintPrefs(this.lander.getPreferences());
      PanelContext panelContext = new PanelContext();
      panelContext.activity = this.activity;
      panelContext.chatType = this.chatType;
      panelContext.chatId = this.sessionId;
      panelContext.config = chatHintPrefs;
      panelContext.lander = this.lander;
      panelContext.inputPanel = this.chatConfig;
      panelContext.handyPanel = this;

      sendMorePanel = new SendMorePannelView(panelContext, getKeyboardHeight(getContext()),
          new OnItemClickListener() {
            @Override
            public void clickItem(Object o) {
            }

            @Override
            public void clickNavigationBarItem(int i) {
            }

            @Override
            public void longClickItem(Object o) {
            }

            @Override
            public void onTouchClick(View view, int i, MotionEvent motionEvent) {
            }
          });
      sendMorePanel.init();
      addView(sendMorePanel);
    }
    return sendMorePanel;
  }

  public void showLayout() {

    setVisibility(VISIBLE);
    activity.setCanSlide(false);
    for (PanelAction show : panelListeners) {
      // getHeight gives the last laid-out height, so a height just set through setHeight may not
      // be reflected until the next layout pass.
      show.onActionWithHeight(getHeight());
    }
  }

  public SendMorePannelView showSendMorePanel() {
    onInputFocus();
    // getSendMorePannelView is called twice but builds the panel only on the first call.
    getSendMorePannelView().setVisibility(View.VISIBLE);
    if (messagePanel != null) {
      messagePanel.setVisibility(View.GONE);
    }

    showLayout();
    return getSendMorePannelView();
  }

  @Override
  public void onPanelShowed(final int height) {
    // The expression-package check runs on the compute executor, off the UI thread.
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        // 发送缓存的表情包请求
        if (ExpressionManager.getInstance(lander)
            .isPackagesFresh(lander)) {
          ExpressionManager.getInstance(lander).fetchExpressionPackages();
        }
      }
    });
    showLayout();

    // 键盘高度变化时重新保存
    if (keyboardHeight != height) {
      int r = DensityUtils.getStatusBarHeight(activity);
      keyboardHeight -= r;

      saveKeyboardHeight(getContext(), height);
    }
  }

  @Override
  public boolean openEmojiPanel() {
    // Returns false when the expression panel is already showing, otherwise shows it and returns
    // true.
    if (isMessagePanelShown()) {
      return false;
    }

    showMessagePanel();
    return true;
  }

  public static void saveKeyboardHeight(Context context, int height) {
    // Updates the shared cache and the preference together, so every instance sees the new height
    // at once.
    keyboardHeight = height;
    AppHelper.getAppPrefs(context).getPrefs().edit().putInt("keyboard_height", keyboardHeight)
        .apply();
  }

  @Override
  public void addPanelAction(PanelAction action) {
    panelListeners.add(action);
  }

  @Override
  public void removePanelAction(PanelAction action) {
    panelListeners.remove(action);
  }

  public void setExpressionPannelCallBack(OnItemClickListener listener) {
    createMessagePanel(listener);
  }

  public void setHeight(int height) {
    LogUtils.logDebug("KeyboardHeight=" + height);

    // Relies on layout params being present, which the constructor always sets.
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = height;
    setLayoutParams(params);
  }

  public void setShowOnlyEmoji(boolean showOnlyEmoji) {
    this.showOnlyEmoji = showOnlyEmoji;
  }

  public void resetMessagePanel() {
    if (messagePanel != null) {
      this.messagePanel.setupPager();
    }
  }

  @Override
  public void onDismiss() {
    onInputFocus();
  }

  @Override
  public void onSoftInputChanged(int height) {
    // While the keyboard is up, the layout stays visible as a spacer of the keyboard's height with
    // both panels hidden; listeners are notified before the new height is applied.
    showLayout();
    LogUtils.logDebug("height:" + height);
    if (sendMorePanel != null) {
      sendMorePanel.setVisibility(View.GONE);
    }
    if (messagePanel != null) {
      messagePanel.setVisibility(View.GONE);
    }
    setHeight(height);
  }

  @Override
  public void onInputFocus() {
    // Always resizes to the cached keyboard height, but hides the layout only when neither panel
    // is showing, so a visible panel keeps its place.
    setHeight(getKeyboardHeight(getContext()));
    if (messagePanel == null || !messagePanel.isShown()) {
      if (sendMorePanel == null || !sendMorePanel.isShown()) {
        // Window attributes are changed only on a live activity and only when the mode differs, so
        // no redundant setAttributes call is made.
        if (!activity.isFinishing()) {
          WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
          if (attr.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            attr.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            activity.getWindow().setAttributes(attr);
          }
        }

        setVisibility(GONE);
        activity.setCanSlide(true);
        for (PanelAction hide : panelListeners) {
          hide.onAction();
        }
      }
    }
  }
}
