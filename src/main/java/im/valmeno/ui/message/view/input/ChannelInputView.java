/*
 * Extends InputView with a channel layout that adds a bottom navigation row and a hint text; it
 * swaps in the layout through getViewResource and finds the extra views in initViews. sendBida
 * shows the navigation and hides the hint. showHint shows a hint and returns to the normal style,
 * which resets input and hides the navigation.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

public class ChannelInputView extends InputView {
    LinearLayout bottomNavigation;
    TextView chatInputHint;

    public ChannelInputView(Activity context) {
        super(context);
    }

    public void selectBidaStyle() {
        // The hint view may be absent, so it is null-checked here, unlike in showHint.
        if (chatInputHint!=null){
            chatInputHint.setVisibility(GONE);
        }
    }

    public void selectNormalBidaStyle() {
        resetInput();
        bottomNavigation.setVisibility(GONE);
    }

    public void sendBida() {
        bottomNavigation.setVisibility(VISIBLE);
        selectBidaStyle();

    }

    @Override
    protected int getViewResource() {
        return LayoutRes2.view_chat_channel_input;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bottomNavigation = (LinearLayout) findViewById(ViewIds.ll_bottom_navigation);
        chatInputHint=(TextView) findViewById(ViewIds.tv_chat_input_hint);

    }

    public void showHint(int resId) {
        chatInputHint.setText(resId);
        chatInputHint.setVisibility(VISIBLE);
        selectNormalBidaStyle();
    }
}
