package cn.valmeno.manager.projection;

import android.media.projection.IMediaProjection;
import android.os.Binder;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The system's side of a screen-capture grant for the tests (the host has no media projection
 * service): it counts how often the app stops the capture.
 */
public class CaptureGrant {
    public final AtomicInteger stops = new AtomicInteger();
    /** What the system hands the app in the capture result (MediaProjectionManager.EXTRA_MEDIA_PROJECTION). */
    public final Binder binder = new Binder();
    public final IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
            CaptureGrant.class.getClassLoader(), new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                if (method.getName().equals("stop")) {
                    stops.incrementAndGet();
                }
                if (method.getName().equals("asBinder")) {
                    return this.binder;
                }
                return method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null;
            });

    public CaptureGrant() {
        binder.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
    }
}
