/*
 * Pairs a TextActionView state with the text operation it concerns, so receivers know which text
 * moved into that state.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.view.v2.action.TextActionView;

public class TextViewModeChangeEvent {
    public TextActionView.State state;
    public TextAction textAction;

    public TextViewModeChangeEvent(TextActionView.State state, TextAction textAction) {
        this.state = state;
        this.textAction = textAction;
    }
}
