/*
 * Two-method callback for gaining or losing a service binder.
 */
package im.valmeno.pluto.core.callback2;

import android.os.IBinder;

public interface ServiceConnectionListener {

	void onServiceConnected2(IBinder binder);

	void onServiceDisconnected2();
}
