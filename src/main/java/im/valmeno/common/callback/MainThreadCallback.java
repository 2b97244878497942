/*
 * Decorates a SimpleCallback so that each of its four callbacks is wrapped in a Runnable and
 * handed to AppHelper.executeSerial rather than calling the delegate directly. Because every
 * SimpleCallback method is overridden, the base class's stack-trace printing never runs for this
 * wrapper, and failures reach the delegate's own onFailure.
 */
package im.valmeno.common.callback;

import im.valmeno.common.AppHelper;

public class MainThreadCallback<T> extends SimpleCallback<T>{

    /**
     * Target of every forwarded call; it is dereferenced only when each Runnable runs, not when
     * the callback is invoked.
     */
    SimpleCallback<T> delegate;
    public MainThreadCallback(SimpleCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(final Exception err) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                delegate.onFailure(err);
            }
        });
    }

    @Override
    public void onProgress(int percent) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                delegate.onProgress(percent);
            }
        });
    }
    @Override
    public void onStart() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                delegate.onStart();
            }
        });
    }

    @Override
    public void onSuccess(final T t) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                delegate.onSuccess(t);
            }
        });
    }
}
