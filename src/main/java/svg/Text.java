/*
 * SVG text element whose content is its text value. Fill and font size are read from and written
 * to a lazily built Style. When there is no style attribute, that Style is seeded from the fill
 * attribute.
 */
package svg;

public class Text extends Element2 {

    private Style style;

    public Text() {
        super("text");
    }
    public Text(String content) {
        super("text");
        setText(content);
    }
    public void setFillColor(int color) {
        // The fill is written both as an attribute and into the Style, so the rendered element
        // carries it in both places.
        setAttribute("fill", Color2.fromInt(color).toRgbString());
        getStyle().setFill(color);
    }

    @Override
    public CharSequence render() {
        if(style != null){
            style.applyTo(this);
        }
        return super.render();
    }

    public int getFillColor() {
        return getStyle().getFill().toArgb();
    }
    public int getFontSize() {
        // A missing value passes null to parseInt, which throws NumberFormatException, so missing
        // or non-integer sizes give 1.
        String size = getStyle().getProperty("font-size");
        int fontSize = 1;
        try {
            fontSize = Integer.parseInt(size);
        } catch (NumberFormatException e) {
            fontSize = 1;
        }
        return fontSize;
    }
    public int getX() {
        String x = getAttribute("x");
        // A missing or empty x counts as 0. A non-integer value such as "10.5" throws
        // NumberFormatException.
        return Integer.parseInt(XmlUtil.isEmpty(x) ? "0" : x);
    }
    public int getY() {
        String y = getAttribute("y");
        return Integer.parseInt(XmlUtil.isEmpty(y) ? "0" : y);
    }
    public Style getStyle() {
        if(style == null){
            String styles = getAttribute("style");
            if(XmlUtil.isEmpty(styles)){
                // When there is no style attribute, the Style is seeded with "fill:" plus the fill
                // attribute, or with the name "black" if that attribute is empty.
                String fill = "fill:"+(XmlUtil.isEmpty(getAttribute("fill")) ? "black" :getAttribute("fill"));
                styles = fill;
            }
            style = new Style(styles);
        }
        return style;
    }

    public void setFontSize(int fontSize) {
        getStyle().setProperty("font-size",String.valueOf(fontSize));
    }
}
