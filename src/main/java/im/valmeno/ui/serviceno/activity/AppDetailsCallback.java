package im.valmeno.ui.serviceno.activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

/**
 * Callback for a FollowTask. Either outcome hides the progress dialog. A failure also shows an
 * error toast and puts the switch back to the presenter's follow state.
 */
class AppDetailsCallback extends SimpleCallback {
    final AppDetailsActivity.FollowTask owner;

    AppDetailsCallback(AppDetailsActivity.FollowTask fromSuite) {
        super();
        owner = fromSuite;
    }

    @Override
    public void onSuccess(Object result) {
        owner.activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(Exception e) {
        owner.activity.dismissProgressDialog();
        QtToast.showToast(owner.activity, ErrorMessages.messageResId(""));
        owner.activity.topSwitch.setChecked(owner.activity.presenter.isFollowed(), false);
    }
}
