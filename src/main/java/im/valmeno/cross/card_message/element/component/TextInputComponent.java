/*
 * Card text input that implements both the actionable and the input contracts: getName always
 * gives "textinput", the key and default value come from those interfaces, and line holds the
 * requested line count.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.base.Inputable;

/**
 * 文本输入框：行数与预设文本
 */
public class TextInputComponent implements ActionableComponent, Inputable<String> {

    private final String name = "textinput";
    private String key;
    /**
     * Starts at one line; setLine stores any int unchanged, including zero or negative values.
     */
    private int line = 1;
    private String defaultValue;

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

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
