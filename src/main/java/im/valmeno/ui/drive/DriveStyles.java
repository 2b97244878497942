package im.valmeno.ui.drive;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class DriveStyles {
    public static final int task_alert_dialog = com.cisdi.im.R.style.task_alert_dialog;
}
