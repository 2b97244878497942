package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import im.valmeno.app.QtApplication;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.pluto.core.client.BinderClient;

/**
 * The manifest's Application (im.valmeno.app.QtApplication, with all the handlers it registers) as
 * the start (StartApp, StartTest) runs it, with TestApplication's binder for the IM service. The
 * other tests start from TestApplication, on the Application's base, and register what they use.
 */
public class StartTestApplication extends QtApplication {
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (new ComponentName(this, PlutoService.class).equals(service.getComponent())) {
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service,
                    service.getComponent(), BinderClient.getInstance(this));
        }
        return super.bindService(service, conn, flags);
    }
}
