/*
 * Runs on the UI thread with the server's answer to a phone code submission. A null result or a
 * nonzero code reaches the callback as an APIServerException, and nothing else happens.
 */
package im.valmeno.ui.homepage.activity;

import android.text.TextUtils;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ChangePhoneEvent;
import im.valmeno.ui.homepage.HomepageResources;

class SubmitResultRunnable implements Runnable {
    final SubmitPhoneCodeTask task;
    final BaseNewSO result;

    SubmitResultRunnable(SubmitPhoneCodeTask task, BaseNewSO result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result == null || this.result.code != 0) {
            task.callback.onFailure(new APIServerException(this.result));
            return;
        }

        // On success the callback is told first, then the toast, the ChangePhoneEvent, the local
        // save, and finally handleResult.
        task.callback.onSuccess(this.result);
        if (!TextUtils.isEmpty(this.task.activity.email)) {
            QtToast.showToast(task.activity,
                    task.activity.getString(HomepageResources.bind_phone_number_success, task.authCode), 2000);
        } else {
            QtToast.showToast(this.task.activity, HomepageResources.change_phone_success);
        }
        // authCode is split on spaces: with at least two parts, the first is the country code and
        // the second the mobile, e.g. "+86 13800000000" gives "+86" and "13800000000". Otherwise
        // both stay empty and are still posted and saved.
        String[] array = this.task.authCode.split(" ");
        String countryCode = "";
        String mobile = "";
        if (array.length > 1) {
            countryCode = array[0];
            mobile = array[1];
        }
        task.activity.getLander().getBus().post(new ChangePhoneEvent(mobile));
        task.activity.saveNewPhone(mobile, countryCode);
        task.activity.handleResult(this.result);
    }
}
