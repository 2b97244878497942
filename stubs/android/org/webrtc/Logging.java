// Stand-in for org.webrtc.Logging (old WebRTC Android API; no served artifact): the native
// engine's log switch. The stand-in engine writes no log.
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE
    }

    public static void enableLogToDebugOutput(Severity severity) {
    }
}
