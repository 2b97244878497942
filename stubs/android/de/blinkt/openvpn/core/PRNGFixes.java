// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact: the random-number
// fixes are for old Android releases; there is nothing to fix here.
package de.blinkt.openvpn.core;

public class PRNGFixes {
    public static void apply() {
    }
}
