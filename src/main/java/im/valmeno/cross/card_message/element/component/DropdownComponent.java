/*
 * A dropdown with an event key, its OptionAttribute choices, and a default selection given as a
 * value string.
 */
package im.valmeno.cross.card_message.element.component;

import java.util.List;

import im.valmeno.cross.card_message.element.attribute.OptionAttribute;
import im.valmeno.cross.card_message.element.base.Inputable;

/**
 * 下拉框：选项与默认选中的值
 */
public class DropdownComponent implements ActionableComponent, Inputable<String> {

    private final String name = "dropdown";
    private String key;
    private List<OptionAttribute> options;
    /**
     * Holds a value string of the kind an OptionAttribute submits, not display text; nothing here
     * checks that it matches one of the options, and it stays null until set.
     */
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

    public List<OptionAttribute> getOptions() {
        return options;
    }

    public void setOptions(List<OptionAttribute> options) {
        this.options = options;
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
