/*
 * Binder server side of a remote call that sends a message given a recipient, message id and data
 * string: a subclass of the stub supplies sendMessage, and onTransact unmarshals each incoming
 * transaction into it.
 */
package app.notification;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotiSendInterface extends IInterface {
    boolean sendMessage( String to,  String messageId, String data) throws RemoteException;

    abstract class NotiSendStub extends Binder implements NotiSendInterface {

        private static final String DESCRIPTOR = "im.valmeno.service.push.INotiSendAidlInterface";
        private static final int TRANSACTION_sendMessage = 1;

        public NotiSendStub() {
            this.attachInterface(this, DESCRIPTOR);
        }


        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // Strings are read in the order the caller wrote them, to, messageId, data;
                    // reading out of order would swap the arguments.
                    String to = data.readString();
                    String messageId = data.readString();
                    String data2 = data.readString();
                    boolean _result = sendMessage(to, messageId, data2);
                    reply.writeNoException();
                    // The boolean crosses the binder as an int, 1 for true and 0 for false, after
                    // the no-exception marker.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }



    }

}
