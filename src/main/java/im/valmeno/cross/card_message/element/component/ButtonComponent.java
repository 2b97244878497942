/*
 * A button component with an event key and an ActionAttribute for what a press does. Its width and
 * type are stored as plain ints, not as enums.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.attribute.ActionAttribute;

/**
 * 按钮：宽度为 {@code BUTTON_WIDTH_MATCH} 或 {@code BUTTON_WIDTH_WRAP}，类型为 {@link Type} 的序号。
 */
public class ButtonComponent implements ActionableComponent {

    public enum Type {
        PRIMARY, NORMAL, COMMON
    }

    private final String name = "button";
    private String key;
    private ActionAttribute action;
    /**
     * Starts as BUTTON_WIDTH_MATCH, a top-level Kotlin constant reached through its
     * ButtonComponentKt file class.
     */
    private int width = ButtonComponentKt.BUTTON_WIDTH_MATCH;
    /**
     * An ordinal of Type, starting as NORMAL's 1; reordering the constants would change the
     * meaning of stored types.
     */
    private int type = Type.NORMAL.ordinal();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public ActionAttribute getAction() {
        return action;
    }

    public void setAction(ActionAttribute action) {
        this.action = action;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
