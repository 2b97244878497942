/*
 * Background step for submitting a phone verification code. An empty oldText on the activity
 * selects the bind call; otherwise the update call is used. The result is handed to
 * SubmitResultRunnable on the UI thread. An IOException calls the callback's onFailure with a
 * plain Exception, from this background thread.
 */
package im.valmeno.ui.homepage.activity;

import android.text.TextUtils;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.model.server.BaseNewSO;

import java.io.IOException;

class SubmitPhoneCodeTask implements Runnable {
    final ChangePhoneActivity activity;
    final String authCode;
    final String ticket;
    final Callback callback;

    SubmitPhoneCodeTask(ChangePhoneActivity activity, String authCode, String ticket, Callback callback) {
        this.activity = activity;
        this.authCode = authCode;
        this.ticket = ticket;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BaseNewSO result = TextUtils.isEmpty(activity.oldText) ?
                    activity.contactService.submitBindPhoneAuthCode(this.authCode, this.ticket) : activity.contactService.submitUpdatePhoneAuthCode(this.authCode, this.ticket);

            activity.runOnUiThread(new SubmitResultRunnable(this, result));

        } catch (IOException e) {
            e.printStackTrace();
            this.callback.onFailure(new Exception());
        }
    }
}
