/*
 * Finishes the accept request started by AgreeClickListener. Either outcome dismisses the loading
 * indicator first. A failure shows a toast with the mapped error message, and a success asks the
 * adapter to switch the listener's captured footer views to the agreed state.
 */
package im.valmeno.ui.channel.adapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;

class AgreeResultCallback extends SimpleCallback {
    final AgreeClickListener listener;

    AgreeResultCallback(AgreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        this.listener.adapter.presenter.dismissLoading();
        ToastUtil.show(ErrorMessages.getMessage(e));
    }

    @Override
    public void onSuccess(Object response) {
        this.listener.adapter.presenter.dismissLoading();
        this.listener.adapter.showAgreed(this.listener.agreeButton, this.listener.ignoreView, this.listener.statusView);
    }
}
