/*
 * Defines a Binder IPC contract for driving a service by feature name: start and stop, enabled,
 * active and supported queries, name listing, string and int setters and removers, and callback
 * registration. Stub is the receiving side. onTransact checks the interface token, reads the
 * arguments and calls the subclass's implementation. Proxy2 is the calling side: it writes the
 * token and arguments, makes a blocking transact, and then reads back any exception and the
 * result. asInterface picks between the two. Both sides must share the transaction codes and read
 * arguments in the order they were written.
 */
package im.valmeno.pluto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL接口，用于与Pluto服务进行跨进程通信
 */
public interface PlutoAidlInterface extends IInterface {
    /**
     * The callback travels as its binder, and the Stub rebuilds an IPlutoCallback from it with
     * IPlutoCallback.PlutoCallbackStub.asInterface. The proxy sends a null binder when the
     * callback is null.
     */
    void registerCallback(IPlutoCallback callback) throws RemoteException;

    void unregisterCallback(IPlutoCallback callback) throws RemoteException;

    /**
     * The result crosses the process boundary as a string array. A null array is sent as a
     * negative length and read back as null, so callers must allow null as well as an empty array.
     */
    String[] listNames(String className) throws RemoteException;

    /**
     * The three boolean queries each send a single feature name and receive the answer encoded as
     * an int.
     */
    boolean isEnabled(String featureName) throws RemoteException;

    boolean isActive(String featureName) throws RemoteException;

    boolean isSupported(String featureName) throws RemoteException;

    void start(String featureName) throws RemoteException;

    void stop(String featureName) throws RemoteException;

    void setString(String featureName, String params) throws RemoteException;

    void setInt(String featureName, int params) throws RemoteException;

    void removeString(String featureName, String params) throws RemoteException;

    /**
     * The three strings are written in parameter order and read back with three readString calls
     * in the same order, so reordering either side would swap the values.
     */
    void removeEntry(String fatureName, String paramHeader, String paramValue) throws RemoteException;

    /**
     * Abstract server base: a service subclasses Stub and implements the interface methods, and
     * onTransact routes each incoming call to them.
     */
    abstract class Stub extends Binder implements PlutoAidlInterface {
        /**
         * The interface token written at the start of every request and checked by
         * enforceInterface. Both processes must use this exact string, or enforceInterface rejects
         * the call.
         */
        private static final String DESCRIPTOR = "im.valmeno.pluto.PlutoAidlInterface";

        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION. The offsets 0 to 11 are each used
         * exactly once, but not in declaration order. onTransact and Proxy2 share these constants,
         * so a peer built with different offsets would run the wrong method.
         */
        static final int TRANSACTION_start = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_stop = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setString = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setInt = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_removeString = FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_registerCallback = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_unregisterCallback = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_removeEntry = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_listNames = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isActive = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isEnabled = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isSupported = FIRST_CALL_TRANSACTION + 10;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when the caller and the service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder that is a local Stub is returned as is, so its calls
         * run directly without parcelling. Any other binder is wrapped in a new Proxy2.
         */
        public static PlutoAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof PlutoAidlInterface) {
                return (PlutoAidlInterface) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This answers a descriptor query with no token check, replying with DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    this.start(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setString: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setString(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setInt: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setInt(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeString: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeString(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is turned back into an
                    // IPlutoCallback before it is handed to the implementation.
                    this.registerCallback(IPlutoCallback.PlutoCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback(IPlutoCallback.PlutoCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeEntry(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_listNames: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] result = this.listNames(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_isEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isEnabled(data.readString());
                    reply.writeNoException();
                    // Booleans travel as the ints 1 or 0, and the proxy treats any non-zero value
                    // as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isSupported(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isActive: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isActive(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which handles the framework's own codes
                    // and returns false for any it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that forwards every call to the remote binder; it keeps no
         * state besides that binder.
         */
        private static class Proxy2 implements PlutoAidlInterface {
            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(IPlutoCallback plutoCallback) throws RemoteException {
                // Parcels come from a shared pool. Both are recycled in finally, so they go back
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(plutoCallback != null ? plutoCallback.asBinder() : null);
                    // Flags 0 make this a two-way call: the thread blocks until the service has
                    // run the method and filled _reply.
                    this.remote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    // Rethrows any exception the service reported through the reply, so a remote
                    // failure surfaces to this caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IPlutoCallback plutoCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(plutoCallback != null ? plutoCallback.asBinder() : null);
                    this.remote.transact(TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String[] listNames(String className) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(className);
                    this.remote.transact(TRANSACTION_listNames, _data, _reply, 0);
                    _reply.readException();
                    // This must run after readException, because the array follows the status the
                    // Stub wrote first.
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isEnabled(String featureName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside try so the value can be returned after the parcels are
                // recycled. If transact or readException throws, the exception propagates and this
                // false is never returned.
                boolean isEnabled = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    this.remote.transact(TRANSACTION_isEnabled, _data, _reply, 0);
                    _reply.readException();
                    isEnabled = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return isEnabled;
            }

            @Override
            public boolean isActive(String featureName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean isActive = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    this.remote.transact(TRANSACTION_isActive, _data, _reply, 0);
                    _reply.readException();
                    isActive = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return isActive;
            }

            @Override
            public boolean isSupported(String featureName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean isSupported = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    this.remote.transact(TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    isSupported = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return isSupported;
            }

            @Override
            public void start(String featureName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    this.remote.transact(TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop(String featureName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    this.remote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setString(String featureName, String params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    _data.writeString(params);
                    this.remote.transact(TRANSACTION_setString, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setInt(String featureName, int params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    // The value is written as an int to match the Stub's readInt. A mismatched
                    // type on either side would misread the reply.
                    _data.writeInt(params);
                    this.remote.transact(TRANSACTION_setInt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeString(String featureName, String params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    _data.writeString(params);
                    this.remote.transact(TRANSACTION_removeString, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeEntry(String featureName, String entry, String paramValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(featureName);
                    _data.writeString(entry);
                    _data.writeString(paramValue);
                    this.remote.transact(TRANSACTION_removeEntry, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
