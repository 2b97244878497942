package im.valmeno.ui.video.control;

/**
 * Repeats the four TimeControl operations and adds confirm and back-click callbacks.
 */
public interface TimeControlListener {
    void start();
    void stop();
    void startAt(long progressMS);
    void stopAt(long progressMS);
    void confirm();
    void onBackClick();
}
