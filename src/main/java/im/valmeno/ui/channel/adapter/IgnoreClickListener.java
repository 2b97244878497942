/*
 * Handles a tap on the ignore button in a join-request footer. It shows the presenter's loading
 * indicator, then sends decision code 0 for the request's applyId. It passes an
 * IgnoreResultCallback holding this listener, so the same footer views can be switched to the
 * ignored state.
 */
package im.valmeno.ui.channel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.allen.library.SuperTextView;

import im.valmeno.ui.channel.model.ChannelApplyAllVO;

class IgnoreClickListener implements View.OnClickListener {
    final ChannelApplyAllAdapter adapter;
    final ChannelApplyAllVO vo;
    final Button agreeButton;
    final SuperTextView ignoreView;
    final TextView statusView;

    IgnoreClickListener(ChannelApplyAllAdapter adapter, ChannelApplyAllVO vo, Button agreeButton, SuperTextView ignoreView, TextView statusView) {
        this.adapter = adapter;
        this.vo = vo;
        this.agreeButton = agreeButton;
        this.ignoreView = ignoreView;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        this.adapter.presenter.showLoading();
        // Code 0 means ignore, where the agree path sends 1.
        this.adapter.presenter.applyGroup(this.vo.applyId, 0, new IgnoreResultCallback(this));
    }
}
