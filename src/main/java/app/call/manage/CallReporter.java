/*
 * Sends one feedback entry to the call record store, joining the title and optional subtitle into
 * one text and submitting it off the caller's thread through AppHelper.executeCompute.
 */
package app.call.manage;

import android.content.Context;
import android.text.TextUtils;

import app.contact.sync.CallRecordRepository;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;

public class CallReporter {
    private CallRecordRepository recordStore;
    public String title;
    public String subtitle;
    public String userId;
    public String callType = "voip";

    public CallReporter(Context context, LanderContainer container) {
        recordStore = CallRecordRepository.getInstance(container);
    }

    public void report() {
        final String text;
        if (!TextUtils.isEmpty(subtitle)) {
            // Example: title "Echo" and subtitle "noise" give Echo, "noise"; an empty subtitle
            // sends the title alone.
            text = this.title + ", " + "\"" + subtitle + "\"";
        } else {
            text = this.title;
        }
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                recordStore.submitFeedback(userId, callType, text);
            }
        });
    }

}
