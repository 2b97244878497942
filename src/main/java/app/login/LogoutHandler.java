/*
 * Per-lander logout listener registered on the lander's bus. On LogoutEvent it reports the
 * lander's tag and id to LoginService and then destroys the lander.
 */
package app.login;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.login.LoginService;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class LogoutHandler  {
    LanderContainer lander;

    LogoutHandler(LanderContainer lander) {
        this.lander = lander;
        lander.getBus().register(this);
    }


    // Reuses the handler already registered on the lander, or registers a new one.
    public static LogoutHandler obtain(LanderContainer lander) {
        try {
            // getService signals absence with ClassNotFoundException, which triggers creating and
            // registering a new handler.
            return (LogoutHandler) lander.getService(LogoutHandler.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new LogoutHandler(lander));
        }
    }
    @Subscribe
    public void onLogout(LogoutEvent event) {
        // The tag must be non-null here, as it is converted with toString().
        QtRouter.getInstance().navigation(LoginService.class).updateAccount(lander.getTag().toString(), lander.getId());
        lander.destroy();
    }
}
