package im.valmeno.pluto.assist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver {

    private ScreenListener listener;
    public interface ScreenListener{
        void onUserPresent();
        void onScreenOn();
        void onScreenOff();

    }

    /**
     * Non-static, so each instance needs an enclosing ScreenReceiver; it maps screen on, off and
     * unlock to the owner's listener.
     */
    public class SreenBroadcastReceiver extends BroadcastReceiver {
        ScreenReceiver owner;
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Without a listener every broadcast is dropped; other actions are ignored.
            if(null==owner.listener)
                return;
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 开屏
                owner.listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // 锁屏
                owner.listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {

                // 解锁
                owner.listener.onUserPresent();
            }
        }
    }
}
