package im.valmeno.pluto.protocol.base.component;

/**
 * One key/value row of a key-value card; only the value has a color.
 */
public class KeyValueContent {
    private String key;
    private String value;
    private int valueColor;

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public int getValueColor() {
        return this.valueColor;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }
}
