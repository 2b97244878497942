/*
 * Shows an outgoing video-conference message on the incoming conference item with the send layout,
 * and adds send status through an OutItemHelper. It rebinds the content container to this layout's
 * info layout and widens that layout on wide screens. The helper is fed the status on each render
 * and released on destroy.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.emoji.ios9.ViewIds;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutVideoConferenceItem extends InVideoConferenceItem implements OutItemHelper.OutItemInterface {

    OutItemHelper outItemHelper;

    public OutVideoConferenceItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_video_conference, layoutInflater, layerView);
    }

    @Override
    protected void findView() {
        super.findView();
        // Overrides the parent's llItemContent with this layout's info container, so later code
        // uses the outgoing view.
        llItemContent = (LinearLayout) findViewById(ViewIds.item_chat_video_info_layout);
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    /**
     * Changes the width only on screens wider than 500dp in pixels; otherwise the layout's own
     * width stays.
     */
    @Override
    protected void initViewWidth() {
        LinearLayout itemOutVideoInfoLayout = (LinearLayout) findViewById(ViewIds.item_chat_video_info_layout);
        ViewGroup.LayoutParams layoutParams = itemOutVideoInfoLayout.getLayoutParams();
        int screenW = DensityUtils.getScreenWidth(context);
        int width500 = DensityUtils.dip2px(context, 500.0F);
        // For example, at density 2 the threshold is 1000px, so a 2560px screen sets the width to
        // 1280px, while a 720px screen changes nothing.
        if (screenW > width500) {
            //屏幕宽度大于 500dp 时 按照屏幕的宽度50%设置
            layoutParams.width = screenW / 2;
            itemOutVideoInfoLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void render(MessageVO data) {
        super.render(data);
        // Sets the send status after the parent has rendered the conference details.
        outItemHelper.renderStatus(data.getStatus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips cleanup if findView never created the helper.
        if(outItemHelper != null){
            outItemHelper.onDestroy();
        }
    }
}
