/*
 * Callbacks an input bar uses to drive its panel: openEmojiPanel's result chooses panel or
 * keyboard, onPanelShowed receives the height to fill, and closePanel hides the panel.
 */
package im.valmeno.ui.message.view.input;

public interface InputPanelListener {

    void onInputFocus();

    boolean openEmojiPanel();

    boolean handleKeyCode(int keyCode);

    void onSoftInputChanged(int newheight);

    void onPanelShowed(int height);

    void closePanel();

    void addPanelAction(PanelAction action);

    void removePanelAction(PanelAction action);

    interface PanelAction {
        void onAction();

        void onActionWithHeight(int keyboardHeight);
    }
}
