/*
 * Callbacks a message dialog's buttons use to close, run links and report state.
 */
package im.valmeno.ui.message.dialog;

public interface ActionCallback {
    void close();
    void onAction(String url);
    void onSilentAction(String url);
    void onStateChange(QtDialogMsgDialog.State state);
}
