// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact: a VPN profile made
// from an OpenVPN configuration, with the apps it routes.
package de.blinkt.openvpn;

import java.util.HashSet;

public class VpnProfile {
    /** The apps routed through the VPN, or kept out of it when mAllowedAppsVpnAreDisallowed. */
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();
    public boolean mAllowedAppsVpnAreDisallowed = true;
}
