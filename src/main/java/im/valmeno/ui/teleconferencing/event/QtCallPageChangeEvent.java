/*
 * Carries one int page value, set by the constructor and kept publicly.
 */
package im.valmeno.ui.teleconferencing.event;

public class QtCallPageChangeEvent {
    public int page;

    public QtCallPageChangeEvent(int page) {
        this.page = page;
    }
}
