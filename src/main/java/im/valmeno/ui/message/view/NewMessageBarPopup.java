/*
 * Floats a bar at the bottom right of the chat that counts new messages not yet seen. Ids enter
 * through addPendingId, and the first one fades the bar in. onMessageRead and markPendingRead move
 * ids into readIds, which keeps them from returning, and fade the bar out once none remain. Its
 * offset from the bottom is 115 dp plus a visible bottom bar's height, and the event subscriber
 * moves it when the chat bottom area changes. Both fades share one animating flag.
 */
package im.valmeno.ui.message.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.ui.message.event.ChatBottomHeightChangeEvent;
import im.valmeno.ui.message.model.MessageVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部提示有新消息
 */
public class NewMessageBarPopup extends PopupWindow {

    /**
     * The bar whose height lifts the popup. It is set through setAnchors, which must run before
     * showing because getBarHeight reads it.
     */
    private View heightView;
    private final List<Long> readIds = new ArrayList<>();

    private View anchorView;
    private Context context;
    private TextView tvNewMessage;
    private View anchor;

    private List<Long> pendingIds = new QtList<>();

    private boolean animating = false;


    public NewMessageBarPopup(View anchor) {
        super(LayoutInflater.from(anchor.getContext()).inflate(R.layout.pop_bottom_message_location_bar, null));
        this.anchor = anchor;
        context = anchor.getContext();

        initViews();
    }

    private int getBarHeight() {
        // Only a visible bar counts, so a hidden or gone bar adds no offset.
        return heightView.getVisibility() == View.VISIBLE ? heightView.getHeight() : 0;
    }

    private void initViews() {
        tvNewMessage = getContentView().findViewById(R.id.tv_chat_have_new_msg);

        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    private void updateText() {
        int size = pendingIds.size();
        // With no pending ids the method returns early and the previous text stays. Counts above
        // 99 show as "99+", so 150 pending ids display 99+.
        if (size == 0) return;
        String tip = context.getString(R.string.have_new_message),
                value = StringUtils.formatSafely(tip, new Object[]{size > 99 ? "99+" : size + ""});
        tvNewMessage.setTextColor(context.getResources().getColor(R.color.bida_text_color));
        tvNewMessage.setText(value);
    }

    public long getFirstPendingId() {
        if (pendingIds.size() > 0) {
            return pendingIds.get(0);
        }
        return -1;
    }

    public int getKeyboardHeight() {
        // Falls back to two fifths of the screen height and stores that value, so a 2000 px screen
        // gives and saves 800 on first use.
        int height = AppHelper.getAppPrefs(context).getPreferences()
                .getInt("keyboard_height", 0);
        if (height == 0) {
            height = ScreenUtils.getScreenHeight(context) * 2 / 5;
            AppHelper.getAppPrefs(context).getPreferences()
                    .edit().putInt("keyboard_height", height).apply();
        }
        return height;
    }

    public void showWithAnimation() {
        if (animating)
            return;
        animating = true;
        // Alpha is set to 0 before showAtLocation so the bar does not appear at full opacity
        // before the animator starts.
        getContentView().setAlpha(0);
        // 先设为不可见
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.RIGHT, 0, DensityUtils.dpToPx(context, 115.0F) + getBarHeight());
        ValueAnimator appearAnimator = ValueAnimator.ofFloat(0, 1);
        appearAnimator.setInterpolator(new DecelerateInterpolator());
        appearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float alpha = (float) animator.getAnimatedValue();
                getContentView().setAlpha(alpha);
                if (animator.getAnimatedFraction() == 1) {
                    animating = false;
                }
            }
        });
        appearAnimator.setDuration(500);
        appearAnimator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatBottomHeightChangeEvent(final ChatBottomHeightChangeEvent event) {
        // Applies only while showing. Offsets count up from the bottom edge because
        // showWithAnimation placed the popup with Gravity.BOTTOM.
        if (isShowing()) {
            getContentView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 1：按键盘高度偏移，0 / 2：按底部栏高度偏移
                    switch (event.height) {
                        case 1:
                            // The -2 arguments equal ViewGroup.LayoutParams.WRAP_CONTENT. Code 1
                            // lifts the bar by the getKeyboardHeight value; codes other than 0, 1
                            // and 2 leave the popup where it is.
                            update(0, DensityUtils.dpToPx(context, 115.0F) + getKeyboardHeight(), -2, -2);
                            break;
                        case 0:
                            update(0, DensityUtils.dpToPx(context, 115.0F) + getBarHeight(), -2, -2);
                            break;
                        case 2:
                            update(0, DensityUtils.dpToPx(context, 115.0F) + getBarHeight(), -2, -2);
                            break;
                    }
                }
            }, 5);
        }
    }

    public void hideWithAnimation() {
        // Returns without hiding while any fade runs, so a hide requested during the fade-in is
        // dropped.
        if (animating)
            return;
        animating = true;
        ValueAnimator appearAnimator = ValueAnimator.ofFloat(1, 0);
        appearAnimator.setInterpolator(new DecelerateInterpolator());
        appearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float alpha = (float) animator.getAnimatedValue();
                getContentView().setAlpha(alpha);
                if (animator.getAnimatedFraction() == 1) {
                    dismiss();
                    animating = false;
                }
            }
        });
        appearAnimator.setDuration(400);
        appearAnimator.start();
    }

    public void setAnchors(View anchor, View heightView) {
        this.anchorView = anchor;
        this.heightView = heightView;
    }

    public void addPendingId(long msgId) {
        // 过滤已读过的消息
        if (readIds.contains(msgId)) return;
        // Only ids already in readIds are filtered. The bar is shown when the list grows from
        // empty to one entry.
        pendingIds.add(msgId);
        if (pendingIds.size() == 1) showWithAnimation();
        updateText();
    }

    public void markPendingRead() {
        // Every pending id is recorded as read before the list is cleared, so later addPendingId
        // calls with those ids are ignored.
        readIds.addAll(pendingIds);
        pendingIds.clear();
        hideWithAnimation();
    }

    public void setOnTextClickListener(View.OnClickListener listener) {
        tvNewMessage.setOnClickListener(listener);
        tvNewMessage.setFocusable(false);
    }

    public void onMessageRead(MessageVO message) {
        // Iterates over a copy because ids are removed from pendingIds inside the loop.
        List<Long> clear = new ArrayList<>(pendingIds);
        for (Long msgId : clear) {
            // Every id up to and including the read message's id counts as read. With pending 5,
            // 8, 12 and a read id of 8, ids 5 and 8 move to readIds and the text shows 1.
            if (msgId <= message.getMsgId()) {
                readIds.add(msgId);
                // msgId is a Long, so this calls remove(Object) and deletes by value, not by
                // index.
                pendingIds.remove(msgId);
            }
        }

        updateText();
        if (pendingIds.isEmpty()) {
            markPendingRead();
        }
    }


}
