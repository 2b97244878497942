/*
 * One choice of a dropdown: a TextAttribute to show and a separate value string to submit, so the
 * label can differ from what is sent.
 */
package im.valmeno.cross.card_message.element.attribute;

/**
 * 选项：显示的文本与提交的值
 */
public class OptionAttribute implements Attribute {

    private final String name = "option";
    private TextAttribute text;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
