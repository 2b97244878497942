/*
 * Receives EventBus events for the homepage. On app resume it lets PushSettingGuide decide whether
 * to show for the resumed activity. Sticky version-update events, at priority 1 on the main
 * thread, are forwarded to the HomepageVersionManager singleton.
 */
package im.valmeno.ui.homepage;

import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.event.app.VersionUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeEventHandler {
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAppResumeEvent(OnAppResumeEvent event) {
		if (event.getActivity() != null) {
			PushSettingGuide.getInstance(event.getActivity()).checkAndShow();
		}
	}

	@Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
	public void versionUpdate(VersionUpdateEvent event) {
		HomepageVersionManager.getInstance().versionUpdate(event);
	}

	@Subscribe
	public void onCreateLander(OnCreateLanderEvent event) {
	}
}
