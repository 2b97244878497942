package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import im.valmeno.common.QtApplication;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.pluto.core.client.BinderClient;

/**
 * The manifest's Application as every test starts it (robolectric.properties): before it starts,
 * the IM service's binding is given, as Android would bind it, since Robolectric binds no service
 * by itself; its binder is BinderClient, the service in this process.
 */
public class TestApplication extends QtApplication {
    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(this, PlutoService.class).setAction("im.valmeno.pluto.action.Message"),
                new ComponentName(this, PlutoService.class), BinderClient.getInstance(this));
        super.onCreate();
    }
}
