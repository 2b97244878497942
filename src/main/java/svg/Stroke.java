/*
 * Stroke settings (width, color and opacity) that are read from element attributes and a CSS-like
 * style string. They are serialised back into style text. Line and Rect2 build it through
 * fromElement, and Style builds it from its own style string.
 */
package svg;

import java.text.ParseException;

/**
 * 描边样式
 */
public class Stroke {

    /**
     * 线条宽度
     */
    public Float strokeWidth = 1f;

    /**
     * 线条色
     */
    public Color2 color = Color2.WHITE;

    /**
     * 线条透明度，取值为0~1
     */
    public float opacity = 1.0f;

    public Stroke() {
    }

    public Stroke(String style) {
        // A null or empty style raises ParseException, which is caught and printed, and the field
        // defaults are kept.
        try {
            parseStyle(style);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private String valueAfterColon(String input) {
        // Without a colon, indexOf returns -1, so the whole string is returned.
        int index = input.indexOf(":");
        return input.substring(index + 1);
    }

    public void parseStyle(String style) throws ParseException {
        if (style == null || style.equals("")) {
            // 404 is passed as ParseException's error offset.
            throw new ParseException("style is undefined.", 404);
        }
        // Parts are not trimmed, so "a:1; stroke:red" leaves " stroke:red", which no prefix
        // matches. Non-numeric widths or opacities throw NumberFormatException out of this method.
        String[] properties = style.split(";");
        for (String prop : properties) {
            if (prop.startsWith("stroke-width:")) {
                strokeWidth = Float.parseFloat(valueAfterColon(prop));
            } else if (prop.startsWith("stroke:")) {
                color = Color2.parse(valueAfterColon(prop));
            } else if (prop.startsWith("stroke-opacity:")) {
                opacity = Float.parseFloat(valueAfterColon(prop));
            }
        }
    }

    /**
     * Attributes are read first and the style string last, so for stroke="red" style="stroke:blue"
     * the color ends up blue. A missing style attribute only prints the ParseException, and the
     * attribute values are kept.
     */
    public static Stroke fromElement(Element2 element) {
        Stroke stroke = new Stroke();
        String attrStroke = element.getAttribute("stroke");
        if (attrStroke != null && !"".equals(attrStroke)) {
            stroke.color = Color2.parse(attrStroke);
        }
        String attrStrokeWidth = element.getAttribute("stroke-width");
        if (attrStrokeWidth != null && !"".equals(attrStrokeWidth)) {
            try {
                stroke.strokeWidth = Float.parseFloat(attrStrokeWidth);
            } catch (NumberFormatException e) {
                System.out.println("NumberFormatException,attrStrokeWidth:" + attrStrokeWidth);
            }
        }
        String attrStrokeAlpha = element.getAttribute("stroke-opacity");
        if (attrStrokeAlpha != null && !"".equals(attrStrokeAlpha)) {
            try {
                stroke.opacity = Float.parseFloat(attrStrokeAlpha);
            } catch (NumberFormatException e) {
                System.out.println("NumberFormatException,attrStrokeAlpha:" + attrStrokeAlpha);
            }
        }

        try {
            String style = element.getAttribute("style");
            stroke.parseStyle(style);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stroke;
    }

    @Override
    public String toString() {
        String outTheStr = "";
        // strokeWidth is a boxed Float and can be null. Opacity is written only when it is not 1,
        // so the defaults give "stroke-width:1.0;stroke:rgb(255,255,255);".
        if (strokeWidth != null) {
            outTheStr += "stroke-width:" + strokeWidth + ";";
        }
        if (color != null) {
            outTheStr += "stroke:" + color.toRgbString() + ";";
        }
        if (opacity != 1.0) {
            outTheStr += "stroke-opacity:" + opacity + ";";
        }
        return outTheStr;
    }
}
