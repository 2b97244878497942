/*
 * Subscribes to app events to keep a connection to the projection service and to announce a scan.
 * On app creation it binds with the application context. On each resume it binds again only while
 * no messenger has been set, then sends the scan broadcast from the resumed activity. The
 * messenger field is filled and cleared by the service connection callbacks, so it reflects
 * whether the service is currently connected.
 */
package cn.valmeno.manager.projection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import cn.valmeno.manager.projection.service.ProjectionService;

import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图传发现者，在应用创建和恢复的时候绑定图传服务，并在恢复时发送扫描广播.
 *
 */
public class ProjectionDiscoverer {

    private Messenger messenger;

    /**
     * @param resumeEvent app resume event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResume(OnAppResumeEvent resumeEvent) {
        LogUtils.logDebug("projection discover");
        // The messenger stays null until onServiceConnected runs, so a resume that comes right
        // after creation may bind a second time.
        if (messenger == null && resumeEvent.getActivity() != null) {
            bindProjectionService(resumeEvent.getActivity());
        }
        if (resumeEvent.getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction("cn.valmeno.ui.smart.projection.scan");
            resumeEvent.getActivity().sendBroadcast(intent);
        }
    }


    /**
     * @param createdEvent 当 App 创建的时候执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateApp(OnCreatedAppEvent createdEvent) {

        bindProjectionService(createdEvent.app);
    }


    private void bindProjectionService(Context context) {
        // Binding goes through the application context rather than the resumed activity.
        Intent serviceIntent = new Intent(context.getApplicationContext(), ProjectionService.class);
        context.getApplicationContext().bindService(serviceIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                messenger = new Messenger(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                messenger = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
