/*
 * Listens on EventBus for app-resume events. Once privacy consent is given and enough time has
 * passed since the last recorded sync, it calls CardManager.syncCards. BACKGROUND mode keeps this
 * check off the main thread.
 */
package im.valmeno.manager.pay;

import android.app.Activity;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.utils.PrivacyPolicyUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardSyncSubscriber {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResume(OnAppResumeEvent event) {


        Activity activity = event.getActivity();
        // An event without an activity is ignored, because the consent check below needs one.
        if (activity == null) {
            return;
        }

        //如果隐私政策的同意同意没有完成，不切同步卡包
        if (!PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(activity)) {
            return;
        }

        //距上次同步超过间隔小时数时才同步
        long now = AppHelper.getCurrentTime();
        long last_card_sync_time = AppHelper.getSharedPreferences(AppHelper.app)
                .getLong("last_card_sync_time", 0);
        int card_sync_interval_time = AppHelper.getSharedPreferences(AppHelper.app)
                .getInt("card_sync_interval_time", 0);
        // The interval is stored in hours as an int and converted to milliseconds here. For
        // example, an interval of 2 needs more than 7,200,000 ms since the saved time. With both
        // preferences unset, any current time above 0 triggers the sync.
        boolean needSyncCard = now - last_card_sync_time >
                60 * 60 * card_sync_interval_time * 1000;
        if (needSyncCard) {
            try {
                CardManager.syncCards();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
