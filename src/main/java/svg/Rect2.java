/*
 * SVG rect element whose geometry is stored as string attributes and read back as floats. It
 * lazily builds a Stroke from its attributes and a Style from its style attribute. The Style is
 * written back into the style attribute at render time, but only once it has been created.
 */
package svg;

public class Rect2 extends Element2 {

    private Stroke stroke;
    private Style style;

    public Rect2() {
        super("rect");
    }

    public Rect2(float x, float y, float width, float height) {
        super("rect");
        setAttribute("x", String.valueOf(x));
        setAttribute("y", String.valueOf(y));
        setAttribute("width", String.valueOf(width));
        setAttribute("height", String.valueOf(height));
        // Calling getStyle here creates the Style, so a rect made with this constructor always
        // renders a style attribute containing fill-opacity:0.0.
        getStyle().setFillOpacity(0);
    }

    @Override
    public CharSequence render() {
        // Without an earlier getStyle call, the parsed style attribute is rendered as it stands.
        if(style != null){
            style.applyTo(this);
        }
        return super.render();
    }


    public float getHeight() {
        return Float.parseFloat(getAttribute("height"));
    }
    public Stroke getStroke(){
        if(stroke == null){
            // Cached after the first call, so later attribute edits do not affect it.
            stroke = Stroke.fromElement(this);
        }
        return stroke;
    }

    public Color2 getStrokeColor(){
        return getStroke().color;
    }
    public float getStrokeWidth(){
        return getStroke().strokeWidth;
    }

    public Style getStyle() {
        if(style == null){
            style = new Style(getAttribute("style"));
        }
        return style;
    }

    public float getWidth() {
        return Float.parseFloat(getAttribute("width"));
    }
    public float getX() {
        return Float.parseFloat(getAttribute("x"));
    }
    public float getY() {
        return Float.parseFloat(getAttribute("y"));
    }


}
