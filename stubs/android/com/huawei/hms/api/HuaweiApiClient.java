// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact: the client connects
// when HMS Core is installed (see HuaweiApiAvailability) and reports on the main thread, as the
// real service connection does.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a client whose connect posts one task to the main thread, checks that HMS Core is
 * installed, sets the connected flag and then calls each added connection callback or each failure
 * listener in turn. In this stub the Activity passed to connect and the APIs added are never read,
 * unlike HMS, where the client connects to the APIs added to it.
 */
public class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(this);
        }
    }

    private final Builder builder;
    private volatile boolean connected;

    private HuaweiApiClient(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int errorCode = HuaweiApiAvailability.getInstance().check(builder.context);
            connected = errorCode == 0;
            if (connected) {
                for (ConnectionCallbacks callbacks : builder.connectionCallbacks) {
                    callbacks.onConnected();
                }
            } else {
                ConnectionResult result = new ConnectionResult(errorCode);
                for (OnConnectionFailedListener listener : builder.failedListeners) {
                    listener.onConnectionFailed(result);
                }
            }
        });
    }
}
