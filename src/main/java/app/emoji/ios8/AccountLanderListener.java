/*
 * Listens for the creation of an account lander and attaches a logout handler to that lander's own
 * event bus. When a LogoutEvent arrives on that bus, the handler routes to the login screen,
 * passing the logout type as an error code.
 */
package app.emoji.ios8;

import android.content.Intent;

import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountLanderListener {

	@Subscribe
	public void onCreateLander(OnCreateAccountLanderEvent event) {
		// A new handler is created for each lander event, so each lander's bus gets its own
		// handler bound to that lander.
		event.lander.getBus().register(new LogoutListener(event.lander));
	}

	public class LogoutListener {

		LanderContainer lander;

		public LogoutListener(LanderContainer lander) {
			this.lander = lander;
		}

		// 登出
		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onLogout(LogoutEvent event) {
			LogUtils.logDebug("onLogout,goto loginActivity");
			RouteBuilder routeBuilder = RouteBuilder
					.of("/login/login");
			routeBuilder.putString("errorCode", event.type + "");
			routeBuilder.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			routeBuilder.navigate();
			// Unregistering detaches this handler after its first logout, so a later logout on the
			// same bus needs a new registration from onCreateLander.
			lander.getBus().unregister(this);
		}

	}
}
