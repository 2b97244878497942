/*
 * Binder contract for a push service with two calls, starting push and setting a language. On the
 * service side the stub routes incoming transactions to a subclass's implementations. On the
 * client side asInterface returns either the local object or a proxy that marshals each call into
 * a Parcel. Both ends rely on the same descriptor string and transaction codes.
 */
package app.notification;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PushAidlInterface extends IInterface {
    void startPush() throws RemoteException;

    void setLanguage(String language) throws RemoteException;

    abstract class PushAidlStub extends Binder implements PushAidlInterface {

        private static final String DESCRIPTOR = "im.valmeno.service.push.IPushAidlInterface";
        private static final int TRANSACTION_startPush = 1;
        private static final int TRANSACTION_setLanguage = 2;

        public PushAidlStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static PushAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface returns the attached object only when the binder belongs to
                // this process, so same-process callers skip marshalling; the literal matches
                // DESCRIPTOR.
                IInterface iin = obj.queryLocalInterface("im.valmeno.service.push.IPushAidlInterface");
                if (iin != null && iin instanceof PushAidlInterface) {
                    return (PushAidlInterface) iin;
                }
                return new PushAidlInterface.PushAidlStub.PushAidlProxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_startPush: {
                    // enforceInterface checks the token the proxy wrote with writeInterfaceToken
                    // and throws if a call for another interface arrives with this code.
                    data.enforceInterface(DESCRIPTOR);
                    startPush();
                    // writeNoException puts the marker that the proxy's readException consumes;
                    // without it the client would misread the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    String language = data.readString();
                    setLanguage(language);
                    reply.writeNoException();
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        private static class PushAidlProxy implements PushAidlInterface {

            private IBinder remote;

            PushAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startPush() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // The finally block returns both pooled parcels even when transact or
                // readException throws; readException rethrows any exception the service reported.
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so the caller waits until the
                    // service's onTransact returns.
                    remote.transact(TRANSACTION_startPush, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLanguage(String language) throws RemoteException {

                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The language string follows the token, matching the order the stub reads
                    // them.
                    _data.writeString(language);
                    remote.transact(TRANSACTION_setLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
