/*
 * Turns ClientListener events into PlutoListener callbacks and sends each one to every registered
 * listener, and runs a repeating heartbeat tied to the bind state. Each event method logs, wraps
 * the call in a ListenerVisitor and hands it to dispatch, which walks the listener set on the
 * caller's thread. onBind may start the heartbeat. Kick, disconnect and unbind stop it. Subclasses
 * supply onHeartbeat. The timer object doubles as the lock guarding heartbeatTask.
 */
package im.valmeno.pluto.core.callback2;

import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.ClientListener;
import im.valmeno.pluto.sdk.message.ErrorMessage;
import im.valmeno.pluto.sdk.message.IMAckMessage;
import im.valmeno.pluto.sdk.util.thread.ExecutorManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListenerBroadcaster implements ClientListener {

  /**
   * Static, so one logger is shared by every broadcaster instance.
   */
  static PlutoLogger log = new PlutoLogger();

  /**
   * A HashSet, so callbacks arrive in no fixed order and a listener added twice is stored once.
   * Listeners must not be added or removed from inside a callback, because HashSet iteration fails
   * fast.
   */
  Set<PlutoListener> listeners = new HashSet<>();
  /**
   * Shared timer from ExecutorManager, also used as the monitor for starting and stopping the
   * heartbeat.
   */
  private final ScheduledExecutorService timer = ExecutorManager.INSTANCE.getTimerThread();
  /**
   * Null means no heartbeat is scheduled; it is only set or cleared inside synchronized (timer).
   */
  private volatile ScheduledFuture<?> heartbeatTask;

  /**
   * cancel(false) lets a run already in progress finish instead of interrupting it. Nulling the
   * field allows a later startHeartbeat to schedule again.
   */
  private void stopHeartbeat() {
    synchronized (timer) {
      if (heartbeatTask != null) {
        heartbeatTask.cancel(false);
        heartbeatTask = null;
      }
    }
  }

  /**
   * The heartbeat is stopped before listeners are told, so no new run is scheduled after a kick.
   */
  public void notifyKick(final String from, String account, int code) {
    log.i("user:" + account);
    stopHeartbeat();
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onKickUser(from, account, code);
      }
    });
  }

  public boolean removeListener(PlutoListener listener) {
    return listeners.remove(listener);
  }

  /**
   * Runs every callback synchronously. An exception from one listener ends the loop, and the
   * remaining listeners are skipped.
   */
  public void dispatch(ListenerVisitor<PlutoListener> visitor) {
    for (PlutoListener clientListener : listeners) {
      visitor.accept(clientListener);
    }

  }

  public boolean addListener(PlutoListener listener) {
    return listeners.add(listener);
  }

  interface ListenerVisitor<Item> {
    void accept(Item item);
  }

  @Override
  public void onBind(final boolean isLogout, final String cid, final String bindId) {
    log.i("user:" + cid);
    log.i("data:" + bindId);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onBind(isLogout, cid, bindId);
      }
    });
    // Runs after listeners have been notified; repeated binds do not stack tasks because
    // startHeartbeat checks heartbeatTask first.
    if (isLogout) {
      startHeartbeat();
    }
  }

  @Override
  public void onConnected(Client client) {
    log.i("client:" + client);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onConnected();
      }
    });
  }

  @Override
  public void onConnecting(Client client) {
    log.i("client:" + client);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onConnecting();
      }
    });
  }

  @Override
  public void onDisConnected(Client client) {
    log.i("client:" + client);
    stopHeartbeat();
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onDisConnected();
      }
    });
  }

  /**
   * Only logged; the handshake code is not forwarded to listeners.
   */
  @Override
  public void onHandshakeOk(Client client, int code) {
    log.i("client:" + client);
  }

  @Override
  public void onKickUser(String from, String account) {
    // The client event carries no code, so the fixed code 66036 is passed on.
    notifyKick(from, account, 66036);
  }

  @Override
  public void onReceiveIM(Client client, final String seq, final int acl) {
    log.i("client:" + client);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onReceiveIM(seq, acl);
      }
    });
  }

  @Override
  public void onReceiveImAck(Client client, IMAckMessage ack) {
    log.i("client:" + client);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        // Arguments are matched by position: ack.localId fills the first parameter, ack.id the
        // second and ack.time the third.
        listener.onReceiveImAck(ack.localId , ack.id , ack.time);
      }
    });
  }

  @Override
  public void onReceiveImError(final ErrorMessage erm) {
    log.i("errorMessage:" + erm.toString());
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onReceiveImError(erm.cmd,erm.data);
      }
    });
  }

  @Override
  public void onReceivePush(Client client, final int cmd, final String tag, final String seq, final int acl) {
    log.i("client:" + client);
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onReceivePush(cmd, tag, seq, acl);
      }
    });
  }

  @Override
  public void onUnbind(final boolean isLogout, final String cid) {
    log.i("user:" + cid);
    stopHeartbeat();
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onUnbind(isLogout, cid);
      }
    });
  }

  /**
   * 重置监听器
   */
  public void clearListeners() {
    // Leaves the heartbeat running; only the listener set is emptied.
    listeners.clear();
  }

  @Override
  public void onUserStateChange(final String url, final String account, final String state, final int inOut) {
    dispatch(new ListenerVisitor<PlutoListener>() {
      @Override
      public void accept(PlutoListener listener) {
        listener.onUserStateChange(url, account, state, inOut);
      }
    });
  }

  /**
   * Called on the timer thread, not the caller's. An exception thrown here suppresses all later
   * runs of the fixed-rate task.
   */
  protected abstract void onHeartbeat();

  /**
   * The first run comes 10 seconds after scheduling, then every 10 seconds. If a task is already
   * scheduled, this does nothing.
   */
  protected void startHeartbeat() {
    synchronized (timer) {
      if (heartbeatTask == null) {
        heartbeatTask = timer.scheduleAtFixedRate(new Runnable() {
          @Override
          public void run() {
            onHeartbeat();
          }
        }, 10, 10, TimeUnit.SECONDS);
      }
    }
  }
}
