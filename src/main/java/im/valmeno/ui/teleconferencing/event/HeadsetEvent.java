/*
 * Carries one boolean, connected, set by its only constructor and publicly readable.
 */
package im.valmeno.ui.teleconferencing.event;

public class HeadsetEvent {
    public boolean connected;

    public HeadsetEvent(boolean connected) {
        this.connected = connected;
    }
}
