/*
 * Card element that carries one text attribute; getName always reports the fixed element name
 * "textbox", and the attribute is only read here.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.attribute.TextAttribute;

/**
 * 文本盒子
 */
public class TextBoxComponent implements Component {

    private final String name = "textbox";
    private TextAttribute text;

    @Override
    public String getName() {
        return name;
    }

    public TextAttribute getText() {
        return text;
    }
}
