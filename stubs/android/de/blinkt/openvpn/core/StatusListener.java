// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact. The real listener
// relays the VPN state from the VPN service's process; the stand-in's service runs in the app's
// process and reports to VpnStatus itself, so there is nothing to relay.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {
    public void init(Context context) {
    }
}
