package im.valmeno.views.ui.scan;

/**
 * Posted on the app's bus when what a scanned code started has ended: whether it succeeded (a task
 * sign-in from a scanned sign-in code).
 */
public class FinishCaptureActivityEvent {
    public final boolean success;

    public FinishCaptureActivityEvent(boolean success) {
        this.success = success;
    }
}
