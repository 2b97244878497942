/*
 * Pairs a new font size with the text operation it targets; applying the size is left to the
 * receiver.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.action.TextAction;

public class TextFontSizeChangeEvent {
    public float fontSize;
    public TextAction textAction;

    public TextFontSizeChangeEvent(float fontSize, TextAction textAction) {
        this.fontSize = fontSize;
        this.textAction = textAction;
    }
}
