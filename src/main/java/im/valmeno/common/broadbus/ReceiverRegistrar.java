/*
 * Builds BroadcastReceivers from the public methods of a Marker2 subscriber that carry a
 * Subscribe2 annotation with a non-empty action. Each receiver is registered with
 * LocalBroadcastManager or with the context, as its annotation's isLocal says. Construction only
 * collects receivers; register and unregister must be called afterwards. When a broadcast arrives,
 * the receiver calls the annotated method on the annotation's thread mode, passing the Context and
 * Intent.
 */
package im.valmeno.common.broadbus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import im.valmeno.common.annotation.Marker2;
import im.valmeno.common.annotation.Subscribe2;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReceiverRegistrar {

    /**
     * Stays null when nothing was collected; register and unregister then return without doing
     * anything.
     */
    private List<SubscriberReceiver> receivers;

    Context context;

    /**
     * The activity serves as both the registration context and the subscriber.
     */
    public ReceiverRegistrar(Activity subscriber) {
        this(subscriber, subscriber);
    }

    public ReceiverRegistrar(Context context, Object subscriber) {
        this.context = context;
        init(subscriber);
    }


    /**
     * A null subscriber, or one that is not a Marker2, leaves the receiver list null, so this
     * registrar stays inert.
     */
    private void init(Object subscriber) {
        if (subscriber == null) {
            return;
        } else if (subscriber instanceof Marker2) {
            LogUtils.logDebug("init start");
            collectReceivers(subscriber, subscriber.getClass());
            LogUtils.logDebug("init end");
        } else {
            LogUtils.logVerbose("Subscribers must inherit 'im.valmeno.common.annotation.Marker2'");
        }
    }


    /**
     * Walks up the class chain and stops at Object; getMethods returns only public methods,
     * including inherited ones.
     */
    private void collectReceivers(Object subscriber, Class clazz) {
        if (clazz == Object.class) return;
        for (Method method : clazz.getMethods()) {
            Subscribe2 annotation = method.getAnnotation(Subscribe2.class);
            if (annotation == null) continue;
            if (TextUtils.isEmpty(annotation.action())) continue;
            SubscriberReceiver receiver = new SubscriberReceiver(subscriber, method, annotation);
            if (receivers == null) {
                receivers = new ArrayList<>();
            }
            receivers.add(receiver);
        }
        collectReceivers(subscriber, clazz.getSuperclass());
    }


    public void register() {
        if (context == null || receivers == null) return;
        LogUtils.logDebug("register start.");
        for (SubscriberReceiver receiver : receivers) {
            registerReceiver(receiver);
        }
        LogUtils.logDebug("register end.");
    }


    /**
     * The action alone forms the IntentFilter, so no categories or data are matched.
     */
    private void registerReceiver(SubscriberReceiver receiver) {
        if (receiver.isLocal()) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(receiver.getAction()));
        } else {
            context.registerReceiver(receiver, new IntentFilter(receiver.getAction()));
        }
    }


    /**
     * Checks isLocal again, so each receiver is removed from the same manager it was registered
     * with.
     */
    public void unregister() {
        if (receivers == null) return;
        for (SubscriberReceiver receiver : receivers) {
            if (receiver.isLocal()) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            } else {
                context.unregisterReceiver(receiver);
            }
        }
    }


    static class SubscriberReceiver extends BroadcastReceiver {
        Object subscriber;
        public final Method method;
        public final Subscribe2 annotation;

        public SubscriberReceiver(Object subscriber, Method method, Subscribe2 annotation) {
            this.subscriber = subscriber;
            this.method = method;
            this.annotation = annotation;
        }

        public String getAction() {
            return annotation.action();
        }

        public boolean isLocal() {
            return annotation.isLocal();
        }

        public ThreadMode getThreadMode() {
            return annotation.threadMode();
        }

        /**
         * The call passes (Context, Intent), so annotated methods need that parameter list; a
         * mismatch surfaces as IllegalArgumentException and is printed. Exceptions thrown by the
         * method itself are unwrapped and printed, never rethrown.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            ThreadUtils.runOn(getThreadMode(), new Runnable() {
                @Override
                public void run() {
                    try {
                        method.invoke(subscriber, context, intent);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.getTargetException().printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
