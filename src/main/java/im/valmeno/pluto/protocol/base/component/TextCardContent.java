/*
 * Pairs a text string with an optional TextAttribute that carries only an int color. Both are
 * plain mutable fields with no checks, and attr stays null until set.
 */
package im.valmeno.pluto.protocol.base.component;

public class TextCardContent {
    private TextAttribute attr;
    private String text;

    public static class TextAttribute {
        private int color;

        public int getColor() {
            return this.color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public TextAttribute getAttr() {
        return this.attr;
    }

    public String getText() {
        return this.text;
    }

    public void setAttr(TextAttribute attr) {
        this.attr = attr;
    }

    public void setText(String text) {
        this.text = text;
    }
}
