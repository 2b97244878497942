/*
 * Holds a cancel flag that can be set before or after the real cancelable work exists. Whatever
 * delegate is attached gets canceled either when cancel is called or, if the token is already
 * canceled, at the moment it is attached.
 */
package cn.valmeno.manager.mail.receiver.download;

import im.valmeno.common.exception.CancelException;

public class CancelToken implements Cancelable {

    Cancelable cancelable;

    volatile boolean canceled;

    public void setDelegate(Cancelable delegate) {
        if (isCanceled() && delegate != null) {
            // already canceled: cancel the new delegate right away
            delegate.cancel();
        }
        this.cancelable = delegate;
    }

    @Override
    public void cancel() {
        canceled = true;
        // The field is read once into a local, so the null check and the cancel call use the same
        // reference.
        Cancelable delegate = cancelable;
        if (delegate != null) {
            delegate.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }


    public void throwIfCanceled() throws CancelException {
        if (isCanceled()) {
            throw new CancelException("This download is cancel.");
        }
    }

}
