/*
 * Forwards PlutoListener events across process boundaries to each IPlutoCallback in an Android
 * RemoteCallbackList, tagging every call with the session id given at construction. Each event
 * method wraps one IPlutoCallback call in a RemoteAction and hands it to broadcast, which walks
 * the list inside a begin/finish broadcast pair. Remote failures do not stop the walk. Those
 * failures, and the case of no registered callbacks, go to the ExceptionListener instead of being
 * thrown to the event's caller.
 */
package im.valmeno.pluto.core.callback;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.IPlutoCallback;
import im.valmeno.pluto.core.callback2.ExceptionListener;
import im.valmeno.pluto.core.callback2.PlutoListener;
import im.valmeno.pluto.util.PlutoLogger;

public class RemoteCallbackDispatcher  implements PlutoListener {
    static final PlutoLogger LOG = new PlutoLogger();
    /**
     * Supplied by the constructor's caller; this class only reads it through broadcasts and never
     * registers or unregisters callbacks itself.
     */
    private final RemoteCallbackList<IPlutoCallback> callbacks;
    private final String sessionId;
    /**
     * Called from reportError without a null check, so it must be non-null whenever a broadcast
     * can fail or find no callbacks.
     */
    ExceptionListener errorHandler;

    public RemoteCallbackDispatcher(String sessionId,RemoteCallbackList<IPlutoCallback> callbacks, ExceptionListener errorHandler) {
        this.callbacks = callbacks;
        this.sessionId = sessionId;
        this.errorHandler = errorHandler;
    }


    /**
     * sessionId is prepended to every remote call so the receiving side can route the event to
     * that session's listeners.
     */
    @Override
    public void onBind(final boolean success, final String userId, final String type) {
        broadcast(new RemoteAction<IPlutoCallback>() {
            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyBound(sessionId, success, userId, type);
            }
        });
    }

    @Override
    public void onConnected() {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifySessionConnected(sessionId);
            }
        });
    }

    @Override
    public void onDisConnected() {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifySessionDisconnected(sessionId);
            }
        });
    }

    @Override
    public void onUnbind(final boolean success, final String userId) {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyUnbound(sessionId, success, userId);
            }
        });
    }

    @Override
    public void onUserStateChange(final String type, final String id, final String name, final int info) {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyUserStateChanged(sessionId, type, id, name, info);
            }
        });
    }

    /**
     * Remote names differ from listener names: onConnecting travels as notifySessionStarted, and
     * the events below use the notify...Event methods named after their argument types.
     */
    @Override
    public void onConnecting() {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifySessionStarted(sessionId);
            }
        });
    }

    @Override
    public void onKickUser(final String userId, final String type, final int info) {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyStrStrStrIntEvent(sessionId, userId, type, info);
            }
        });
    }


    @Override
    public void onReceiveImError(final int code, final String info) {
        broadcast(new RemoteAction<IPlutoCallback>() {
            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyStringEvent(sessionId, code, info);
            }
        });
    }

    @Override
    public void onReceiveIM(final String localId, final int serverId) {
        LOG.i("sessionId:" + serverId);
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyStrIntEvent(sessionId, localId, serverId);
            }
        });
    }

    @Override
    public void onReceiveImAck(final String localId, final long serverId, final long time) {
        LOG.i("localId:" + localId);
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyLongEvent(sessionId, localId, serverId, time);
            }
        });
    }

    @Override
    public void onReceivePush(final int type, final String title, final String body, final int status) {
        broadcast(new RemoteAction<IPlutoCallback>() {

            @Override
            public void apply(IPlutoCallback callback) throws RemoteException {
                callback.notifyIntStrStrIntEvent(sessionId, type, title, body, status);
            }
        });

    }

    /**
     * Synchronized because RemoteCallbackList allows one broadcast at a time and throws
     * IllegalStateException if beginBroadcast is called again before finishBroadcast.
     */
    public synchronized void broadcast(RemoteAction<IPlutoCallback> action) {
        int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; i++) {
            IPlutoCallback remoteItem = callbacks.getBroadcastItem(i);
            // A null item is skipped without reporting anything.
            if (remoteItem != null) {
                try {
                    action.apply(remoteItem);
                } catch (RemoteException e) {
                    reportError(e);
                }
            }
        }
        // finishBroadcast is only paired with a non-empty begin. With zero callbacks nothing is
        // delivered, and a NullPointerException is created only to be handed to the error handler,
        // never thrown here.
        if (size > 0) {
            callbacks.finishBroadcast();
        } else {
            reportError(new NullPointerException("Don't have callback."));
        }
    }

    /**
     * Logs the message, then passes the same exception on; it runs inside broadcast, so
     * errorHandler is called while the dispatcher's lock is held.
     */
    private void reportError(Exception e) {
        LogUtils.logVerbose("Call main precess fail.Exception:" + e.getLocalizedMessage());
        errorHandler.onException(e);
    }


    /**
     * Like a plain action, except apply may throw RemoteException, so broadcast can catch remote
     * failures per callback.
     */
    interface RemoteAction<Item> {
        void apply(Item item) throws RemoteException;
    }
}
