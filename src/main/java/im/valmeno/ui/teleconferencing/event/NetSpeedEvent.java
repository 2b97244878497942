/*
 * Carries one boolean, fastNetwork, taken by the constructor and kept public.
 */
package im.valmeno.ui.teleconferencing.event;

public class NetSpeedEvent {
    public boolean fastNetwork;

    public NetSpeedEvent(boolean fastNetwork) {
        this.fastNetwork = fastNetwork;
    }
}
