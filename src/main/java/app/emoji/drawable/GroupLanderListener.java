/*
 * Hooks group-related reactions into each new lander. When an OnCreateLanderEvent arrives, a
 * GroupEventSubscriber bound to that lander is registered on the lander's own event bus. That
 * subscriber runs its handlers on the main thread: it shows a toast for changed but unconfirmed
 * group updates, and turns intercepted group-join requests into navigation to the channel
 * scan-join route.
 */
package app.emoji.drawable;

import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.FunctionInterceptorEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.event.GroupUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupLanderListener {

    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event) {
        LanderContainer lander = event.lander;

        //register group event subscriber
        lander.getBus().register(new GroupEventSubscriber(lander));
    }

    public static class GroupEventSubscriber {
        LanderContainer lander;

        public GroupEventSubscriber(LanderContainer lander) {
            this.lander = lander;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onChannelChange(GroupUpdateEvent event) {
            // Only updates that are changed and not yet confirmed produce the toast, shown for
            // 1500 ms through the lander's context.
            if (event.changed && !event.isConfirmed()) {
                String tips = lander.getContext().getString(StringRes.group_detail_exit_group_success);
                QtToast.showToast(lander.getContext(), tips, 1500);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onScanToJoinGroup(FunctionInterceptorEvent event) {
            // Other intercepted paths are ignored; the three arguments are copied unchanged to the
            // new route, so a missing one is passed on as whatever get returns for it.
            if (event.path.equals("/group/join")) {
                String groupId = event.arguments.get("groupId");
                String qrcodeKey = event.arguments.get("qrcodeKey");
                String qrcodeType = event.arguments.get("qrcodeType");
                RouteBuilder builder = RouteBuilder.of("/channel/scan/join");
                builder.putString("groupId", groupId);
                builder.putString("qrcodeKey", qrcodeKey);
                builder.putString("qrcodeType", qrcodeType);
                builder.navigate();
            }
        }
    }
}
