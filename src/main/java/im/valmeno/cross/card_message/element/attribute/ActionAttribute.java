/*
 * Describes what a card control does when it is used. actionType holds an ActionType ordinal
 * rather than the enum itself, and the fixed name "action" identifies the attribute in card JSON.
 */
package im.valmeno.cross.card_message.element.attribute;

/**
 * 行为：显示的文本、提交的值、链接与行为类型（{@link ActionType} 的序号）。
 */
public class ActionAttribute implements Attribute {

    /**
     * Values are stored by ordinal, so reordering these constants changes the meaning of stored
     * values.
     */
    public enum ActionType {
        HREF, SUBMIT_SINGLE, SUBMIT_ALL
    }

    private final String name = "action";
    private TextAttribute text;
    private String value;
    private LinkAttribute link;
    /**
     * Starts as HREF, ordinal 0.
     */
    private int actionType = ActionType.HREF.ordinal();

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

    public LinkAttribute getLink() {
        return link;
    }

    public void setLink(LinkAttribute link) {
        this.link = link;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
