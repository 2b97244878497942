package app.base.task.ui;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int item_task_attachment_img = com.cisdi.im.R.layout.item_task_attachment_img;
}
