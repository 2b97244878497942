/*
 * Text settings for card elements. Only content, maxLine and type have setters; color and size
 * have getters only and start at "#333333" and 28.
 */
package im.valmeno.cross.card_message.element.attribute;

/**
 * 文本：内容、最大行数（-1 不限）、类型（{@link TextType}）、颜色与字号。
 */
public class TextAttribute implements Attribute {

    /**
     * Each constant's value equals its ordinal, so either number can go into type; CardText stores
     * the ordinal.
     */
    public enum TextType {
        NORMAL(0), MARKDOWN(1);

        private final int value;

        TextType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String name = "text";
    private String content;
    private int maxLine = -1;
    /**
     * Stored as an int rather than the enum, starting at NORMAL's value 0.
     */
    private int type = TextType.NORMAL.value;
    private String color = "#333333";
    private int size = 28;

    @Override
    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }
}
