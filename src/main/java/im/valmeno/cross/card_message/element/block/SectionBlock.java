/*
 * A block named "section" that pairs a TextAttribute with one extra Component shown beside it;
 * both start null.
 */
package im.valmeno.cross.card_message.element.block;

import im.valmeno.cross.card_message.element.attribute.TextAttribute;
import im.valmeno.cross.card_message.element.component.Component;

/**
 * 段落：文本与其旁的组件
 */
public class SectionBlock implements Block {

    private final String name = "section";
    private TextAttribute text;
    /**
     * Typed as the general Component, so any component kind can sit here.
     */
    private Component extra;

    @Override
    public String getName() {
        return name;
    }

    public TextAttribute getText() {
        return text;
    }

    public void setText(TextAttribute text) {
        this.text = text;
    }

    public Component getExtra() {
        return extra;
    }

    public void setExtra(Component extra) {
        this.extra = extra;
    }
}
