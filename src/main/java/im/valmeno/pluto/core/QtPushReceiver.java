package im.valmeno.pluto.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Subclasses override onPushContent to get the content of "notification" events.
 */
public class QtPushReceiver extends BroadcastReceiver {

    /**
     * 接收处理，判断是否是透传消息，是的话，将透传消息传送给业务层
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        String event = intent.getStringExtra("event");
        // Any other event is ignored; content may be null.
        if ("notification".equals(event)) {
            String push = intent.getStringExtra("content");
            onPushContent(context, push);
        }
    }

    /**
     * 业务层，用于回调
     */
    public void onPushContent(Context context, String pushMsg) {

    }
}
