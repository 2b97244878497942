/*
 * Receives IPC callback events and routes each one, by its session id, to the PlutoListeners
 * registered for that session. Connection-state events (session started, connected, disconnected,
 * kick, user state, bind and unbind) go to a single background thread, one task per listener.
 * Message events (IM error, IM, ack, push) call listeners directly on the thread that delivered
 * the callback. Service connection and binder death are forwarded to the ServiceConnectionListener
 * set through setServiceBridge. getInstance keeps one instance per application.
 */
package im.valmeno.pluto.core.callback;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.IPlutoCallback;
import im.valmeno.pluto.core.callback2.PlutoListener;
import im.valmeno.pluto.core.callback2.ServiceConnectionListener;
import im.valmeno.pluto.util.PlutoLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SessionManager extends IPlutoCallback.PlutoCallbackStub {
    /**
     * Static, so every instance shares it; its one thread runs tasks in submission order, so a
     * listener sees async events in the order they arrived.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Maps a session id to its listeners. A set, once created, stays in the map even after its
     * last listener is removed.
     */
    Map<String, Set<PlutoListener>> sessionListeners = new HashMap<String, Set<PlutoListener>>();

    /**
     * May be null; the two service callbacks check for null and then do nothing.
     */
    ServiceConnectionListener serviceBridge;

    private SessionManager() {
    }

    /**
     * Asks the application for a registered SessionManager first. The ClassNotFoundException path
     * creates and registers one, and the static lock stops two first callers from each creating
     * their own.
     */
    public static synchronized SessionManager getInstance(Context context) {
        try {
            return AppHelper.asQtApplication(context).getInstance(SessionManager.class);
        } catch (ClassNotFoundException e) {
            QtApplication application = AppHelper.asQtApplication(context);
            SessionManager sessionManager = new SessionManager();
            application.register(sessionManager);
            return sessionManager;
        }

    }

    @Override
    public void onServiceConnected(IBinder service) throws RemoteException {
        LogUtils.logDebug("onServiceConnected,IBinder:" + service);
        if (serviceBridge != null) {
            serviceBridge.onServiceConnected2(service);
        }
    }

    @Override
    public void notifyBinderDied() throws RemoteException {
        if (serviceBridge != null) {
            serviceBridge.onServiceDisconnected2();
        }
    }

    @Override
    public void notifySessionStarted(final String aid) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        // The final true sends each listener's onConnecting to the executor, so this returns
        // before any listener has run.
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onConnecting();
            }
        }, true);
    }

    @Override
    public void notifySessionDisconnected(final String aid) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onDisConnected();
            }
        }, true);
    }

    @Override
    public void notifySessionConnected(final String aid) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {

            @Override
            public void apply(PlutoListener listener) {
                listener.onConnected();
            }
        }, true);
    }

    /**
     * Delivered as a kick, with name passed as the user type and code as the app id; like the
     * other session events, on the background executor.
     */
    @Override
    public void notifyStrStrStrIntEvent(String aid, final String userId, final String name, final int code) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onKickUser(userId, name, code);
            }
        }, true);
    }

    /**
     * Returns false both for an unknown session id and for a listener not in that session's set.
     */
    public boolean removeListener(String aid, PlutoListener listener) {
        synchronized (sessionListeners) {
            Set<PlutoListener> listeners = sessionListeners.get(aid);
            if (listeners != null) {
                return listeners.remove(listener);
            }
            return false;
        }
    }

    @Override
    public void notifyUserStateChanged(String aid, final String type, final String id, final String name, final int info)
            throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onUserStateChange(type, id, name, info);
            }
        }, true);
    }

    @Override
    public void notifyBound(String aid, final boolean success, final String userId, final String content) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onBind(success,userId,content);
            }
        }, true);
    }

    @Override
    public void notifyUnbound(String aid, final boolean success, final String userId) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatchToSession(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onUnbind(success,userId);
            }
        }, true);
    }

    @Override
    public void notifyStringEvent(String aid, final int code, final String info) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        // Uses dispatch, not the async path: each listener runs on the thread delivering this
        // call, so a slow listener delays the return of the callback.
        dispatch(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onReceiveImError(code,info);
            }
        });
    }

    @Override
    public void notifyStrIntEvent(String aid, final String localId, final int serverId) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatch(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onReceiveIM(localId,serverId);
            }
        });
    }

    @Override
    public void notifyLongEvent(String aid, final String localId, final long serverId, final long time) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatch(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onReceiveImAck(localId,serverId,time);
            }
        });
    }

    @Override
    public void notifyIntStrStrIntEvent(String aid, final int type, final String title, final String body, final int status) throws RemoteException {
        PlutoLogger.INSTANCE.i("aid:" + aid);
        dispatch(aid, new SessionAction<PlutoListener>() {
            @Override
            public void apply(PlutoListener listener) {
                listener.onReceivePush(type,title,body,status);
            }
        });
    }

    /**
     * Replaces any earlier bridge; passing null turns off forwarding of service connection events.
     */
    public void setServiceBridge(ServiceConnectionListener listener) {
        this.serviceBridge = listener;
    }


    /**
     * Synchronous shorthand. Each listener is called in turn on the caller's thread, and an
     * exception from one propagates and skips the rest.
     */
    public void dispatch(String sessionId, SessionAction<PlutoListener> action) {
        dispatchToSession(sessionId, action, false);
    }

    // When async is set, each listener is called on the single background executor.
    public void dispatchToSession(String sessionId, SessionAction<PlutoListener> action, boolean async) {
        // An unknown session id yields null, and the event is dropped with no error.
        Set<PlutoListener> item = sessionListeners.get(sessionId);
        if (item != null) {
            for (final PlutoListener listener : item) {
                // Either way the set is iterated here on the caller's thread; only the listener
                // calls move to the executor, one task per listener.
                if (async) {
                    submitAction(action, listener);
                } else {
                    action.apply(listener);
                }
            }
        }
    }

    /**
     * The Future from submit is discarded, so an exception thrown by a listener inside the task is
     * captured there and seen by no caller; later tasks still run.
     */
    private void submitAction(final SessionAction<PlutoListener> action, final PlutoListener listener) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                action.apply(listener);
            }
        });
    }


    /**
     * Creates the session's set on first use, inside the lock, so two concurrent first adds share
     * one set. Returns false if the listener is already registered for that session.
     */
    public boolean addListener(String sessionId, PlutoListener listener) {
        synchronized (sessionListeners) {
            Set<PlutoListener> listeners = sessionListeners.get(sessionId);
            if (listeners == null) {
                listeners = new HashSet<PlutoListener>();
                sessionListeners.put(sessionId, listeners);
            }
            return listeners.add(listener);
        }
    }

    /**
     * Holds one listener call with its arguments bound, letting both dispatch paths apply any
     * event without knowing which method it invokes.
     */
    interface SessionAction<Item> {
        void apply(Item item);
    }

}
