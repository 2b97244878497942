/*
 * Shows an outgoing voice message on the incoming voice item with the send layout. It adds send
 * status through an OutItemHelper and uses send-side icons, animation, player-control images and
 * waveform color. EventBus upload events for this message id pass two visibilities to the helper:
 * the first is visible only during progress, the second only after a failure, and both are hidden
 * on success. The helper is built in findView, updated on render and released on destroy.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.ViewIds;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutVoiceItem extends InVoiceItem implements OutItemHelper.OutItemInterface {

    OutItemHelper outItemHelper;
    @Override
    protected void findView() {
        super.findView();
        // Replaces the parent's proBar with the send progress bar from this layout before the
        // helper is built.
        this.proBar = (ProgressBar) this.findViewById(ViewIds.pb_chat_send_progress);
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected int getVoiceIconResId() {
        // Icon and animation resources used by the parent for the sender's bubble.
        return DrawableIds.ic_voice_play_send;
    }

    @Override
    protected int getVoicePlayAniResId() {
        return DrawableIds.ani_voice_play_send;
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    public OutVoiceItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_voice, layoutInflater, layerView);
    }

    @Override
    protected void pauseVoiceAnimation() {
        super.pauseVoiceAnimation();
        // Paused and stopped playback both show the start icon; only active playback shows the
        // suspend icon.
        ivPlayerControl.setImageResource(DrawableIds.ic_voice_start_blue);
    }

    @Override
    protected void startVoiceAnimation() {
        super.startVoiceAnimation();
        ivPlayerControl.setImageResource(DrawableIds.ic_voice_suspend_blue);
    }

    @Override
    protected void stopVoiceAnimation() {
        super.stopVoiceAnimation();
        ivPlayerControl.setImageResource(DrawableIds.ic_voice_start_blue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Failure: first visibility hidden, second shown.
        outItemHelper.setVisible(View.GONE, View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadProgressEvent event) {
        // Events from other messages' uploads are ignored.
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // In progress: first visibility shown, second hidden.
        outItemHelper.setVisible(View.VISIBLE, View.GONE );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Success hides both, leaving only the normal voice UI.
        outItemHelper.setVisible(View.GONE , View.GONE);
    }
    @Override
    public void render(MessageVO data) {
        super.render(data);
        outItemHelper.renderStatus(data.getStatus());
        // After the parent's render, the waveform line color is set to the outgoing color on every
        // bind.
        soundTrackView.setVerticalLineColor(context.getResources().getColor(ColorRes2.chat_item_out_voice_wave_color));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(outItemHelper != null){
            // Guards an item destroyed before findView assigned the helper.
            outItemHelper.onDestroy();
        }
    }
}
