/*
 * Carries one boolean, muted, given to its sole constructor and stored publicly.
 */
package im.valmeno.ui.teleconferencing.event;

public class MuteEvent {
    public boolean muted;

    public MuteEvent(boolean muted) {
        this.muted = muted;
    }
}
