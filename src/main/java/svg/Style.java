/*
 * Parses a "name:value;..." style string into a property map plus typed fill, fill-opacity and
 * stroke values. It serialises them back and writes the result into an element's style attribute.
 * Shape classes create it lazily and call applyTo from render.
 */
package svg;

import java.util.HashMap;
import java.util.Map;

public class Style {

    private Color2 fill;
    private float fillOpacity = 1.0f;
    public Stroke stroke;
    private Map<String, String> properties = new HashMap<>();

    public Style(String style) {
        if (!XmlUtil.isEmpty(style)) {
            String[] properties = style.split(";");
            for (String prop : properties) {
                // Pairs whose colon count is not exactly one are dropped: "a:b:c" splits into
                // three parts. Values are not trimmed, so "fill: red" yields " red", which parse
                // treats as white.
                String[] content = prop.split(":");
                if (content.length == 2) {
                    // Every well-formed pair, including fill, is kept verbatim and re-emitted by
                    // toString.
                    this.properties.put(content[0], content[1]);
                    switch (content[0]) {
                        case "fill":
                            fill = Color2.parse(content[1]);
                            break;
                        case "fill-opacity":
                            fillOpacity = Float.valueOf(content[1]);
                            break;
                    }
                }
            }
        }
        // The stroke is parsed from the same string. For a null or empty string, Stroke prints a
        // ParseException and keeps its defaults.
        stroke = new Stroke(style);
    }

    public Color2 getFill() {
        return fill;
    }

    public String getProperty(String propertyName) {
        return properties.get(propertyName);
    }

    public Style setProperty(String propertyName, String value) {
        properties.put(propertyName, value);
        return this;
    }

    public boolean applyTo(Element2 node) {
        String styleStr = this.toString();
        boolean hasValue = false;
        if (!XmlUtil.isEmpty(styleStr)) {
            // Replaces any existing style attribute. When the style text is empty, the element is
            // left unchanged and false is returned.
            node.setAttribute("style", styleStr);
            hasValue = true;
        }
        return hasValue;
    }

    public void setFill(int color) {
        // The alpha of the int is dropped. The rgb(...) form is also stored as a raw property.
        this.fill = Color2.fromInt(color);
        setProperty("fill", fill.toRgbString());
    }

    public void setFillOpacity(float fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    @Override
    public String toString() {
        // The output order is stroke, fill, fill-opacity, and then the raw properties in HashMap
        // order.
        String valueStr = "";
        if (stroke != null) {
            valueStr += stroke.toString();
        }
        if (fill != null) {
            valueStr += "fill:" + fill.toRgbString() + ";";
        }
        if (fillOpacity != 1.0) {
            valueStr += "fill-opacity:" + fillOpacity + ";";
        }
        if (this.properties != null) {
            for (Map.Entry<String, String> entry : this.properties.entrySet()) {
                valueStr += entry.getKey() + ":" + entry.getValue() + ";";
            }
        }
        return valueStr;
    }
}
