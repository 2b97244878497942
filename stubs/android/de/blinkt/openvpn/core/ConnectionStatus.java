// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact.
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED, LEVEL_NOTCONNECTED, LEVEL_AUTH_FAILED
}
