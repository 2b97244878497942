/*
 * Fans each PlutoListener event out to every listener in its set, so one object can be installed
 * as a PlutoListener while several receivers get the calls. Each event method captures its
 * arguments in a ListenerAction and passes it to dispatch. dispatch applies that action to each
 * registered listener in turn, on the caller's thread.
 */
package im.valmeno.pluto.core.callback;

import java.util.HashSet;
import java.util.Set;

import im.valmeno.pluto.core.callback2.PlutoListener;

public class CallbackDispatcher implements PlutoListener {
    /**
     * A HashSet keeps each listener at most once, as judged by equals and hashCode, and gives no
     * fixed order, so listeners must not rely on being called before or after one another.
     */
    Set<PlutoListener> listeners = new HashSet<PlutoListener>();


    /**
     * Returns false and changes nothing when an equal listener is already in the set.
     */
    public boolean addListener(PlutoListener plutoListener) {
        return listeners.add(plutoListener);
    }

    /**
     * Returns false when the listener was not registered, so removing the same listener twice just
     * yields false the second time.
     */
    public boolean removeListener(PlutoListener plutoListener) {
        return listeners.remove(plutoListener);
    }

    /**
     * Every event method below has this shape: the arguments are final so the anonymous
     * ListenerAction can capture them, and the same values reach each listener unchanged.
     */
    @Override
    public void onBind(final boolean success, final String userId, final String token) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener plutoListener) {
                plutoListener.onBind(success, userId, token);
            }
        });
    }

    @Override
    public void onConnected() {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener plutoListener) {
                plutoListener.onConnected();
            }
        });
    }

    @Override
    public void onDisConnected() {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener plutoListener) {
                plutoListener.onDisConnected();
            }
        });
    }

    @Override
    public void onUnbind(final boolean success, final String type) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onUnbind(success, type);
            }
        });

    }

    @Override
    public void onUserStateChange(final String type, final String mode, final String clientId, final int state) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onUserStateChange(type, mode, clientId, state);
            }
        });
    }

    @Override
    public void onConnecting() {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onConnecting();
            }
        });
    }

    @Override
    public void onKickUser(final String userId, final String userType, final int appId) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onKickUser(userId, userType, appId);
            }
        });
    }


    @Override
    public void onReceiveImError(final int appId, final String imContent) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener callback) {
                callback.onReceiveImError(appId, imContent);
            }
        });
    }

    @Override
    public void onReceiveIM(final String localId, final int serverId) {
        dispatch(new ListenerAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener callback) {
                callback.onReceiveIM(localId, serverId);
            }
        });
    }

    @Override
    public void onReceiveImAck(final String messageId, final long time, final long time1) {
        dispatch(new ListenerAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener callback) {
                callback.onReceiveImAck(messageId, time, time1);
            }
        });
    }

    @Override
    public void onReceivePush(final int pushId, final String pushTitle, final String content, final int status) {
        dispatch(new ListenerAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onReceivePush(pushId, pushTitle, content, status);
            }
        });
    }


    /**
     * Synchronized on the dispatcher, so events dispatched from two threads are not interleaved
     * listener by listener. A listener that throws ends the loop, the exception reaches the
     * event's caller, and the listeners after it in iteration order are not called.
     */
    private synchronized void dispatch(ListenerAction<PlutoListener> action) {
        for (PlutoListener listener : listeners) {
            action.apply(listener);
        }
    }

    /**
     * Holds one callback invocation with its arguments already bound, so dispatch can apply any
     * event without knowing which method it calls.
     */
    interface ListenerAction<T> {
        void apply(T t);
    }


}
