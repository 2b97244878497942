/*
 * Routes each lander-creation event to one shared FeedbackDialogHelper: the first event builds it
 * for that lander, and later events rebind it with setLander; both paths register it on the event
 * lander's bus.
 */
package app.emoji.ios12;

import task.join.dialog.FeedbackDialogHelper;

import im.valmeno.common.event.app.OnCreateLanderEvent;

import org.greenrobot.eventbus.Subscribe;

public class LanderEventRouter {


    /**
     * Created once and reused for every lander that follows, so it always points at the most
     * recent lander.
     */
    FeedbackDialogHelper listener;

    @Subscribe()
    public void onCreateLander(OnCreateLanderEvent event) {
        if (listener == null) {
            listener = new FeedbackDialogHelper(event.lander);
            event.lander.getBus().register(listener);
        } else {
            listener.setLander(event.lander);
            event.lander.getBus().register(listener);
        }
    }
}
