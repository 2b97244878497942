package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import im.valmeno.common.QtApplication;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.pluto.core.callback.SessionManager;
import im.valmeno.pluto.core.client.BinderClient;
import im.valmeno.pluto.core.service.MessageService;

import org.robolectric.RuntimeEnvironment;

/**
 * The Application every test but the start's starts (robolectric.properties): the base of the
 * manifest's im.valmeno.app.QtApplication, without the handlers that one registers (the tests
 * register what they use, P3Services). Robolectric binds no service by itself: each bind to the
 * IM service gets its binder, as Android would give it, BinderClient (the service in this
 * process), also on an Application an earlier test started; each bind back to the message service
 * gets the running test's Application's SessionManager, which that service's onBind hands out.
 */
public class TestApplication extends QtApplication {
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (new ComponentName(this, PlutoService.class).equals(service.getComponent())) {
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service,
                    service.getComponent(), BinderClient.getInstance(this));
        } else if (new ComponentName(this, MessageService.class).equals(service.getComponent())) {
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service,
                    service.getComponent(), SessionManager.getInstance(RuntimeEnvironment.getApplication()));
        }
        return super.bindService(service, conn, flags);
    }
}
