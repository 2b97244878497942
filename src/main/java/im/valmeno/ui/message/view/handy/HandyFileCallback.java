/*
 * Declares two notifications: a page change to a position, and a dismissal.
 */
package im.valmeno.ui.message.view.handy;

public interface HandyFileCallback {

    void onPageChanged(int position);

    void onDismiss();
}
