/*
 * Finishes the ignore request started by IgnoreClickListener. Either outcome dismisses loading
 * first. A failure shows a toast with the mapped error message, and a success asks the adapter to
 * switch the captured footer views to the ignored state.
 */
package im.valmeno.ui.channel.adapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;

class IgnoreResultCallback extends SimpleCallback {
    final IgnoreClickListener listener;

    IgnoreResultCallback(IgnoreClickListener listener) {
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
        this.listener.adapter.showIgnored(this.listener.agreeButton, this.listener.ignoreView, this.listener.statusView);
    }
}
