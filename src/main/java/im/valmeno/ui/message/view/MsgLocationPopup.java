/*
 * Popup bar over the chat that shows how many new messages, @-mentions or bida messages are
 * waiting, and asks for a jump to them when tapped. A MessageLocator owns the data: it is built
 * from the facade's message DAO, the location dto and the ids of messages already shown. It
 * decides the Mode and the counts the tip text shows. Callers pass newly visible messages in
 * through addMessage and listen to getCountObservable. They call showLoading while a jump is
 * pending and open or close the popup with the fade methods.
 */
package im.valmeno.ui.message.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.chat.MessageLocator;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.MsgLocationDto;

import io.reactivex.Observable;

import java.util.List;

public class MsgLocationPopup extends PopupWindow {
    private MessageLocator locator;
    View anchor;
    TextView tipView;
    private LinearLayout loadingLayout;
    private ProgressBar loadingBar;
    private boolean loading = false;
    private Context context;

    /**
     * The content view is inflated without a parent and later positioned against the anchor's
     * window. initViews must run before refreshTip, because the tip methods write into tipView.
     */
    public MsgLocationPopup(View anchor, BaseChatFacade facade, MsgLocationDto locationDto, List<Long> shownMessages) {
        super(LayoutInflater.from(anchor.getContext()).inflate(
                LayoutRes2.pop_new_message, null
        ));
        context = anchor.getContext();
        this.anchor = anchor;
        locator = new MessageLocator(facade.getMessageDao(), locationDto, shownMessages);

        initViews();
        refreshTip();
    }

    private void refreshTip() {
        // The mode is read once here, at construction. Every mode other than MESSAGE and AT, BIDA
        // included, gets the bida tip.
        if (locator.getMode() == Mode.MESSAGE) {
            showNewMessageTip();
        } else if (locator.getMode() == Mode.AT) {
            showAtTip();
        } else {
            showBidaTip();
        }
    }

    private void initViews() {
        tipView = getContentView().findViewById(ViewIds.tv_chat_have_new_msg);
        loadingBar = getContentView().findViewById(ViewIds.pb_loading);
        loadingLayout = getContentView().findViewById(ViewIds.ll_loading);
        // The popup is not closed by touches outside it and sizes itself to its content.
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLoading sets loading, after which taps are ignored so no further location is
                // emitted.
                if (loading) {
                    return;
                }
                locator.emitLocation();
            }
        });
        tipView.setFocusable(false);
    }

    private void showAtTip() {
        // The mention tip shows the raw unread count, without the 99+ cap used by the new-message
        // tip.
        String msgText = StringUtils.formatSafely(context.getString(StringIds.have_at_message), new Object[]{locator.unreadMsgCount});
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(DrawableIds.icon_location_bar_arrow_bida), null);
        tipView.setTextColor(context.getResources().getColor(ColorRes2.bida_text_color));
        tipView.setText(msgText);
    }

    private void showBidaTip() {
        // The text depends only on whether the locator reports several bida messages; no count is
        // shown.
        if (locator.hasMultipleBiDa()) {
            String multipleBidaStr = context.getString(StringIds.have_more_bida_message);
            tipView.setText(multipleBidaStr);
        } else {
            String bidaStr = context.getString(StringIds.have_bida_message);
            tipView.setText(bidaStr);
        }
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(DrawableIds.icon_location_bar_arrow_bida), null);
        tipView.setTextColor(context.getResources().getColor(ColorRes2.bida_text_color));
    }


    private void showNewMessageTip() {
        String countTxt;
        // Counts above 99 are capped as text: 150 shows "99+", 42 shows "42".
        if (locator.unreadMsgCount > 99) {
            countTxt = "99+";
        } else {
            countTxt = locator.unreadMsgCount + "";
        }
        String msgText = StringUtils.formatSafely(context.getString(StringIds.have_new_message), new Object[]{countTxt});
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(DrawableIds.icon_location_bar_arrow_bida), null);
        tipView.setTextColor(context.getResources().getColor(ColorRes2.bida_text_color));
        tipView.setText(msgText);
    }

    public void showLoading() {
        loading = true;
        // INVISIBLE keeps the tip's space, so the popup does not change size while the loading
        // layout appears.
        tipView.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void showWithAnimation() {

        // The show runs later on the anchor's message queue. Alpha is set to 0 before
        // showAtLocation so the first frame is not drawn fully opaque.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                getContentView().setAlpha(0f);
                // The popup is placed against the top-right of the anchor's window, 100 dp down,
                // with no horizontal offset.
                showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 0, DensityUtils.dp2px(tipView.getContext(), 100f));
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        getContentView().setAlpha(value);
                    }
                });
                // The fade-in takes 500 ms and slows toward the end because of the decelerate
                // interpolator.
                animator.setDuration(500);
                animator.start();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Messages that appear on screen are handed to the locator, which keeps all tracking of what
     * has been shown.
     */
    public void addMessage(MessageVO messageVO) {
        locator.onMessageShown(messageVO);
    }

    /**
     * Tapping the tip calls locator.emitLocation; subscribers receive values through the locator's
     * location observable.
     */
    public Observable<Long> getCountObservable() {
        return locator.getLocationObservable();
    }

    public enum Mode {
        MESSAGE,
        AT,
        BIDA,
    }

    public void hideWithAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getContentView().setAlpha(value);
                // The animated fraction reaches 1 only on the last frame, so dismiss runs once
                // after the 400 ms fade-out.
                if (animation.getAnimatedFraction() == 1) {
                    dismiss();
                }
            }
        });
        animator.setDuration(400);
        animator.start();
    }
}
