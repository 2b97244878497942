/*
 * A date-time picker with an event key and a Long default value in milliseconds.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.base.Inputable;

/**
 * 时间选择器，默认值为毫秒时间
 */
public class DatetimePickerComponent implements ActionableComponent, Inputable<Long> {

    private final String name = "datetimepicker";
    private String key;
    /**
     * Starts at 0, the epoch, rather than null; because it is a boxed Long, setDefaultValue can
     * also take null.
     */
    private Long defaultValue = 0L;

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

    @Override
    public Long getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(Long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
