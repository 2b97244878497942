/*
 * Binder interface through which a service process reports session and user events back to the UI
 * process. A caller gets a Proxy from asInterface, which writes each call into a parcel and sends
 * it with transact. The stub's onTransact reads the same fields in the same order and dispatches
 * to abstract notify methods. setBinder differs: it carries no session id, sets a death watch on
 * the passed binder and then hands that binder to onServiceConnected. Reads and writes must stay
 * in step for each transaction code, or the arguments arrive shifted.
 */
package im.valmeno.pluto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL回调接口：Pluto服务把连接事件回传给界面进程。Each notify call carries the session id (aid) it
 * belongs to; setBinder hands the service's PlutoAidlInterface binder over.
 */
public interface IPlutoCallback extends IInterface {

    /**
     * Unlike every other call here it has no aid argument, so the proxy builds its parcel without
     * begin.
     */
    void setBinder(IBinder binder) throws RemoteException;

    void notifySessionStarted(String aid) throws RemoteException;

    void notifySessionDisconnected(String aid) throws RemoteException;

    void notifySessionConnected(String aid) throws RemoteException;

    void notifyStrStrStrIntEvent(String aid, String userId, String name, int code) throws RemoteException;

    void notifyUserStateChanged(String aid, String type, String id, String name, int info) throws RemoteException;

    /**
     * success travels as an int, 1 or 0, and any nonzero value is read back as true.
     */
    void notifyBound(String aid, boolean success, String userId, String content) throws RemoteException;

    void notifyUnbound(String aid, boolean success, String userId) throws RemoteException;

    void notifyStringEvent(String aid, int code, String info) throws RemoteException;

    void notifyStrIntEvent(String aid, String localId, int serverId) throws RemoteException;

    void notifyLongEvent(String aid, String localId, long serverId, long time) throws RemoteException;

    void notifyIntStrStrIntEvent(String aid, int type, String title, String body, int status) throws RemoteException;

    /**
     * Receiving side. setBinder becomes onServiceConnected, and the death of that binder becomes
     * notifyBinderDied.
     */
    abstract class PlutoCallbackStub extends Binder implements IPlutoCallback {
        /**
         * Written as the interface token by every proxy call and checked by enforceInterface
         * before dispatch, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "im.valmeno.pluto.IPlutoCallback";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION up to the notifyIntStrStrIntEvent
         * code, and onTransact uses the two ends as its accepted range. A code added past the end
         * is handed to Binder.onTransact unless the range check and the default case change too.
         */
        static final int TRANSACTION_setBinder = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_notifySessionStarted = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifySessionDisconnected = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_notifySessionConnected = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_notifyStrStrStrIntEvent = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_notifyUserStateChanged = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyBound = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_notifyUnbound = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_notifyStringEvent = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_notifyStrIntEvent = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_notifyLongEvent = FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_notifyIntStrStrIntEvent = FIRST_CALL_TRANSACTION + 11;

        public PlutoCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPlutoCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the stub itself comes back and calls are plain method calls with
            // no parcels; across processes a Proxy wraps the binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPlutoCallback) {
                return (IPlutoCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Implemented by the receiver, which gets the service binder only after its death watch is
         * set.
         */
        public abstract void onServiceConnected(IBinder service) throws RemoteException;

        /**
         * Called on a binder thread when the process behind the binder given to setBinder dies.
         */
        public abstract void notifyBinderDied() throws RemoteException;

        @Override
        public void setBinder(IBinder binder) throws RemoteException {
            // Linking first means a death right after the handoff still reaches notifyBinderDied;
            // if the binder is already dead, linkToDeath throws RemoteException and
            // onServiceConnected is skipped.
            binder.linkToDeath(new DeathRecipient() {
                @Override
                public void binderDied() {
                    try {
                        // Runs locally on this stub, so the RemoteException in its signature is
                        // only caught and printed.
                        notifyBinderDied();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }, 0);
            onServiceConnected(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query without reading any arguments.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface, such as the framework's own, fall back to Binder's
            // handling.
            if (code < TRANSACTION_setBinder || code > TRANSACTION_notifyIntStrStrIntEvent) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a parcel whose leading token is not DESCRIPTOR before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // Each case reads the fields in exactly the order the matching Proxy method wrote
                // them, starting with aid in every case except this one.
                case TRANSACTION_setBinder:
                    setBinder(data.readStrongBinder());
                    break;
                case TRANSACTION_notifySessionStarted:
                    notifySessionStarted(data.readString());
                    break;
                case TRANSACTION_notifySessionDisconnected:
                    notifySessionDisconnected(data.readString());
                    break;
                case TRANSACTION_notifySessionConnected:
                    notifySessionConnected(data.readString());
                    break;
                case TRANSACTION_notifyStrStrStrIntEvent:
                    notifyStrStrStrIntEvent(data.readString(), data.readString(), data.readString(), data.readInt());
                    break;
                case TRANSACTION_notifyUserStateChanged:
                    // Four strings, then an int: aid, type, id, name, info.
                    notifyUserStateChanged(data.readString(), data.readString(), data.readString(), data.readString(),
                            data.readInt());
                    break;
                case TRANSACTION_notifyBound:
                    notifyBound(data.readString(), data.readInt() != 0, data.readString(), data.readString());
                    break;
                case TRANSACTION_notifyUnbound:
                    notifyUnbound(data.readString(), data.readInt() != 0, data.readString());
                    break;
                case TRANSACTION_notifyStringEvent:
                    notifyStringEvent(data.readString(), data.readInt(), data.readString());
                    break;
                case TRANSACTION_notifyStrIntEvent:
                    notifyStrIntEvent(data.readString(), data.readString(), data.readInt());
                    break;
                case TRANSACTION_notifyLongEvent:
                    notifyLongEvent(data.readString(), data.readString(), data.readLong(), data.readLong());
                    break;
                // Only the notifyIntStrStrIntEvent code reaches here, because the range check
                // above excludes codes beyond it and every other code in range has its own case.
                default:
                    notifyIntStrStrIntEvent(data.readString(), data.readInt(), data.readString(), data.readString(),
                            data.readInt());
                    break;
            }
            // Lets the proxy's readException see that the call finished without an exception.
            reply.writeNoException();
            return true;
        }

        /**
         * Sending side: writes the token and the arguments and makes a blocking call.
         */
        private static class Proxy implements IPlutoCallback {
            /**
             * The binder passed to asInterface; asBinder returns it, so the framework sees the
             * remote object and not this wrapper.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Every call except setBinder starts its parcel with the token and then aid, matching
             * the first read in each onTransact case.
             */
            private Parcel begin(String aid) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(aid);
                return data;
            }

            /**
             * Flags 0 makes this a two-way call, and readException rethrows any exception the
             * receiver wrote back. Both parcels are recycled in finally, even when transact
             * throws, so callers must not touch data afterwards.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setBinder(IBinder binder) throws RemoteException {
                // Builds the parcel by hand because this call has no aid, but the token still goes
                // first.
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(binder);
                call(TRANSACTION_setBinder, data);
            }

            @Override
            public void notifySessionStarted(String aid) throws RemoteException {
                call(TRANSACTION_notifySessionStarted, begin(aid));
            }

            @Override
            public void notifySessionDisconnected(String aid) throws RemoteException {
                call(TRANSACTION_notifySessionDisconnected, begin(aid));
            }

            @Override
            public void notifySessionConnected(String aid) throws RemoteException {
                call(TRANSACTION_notifySessionConnected, begin(aid));
            }

            @Override
            public void notifyStrStrStrIntEvent(String aid, String userId, String name, int code) throws RemoteException {
                Parcel data = begin(aid);
                data.writeString(userId);
                data.writeString(name);
                data.writeInt(code);
                call(TRANSACTION_notifyStrStrStrIntEvent, data);
            }

            @Override
            public void notifyUserStateChanged(String aid, String type, String id, String name, int info)
                    throws RemoteException {
                Parcel data = begin(aid);
                data.writeString(type);
                data.writeString(id);
                data.writeString(name);
                data.writeInt(info);
                call(TRANSACTION_notifyUserStateChanged, data);
            }

            @Override
            public void notifyBound(String aid, boolean success, String userId, String content) throws RemoteException {
                Parcel data = begin(aid);
                // The boolean crosses as an int, 1 or 0; notifyUnbound sends its success flag the
                // same way.
                data.writeInt(success ? 1 : 0);
                data.writeString(userId);
                data.writeString(content);
                call(TRANSACTION_notifyBound, data);
            }

            @Override
            public void notifyUnbound(String aid, boolean success, String userId) throws RemoteException {
                Parcel data = begin(aid);
                data.writeInt(success ? 1 : 0);
                data.writeString(userId);
                call(TRANSACTION_notifyUnbound, data);
            }

            @Override
            public void notifyStringEvent(String aid, int code, String info) throws RemoteException {
                Parcel data = begin(aid);
                data.writeInt(code);
                data.writeString(info);
                call(TRANSACTION_notifyStringEvent, data);
            }

            @Override
            public void notifyStrIntEvent(String aid, String localId, int serverId) throws RemoteException {
                Parcel data = begin(aid);
                data.writeString(localId);
                data.writeInt(serverId);
                call(TRANSACTION_notifyStrIntEvent, data);
            }

            @Override
            public void notifyLongEvent(String aid, String localId, long serverId, long time) throws RemoteException {
                Parcel data = begin(aid);
                data.writeString(localId);
                // Both longs follow the local id, in this order: serverId, then time.
                data.writeLong(serverId);
                data.writeLong(time);
                call(TRANSACTION_notifyLongEvent, data);
            }

            @Override
            public void notifyIntStrStrIntEvent(String aid, int type, String title, String body, int status)
                    throws RemoteException {
                Parcel data = begin(aid);
                // Written after aid in the order type, title, body, status; the stub's default
                // case reads them back in the same order.
                data.writeInt(type);
                data.writeString(title);
                data.writeString(body);
                data.writeInt(status);
                call(TRANSACTION_notifyIntStrStrIntEvent, data);
            }
        }
    }
}
