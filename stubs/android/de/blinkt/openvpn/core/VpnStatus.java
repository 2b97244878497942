// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact: the VPN's state and
// log. A state listener hears the current state when it is added (not connected until the
// OpenVPNService is started) and every change after.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    public static class LogItem {
        private final String message;

        public LogItem(String message) {
            this.message = message;
        }

        public String getString(Context context) {
            return message;
        }
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private static String state = "NOPROCESS";
    private static String message = "";
    private static ConnectionStatus level = ConnectionStatus.LEVEL_NOTCONNECTED;

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
        String currentState;
        String currentMessage;
        ConnectionStatus currentLevel;
        synchronized (VpnStatus.class) {
            currentState = state;
            currentMessage = message;
            currentLevel = level;
        }
        // Always passes 0 as the resource id and a null intent, where ics-openvpn replays the last
        // state's own.
        listener.updateState(currentState, currentMessage, 0, currentLevel, null);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    static void updateStateString(String newState, String newMessage, ConnectionStatus newLevel) {
        synchronized (VpnStatus.class) {
            state = newState;
            message = newMessage;
            level = newLevel;
        }
        for (StateListener listener : stateListeners) {
            listener.updateState(newState, newMessage, 0, newLevel, null);
        }
    }

    public static void logException(Exception e) {
        // Nothing is kept: only the exception's text reaches the listeners registered now, unlike
        // ics-openvpn, which stores items in its log buffer.
        LogItem item = new LogItem(String.valueOf(e));
        for (LogListener listener : logListeners) {
            listener.newLog(item);
        }
    }
}
