package plugin.modules.screen.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import im.valmeno.common.event.ScreenOnEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.lander.LanderContainer;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each lander gets a screen-on receiver that posts ScreenOnEvent on that lander's bus. Screen on
 * broadcasts reach only receivers registered at runtime.
 */
public class ScreenLanderListener {

    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event) {
        final LanderContainer lander = event.lander;
        lander.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lander.getBus().post(new ScreenOnEvent());
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }
}
