package im.valmeno.ui.video.control;

/**
 * Declares start and stop operations plus variants that take a long progress position.
 */
public interface TimeControl {
    void start();
    void stop();
    void startAt(long progressMS);
    void stopAt(long progressMS);
}
